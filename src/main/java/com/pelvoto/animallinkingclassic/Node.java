package com.pelvoto.animallinkingclassic;

/**
 * A cell reached by the path search: column x, row y, and Level, the straight segments used to get there.
 */
class Node {

	int x;

	int y;

	int Level;

	/**
	 * level is stored as given; nothing here checks its range.
	 */
	Node(int x, int y, int level) {
		this.x = x;
		this.y = y;
		this.Level = level;
	}
}

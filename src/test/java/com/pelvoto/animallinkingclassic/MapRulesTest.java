package com.pelvoto.animallinkingclassic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The board rules under the game: path search as taps reach Map.CardClick, a fresh deal, and the
 * slide after a match. The game is loaded and waits at the start-up sound question (state 8), where
 * its thread touches neither the board nor the sound, so the test owns them.
 */
public class MapRulesTest extends Device {
	/**
	 * WALL and CARD are faces in 0..35; NONE is what rCount holds when no path was found.
	 */
	static final int WALL = 35, CARD = 7, NONE = 999;

	Map map;

	void ready() throws InterruptedException {
		launch();
		waitUntil("loading", () -> CGame.curState == 8);
		map = CGame.map;
	}

	/** A new level-1 board whose inner cells all hold FILL (-1 for empty). */
	void board(int fill) {
		// A fresh deal also resets RemainingCount to 112.
		map.loadLevel(Map.LEVEL_NOMAL);
		for (int i = 1; i <= 7; i++) {
			for (int j = 1; j <= 16; j++) {
				// Only the inner cells are set; the border stays -1, so paths can run along it.
				map.CardMatrix[i][j].value = fill;
			}
		}
	}

	/** Places two equal cards and presses them as a player does; the path's point count or NONE. */
	int join(int r1, int c1, int r2, int c2) {
		// A pair has to share a face to match.
		map.CardMatrix[r1][c1].value = map.CardMatrix[r2][c2].value = CARD;
		// Taps go to updateTouch on the test thread, without going through the view.
		map.updateTouch(c1 * 44 + 26, r1 * 50 + 80, 0);
		map.updateTouch(c2 * 44 + 26, r2 * 50 + 80, 0);
		// rCount counts points, one more than the segments: adjacent cards give 2.
		return map.rCount;
	}

	@Test
	public void equalCardsJoinByUpToThreeSegments() throws Exception {
		ready();
		board(WALL);
		assertEquals("adjacent", 2, join(3, 4, 3, 5));
		// Status 3 marks a match waiting to be removed; 112 less the pair is 110.
		assertEquals(3, map.CardMatrix[3][4].getStatus());
		assertEquals(3, map.CardMatrix[3][5].getStatus());
		assertEquals(110, map.RemainingCount);
		board(-1);
		assertEquals("straight over empty cells", 2, join(3, 2, 3, 9));
		board(-1);
		assertEquals("one turn", 3, join(2, 2, 5, 6));
		board(-1);
		map.CardMatrix[2][4].value = WALL;
		assertEquals("two turns around a card", 4, join(2, 2, 2, 6));
		board(WALL);
		assertEquals("along the empty border", 4, join(1, 2, 1, 6));
		// Both turn points lie in row 0, outside the cards.
		assertEquals("via row 0", 0, map.rY[1]);
		assertEquals("via row 0", 0, map.rY[2]);
	}

	@Test
	public void fourSegmentsOrWallsAreNoMatch() throws Exception {
		ready();
		board(WALL);
		// a corridor from (3,3) right, down, right, down to (6,7): four segments
		for (int[] c : new int[][] { { 3, 4 }, { 3, 5 }, { 4, 5 }, { 5, 5 }, { 5, 6 }, { 5, 7 } }) {
			map.CardMatrix[c[0]][c[1]].value = -1;
		}
		// The path would need four segments, so both cards go back to status 0 and the count
		// stays.
		assertEquals(NONE, join(3, 3, 6, 7));
		assertEquals(0, map.CardMatrix[3][3].getStatus());
		assertEquals(0, map.CardMatrix[6][7].getStatus());
		assertEquals(112, map.RemainingCount);
		board(WALL);
		// Both cards are surrounded by WALL cards.
		assertEquals("walled in", NONE, join(4, 5, 4, 10));

		// while a match is shown before its removal, a pair with no path and then unequal cards
		board(WALL);
		join(3, 4, 3, 5);
		// While the match is pending, rCount still holds that match's 2.
		assertEquals("the shown match keeps its path", 2, join(4, 5, 4, 10));
		// (4,5) holds CARD and (4,6) holds WALL: unequal faces.
		map.updateTouch(5 * 44 + 26, 4 * 50 + 80, 0);
		map.updateTouch(6 * 44 + 26, 4 * 50 + 80, 0);
		assertEquals(3, map.CardMatrix[3][4].getStatus());
		assertEquals(3, map.CardMatrix[3][5].getStatus());
		assertEquals(110, map.RemainingCount);
	}

	@Test
	public void aNewBoardIsFullEvenAndHoldsAPair() throws Exception {
		ready();
		// Deals are random, so several are checked.
		for (int deal = 0; deal < 20; deal++) {
			map.loadLevel(Map.LEVEL_NOMAL);
			int[] count = new int[36];
			for (int i = 0; i <= 8; i++) {
				for (int j = 0; j <= 17; j++) {
					int v = map.CardMatrix[i][j].value;
					if (i == 0 || i == 8 || j == 0 || j == 17) {
						assertEquals("border " + i + "," + j, -1, v);
					} else {
						assertTrue("card at " + i + "," + j + ": " + v, v >= 0 && v < 36);
						count[v]++;
					}
				}
			}
			for (int f = 0; f < 36; f++) {
				// Each face occurs an even number of times, so the board can be cleared in pairs.
				assertEquals("face " + f + " count parity", 0, count[f] % 2);
			}
			assertEquals(112, map.RemainingCount);
			assertTrue(map.checkHavePath());
		}
	}

	@Test
	public void cardsSlideIntoTheGapByTheLevelRule() throws Exception {
		ready();
		// column 5, rows 1..7
		slide(Map.LEVEL_FALL_DOWN, true, new int[] { 4 }, "-1 1 2 3 5 6 7");
		// With the gap at 4, the cards below move up one and -1 ends up in row 7.
		slide(Map.LEVEL_FALL_UP, true, new int[] { 4 }, "1 2 3 5 6 7 -1");
		// top half (rows 1..3) slides up, bottom half stays
		slide(Map.LEVEL_FALL_HALF_TOP_UP, true, new int[] { 1, 5 }, "2 3 -1 4 -1 6 7");
		// row 3, columns 1..16
		slide(Map.LEVEL_FALL_LEFT, false, new int[] { 6 }, "1 2 3 4 5 7 8 9 10 11 12 13 14 15 16 -1");
		// With the gap at 6, the five cards to its left move right one and -1 reaches column 1.
		slide(Map.LEVEL_FALL_RIGHT, false, new int[] { 6 }, "-1 1 2 3 4 5 7 8 9 10 11 12 13 14 15 16");
		// left half (columns 1..8) slides left, right half stays
		slide(Map.LEVEL_FALL_HALF_LEFT_LEFT, false, new int[] { 3, 12 },
				"1 2 4 5 6 7 8 -1 9 10 11 -1 13 14 15 16");
		// both halves' odd rows slide left
		slide(Map.LEVEL_FALL_HALF_LEFT_FIRST_LEFT_HALF_RIGHT_FIRST_LEFT, false, new int[] { 3, 12 },
				"1 2 4 5 6 7 8 -1 9 10 11 13 14 15 16 -1");
	}

	/** On LEVEL's board, numbers a line 1..n, empties the GAPS, slides, and checks the line. */
	void slide(int level, boolean column, int[] gaps, String after) {
		map.loadLevel(level);
		int n = column ? 7 : 16;
		for (int p = 1; p <= n; p++) {
			// Distinct numbers show where each card moved to.
			cell(column, p).value = p;
		}
		for (int g : gaps) {
			cell(column, g).setDestroy();
		}
		// Applies the level's slide rule to the gaps.
		map.updateLevel();
		StringBuilder line = new StringBuilder();
		for (int p = 1; p <= n; p++) {
			line.append(p > 1 ? " " : "").append(cell(column, p).value);
		}
		assertEquals("level " + level, after, line.toString());
	}

	Cell cell(boolean column, int p) {
		// Column 5 across rows, or row 3 across columns.
		return column ? map.CardMatrix[p][5] : map.CardMatrix[3][p];
	}
}

package com.pelvoto.animallinkingclassic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import ixtetra.microedition.rms.RecordStore;

/** Playing a level: matching, clearing it, time out, dead board, out of lives, pause. */
public class LevelTest extends Device {

	Map map;

	/** Launches and answers "No" to the sound question: the main menu. */
	void toMenu() throws Exception {
		// 533 is the x of the dialog's right button, "No".
		mainMenu(533);
		map = CGame.map;
	}

	void toLevel() throws Exception {
		toMenu();
		startLevel();
	}

	/** Empties the board and places cards given as row, col, face triples. */
	void board(int... cards) {
		// Rows 1..7 and columns 1..16 hold cards; row 0, row 8, column 0 and column 17 are the
		// border.
		for (int i = 1; i <= 7; i++) {
			for (int j = 1; j <= 16; j++) {
				map.CardMatrix[i][j].setDestroy();
			}
		}
		for (int k = 0; k < cards.length; k += 3) {
			// Each triple is row, column, face; all other cells stay empty (-1).
			map.CardMatrix[cards[k]][cards[k + 1]].value = cards[k + 2];
		}
		// board(7, 1, 5, 7, 2, 5) gives six ints, that is two cards, so clearing that pair ends
		// the level.
		map.RemainingCount = cards.length / 3;
	}

	void tapCard(int row, int col) throws Exception {
		// Centre of a card on screen: column 1, row 1 is at (70, 130).
		tap(col * 44 + 26, row * 50 + 80);
	}

	/** Taps a dialog button once the dialog has been painted. */
	void answer(int x) throws Exception {
		frame();
		tap(x, 308);
	}

	/** Clears the level by its last pair and waits for the dialog. */
	void lastPair() throws Exception {
		board(7, 1, 5, 7, 2, 5);
		tapCard(7, 1);
		tapCard(7, 2);
		waitUntil("the passed dialog", () -> map.overlay.isShowed);
	}

	int face(int row, int col) {
		return map.CardMatrix[row][col].value;
	}

	int status(int row, int col) {
		return map.CardMatrix[row][col].getStatus();
	}

	/** The faces on the board, row by row. */
	List<Integer> faces() {
		List<Integer> faces = new ArrayList<>();
		for (int i = 1; i <= 7; i++) {
			for (int j = 1; j <= 16; j++) {
				// -1 marks an empty cell.
				if (face(i, j) != -1) {
					faces.add(face(i, j));
				}
			}
		}
		return faces;
	}

	/** Level, life and score as saved in the "Common" record. */
	int[] saved() throws Exception {
		// Record 1 holds three ints, read big-endian as ByteBuffer does by default, in the order
		// level, life, score.
		ByteBuffer b = ByteBuffer.wrap(RecordStore.openRecordStore("Common", false).getRecord(1));
		return new int[] { b.getInt(), b.getInt(), b.getInt() };
	}

	/**
	 * Taps a level dialog's button and waits until the game thread has handled it and run one
	 * more tick of the level (the timer, frozen while the dialog shows, moves again).
	 */
	void carryOn(int x, String what) throws Exception {
		frame();
		// Read before the tap: the timer doesn't move while the dialog shows.
		int frozen = map.curTime;
		tap(x, 308);
		// A restart puts curTime at the maximum, so the wait also needs it below that: one tick
		// has run.
		waitUntil(what, () -> !map.overlay.isShowed && map.curTime != frozen
				&& map.curTime != map.getTimerMaxForLevel(map.curLevel));
	}

	@Test
	public void matching() throws Exception {
		toLevel();
		// 3 at [4][4] can leave only upward and 3 at [6][8] only leftward: they need 4 segments.
		board(2, 10, 0, 2, 11, 7, 2, 12, 8, 2, 13, 0,
				4, 4, 3, 4, 3, 1, 4, 5, 1, 5, 4, 2,
				6, 8, 3, 5, 8, 4, 7, 8, 5, 6, 9, 6);
		int score = map.score;
		List<Integer> faces = faces();
		// The first pair has unequal faces (7 and 8); the second pair is equal, but a path would
		// need 4 segments.
		int[][] pairs = { { 2, 11, 2, 12 }, { 4, 4, 6, 8 } };
		for (int[] p : pairs) {
			tapCard(p[0], p[1]);
			// Status 1 marks the selected card.
			assertEquals(1, status(p[0], p[1]));
			tapCard(p[2], p[3]);
			// Enough time for a removal to happen if either pair had matched.
			waitFor(400);
			assertEquals(0, status(p[0], p[1]));
			assertEquals(0, status(p[2], p[3]));
			assertEquals(faces, faces());
			assertEquals(score, map.score);
		}
		// The 0s join over row 1 in three segments.
		tapCard(2, 10);
		tapCard(2, 13);
		waitUntil("the pair removed", () -> face(2, 10) == -1 && face(2, 13) == -1);
		// A match is worth 30 points; twelve cards less the pair leaves 10.
		assertEquals(score + 30, map.score);
		assertEquals(10, map.RemainingCount);
		assertEquals(10, faces().size());
	}

	@Test
	public void levelCleared() throws Exception {
		toLevel();
		int life = map.life;
		lastPair();
		// The level number and the life bonus are already updated when the passed dialog shows.
		assertEquals(2, map.curLevel);
		assertEquals(life + 1, map.life);
		assertArrayEquals(new int[] { 2, life + 1, map.score }, saved());
		// 267, the left button, goes on to the next level.
		carryOn(267, "level 2");
		assertEquals(2, map.LevelSelecting);
		assertEquals(life + 1, map.lifeSelecting);
		// 112 is the full board of 7 x 16.
		assertEquals(112, faces().size());

		lastPair();
		// 533, the right button, goes back to the main menu.
		answer(533);
		waitUntil("the main menu", () -> CGame.curState == 3);
		// The second clear saved level 3 and a second extra life.
		assertArrayEquals(new int[] { 3, life + 2, map.score }, saved());
	}

	@Test
	public void timeOut() throws Exception {
		toLevel();
		int life = map.life;
		board(1, 1, 5, 1, 2, 5);
		// Only 3 ticks left, so the time runs out quickly.
		map.curTime = 3;
		waitUntil("the time out dialog", () -> map.overlay.isShowed);
		assertEquals(life - 1, map.life);
		assertEquals(life - 1, saved()[1]);
		carryOn(267, "the level restarted");
		assertEquals(112, faces().size());
		assertEquals(112, map.RemainingCount);
		// The restarted timer is within 200 ticks of its maximum.
		assertTrue(map.curTime > map.getTimerMaxForLevel(1) - 200);
	}

	@Test
	public void deadBoard() throws Exception {
		toLevel();
		int life = map.life;
		// Once the 0s go, the 1s and 2s sit crosswise in a 2x2 block: no pair can be joined.
		board(1, 1, 0, 1, 2, 0, 4, 8, 1, 4, 9, 2,
				5, 8, 2, 5, 9, 1);
		tapCard(1, 1);
		tapCard(1, 2);
		waitUntil("the continue dialog", () -> map.overlay.isShowed);
		assertEquals(life - 1, map.life);
		// 400 is the middle button; the life was already taken when the dialog showed.
		carryOn(400, "the reshuffle");
		List<Integer> faces = faces();
		Collections.sort(faces);
		assertEquals(List.of(1, 1, 2, 2), faces);
		// After the reshuffle at least one pair can be joined.
		assertTrue(map.checkHavePath());
	}

	@Test
	public void outOfLives() throws Exception {
		toMenu();
		// saved progress: level 3, score 70, the last life
		map.curLevel = 3;
		map.score = 70;
		map.life = 1;
		startLevel();
		map.curTime = 3;
		waitUntil("the lose dialog", () -> map.overlay.isShowed);
		// Losing the last life resets to level 1, 9 lives and score 0, and saves that too.
		assertArrayEquals(new int[] { 1, 9, 0 }, new int[] { map.curLevel, map.life, map.score });
		assertArrayEquals(new int[] { 1, 9, 0 }, saved());
		carryOn(267, "a new game");
		assertEquals(2, CGame.curState);
		assertEquals(1, map.LevelSelecting);
		assertEquals(112, faces().size());
	}

	@Test
	public void pauseAndResume() throws Exception {
		toLevel();
		List<Integer> faces = faces();
		// (760, 27) is the pause button; state 5 is the pause screen.
		tap(760, 27);
		assertEquals(5, CGame.curState);
		tap(692, 248);
		assertEquals(2, CGame.curState);
		// Key code 4 is Android's BACK, which pauses the level again.
		key(4);
		assertEquals(5, CGame.curState);
		// (758, 458) returns to the level, with the board unchanged.
		tap(758, 458);
		waitUntil("back to the level", () -> CGame.curState == 2);
		assertEquals(faces, faces());
	}

	@Test
	public void mainMenuFromPause() throws Exception {
		toLevel();
		int life = map.life;
		tap(760, 27);
		// (692, 316) is main menu on the pause screen; 267 confirms.
		tap(692, 316);
		answer(267);
		waitUntil("the main menu", () -> CGame.curState == 3);
		// Nothing was played yet, so leaving costs no life.
		assertEquals(life, map.life);

		startLevel();
		board(1, 1, 0, 1, 2, 0, 3, 1, 1, 3, 2, 1);
		tapCard(1, 1);
		tapCard(1, 2);
		waitUntil("the pair removed", () -> face(1, 1) == -1);
		assertTrue(Map.isPlayed);
		tap(760, 27);
		tap(692, 316);
		answer(267);
		waitUntil("the main menu", () -> CGame.curState == 3);
		// After a match (Map.isPlayed), leaving costs a life, and the save reflects that.
		assertEquals(life - 1, map.life);
		assertEquals(life - 1, saved()[1]);
	}
}

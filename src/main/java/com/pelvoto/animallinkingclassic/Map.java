/*
 * Runs one board of a pair-matching card game: a 16 by 7 grid of cards inside an always-empty
 * border, where two cards of the same kind are removed when a path of at most three straight
 * segments through empty cells joins them. NewGame deals random pairs and deals again until
 * checkHavePath finds a move. CardClick tests a tapped pair with FindRouteBFS, which leaves the
 * path's corner points in rX and rY and their count in rCount, with 999 meaning no path. mapPaint
 * calls DrawGame, which shows a found path for 300 ms and then destroys the pair, slides the
 * remaining cards by the level's rule through updateLevel, scores, and checks for a win or a dead
 * board. update ticks the timer while no overlay is open, and updateOverlay turns the overlay's
 * choice into a new board, a reshuffle or a menu state.
 */
package com.pelvoto.animallinkingclassic;

import java.util.Random;

import ixtetra.microedition.lcdui.Graphics;

/**
 * One instance holds one board at a time; typePikachu and isPlayed are static, so they carry over
 * between boards and between instances.
 */
public class Map {

	/**
	 * Level numbers: updateLevel maps each one to a slide rule and DrawGame maps it to a paint
	 * order. LEVEL_NOMAL and any number not listed get no slide and row-by-row painting. First
	 * rules act on odd rows or columns (1, 3, 5...), Second rules on even ones, and Half rules on
	 * one half of the inner grid.
	 */
	static final int LEVEL_FALL_DOWN = 2;
	static final int LEVEL_FALL_FIRST_DOWN = 17;
	static final int LEVEL_FALL_FIRST_DOWN_SECOND_UP = 21;
	static final int LEVEL_FALL_FIRST_LEFT = 10;
	static final int LEVEL_FALL_FIRST_LEFT_SECOND_RIGHT = 18;
	static final int LEVEL_FALL_FIRST_RIGHT = 15;
	static final int LEVEL_FALL_FIRST_RIGHT_SECOND_LEFT = 19;
	static final int LEVEL_FALL_FIRST_UP = 12;
	static final int LEVEL_FALL_FIRST_UP_SECOND_DOWN = 20;
	static final int LEVEL_FALL_HALF_BOTTOM_DOWN = 23;
	static final int LEVEL_FALL_HALF_BOTTOM_FIRST_DOWN = 43;
	static final int LEVEL_FALL_HALF_BOTTOM_FIRST_DOWN_SECOND_UP = 51;
	static final int LEVEL_FALL_HALF_BOTTOM_FIRST_UP_SECOND_DOWN = 55;
	static final int LEVEL_FALL_HALF_BOTTOM_LEFT = 36;
	static final int LEVEL_FALL_HALF_BOTTOM_RIGHT = 37;
	static final int LEVEL_FALL_HALF_BOTTOM_SECOND_DOWN = 47;
	static final int LEVEL_FALL_HALF_BOTTOM_UP = 27;
	static final int LEVEL_FALL_HALF_LEFT_DOWN = 31;
	static final int LEVEL_FALL_HALF_LEFT_DOWN_RIGHT_UP = 39;
	static final int LEVEL_FALL_HALF_LEFT_FIRST_LEFT = 44;
	static final int LEVEL_FALL_HALF_LEFT_FIRST_LEFT_HALF_RIGHT_FIRST_LEFT = 63;
	static final int LEVEL_FALL_HALF_LEFT_FIRST_LEFT_SECOND_RIGHT = 52;
	static final int LEVEL_FALL_HALF_LEFT_FIRST_RIGHT_HALF_RIGHT_FIRST_RIGHT = 65;
	static final int LEVEL_FALL_HALF_LEFT_FIRST_RIGHT_HALF_RIGHT_SECOND_LEFT = 67;
	static final int LEVEL_FALL_HALF_LEFT_FIRST_RIGHT_SECOND_LEFT = 56;
	static final int LEVEL_FALL_HALF_LEFT_LEFT = 24;
	static final int LEVEL_FALL_HALF_LEFT_LEFT_HALF_RIGHT_LEFT = 60;
	static final int LEVEL_FALL_HALF_LEFT_RIGHT = 28;
	static final int LEVEL_FALL_HALF_LEFT_RIGHT_HALF_RIGHT_RIGHT = 61;
	static final int LEVEL_FALL_HALF_LEFT_SECOND_LEFT = 48;
	static final int LEVEL_FALL_HALF_LEFT_SECOND_RIGHT_HALF_RIGHT_FIRST_LEFT = 69;
	static final int LEVEL_FALL_HALF_LEFT_UP = 30;
	static final int LEVEL_FALL_HALF_LEFT_UP_RIGHT_DOWN = 38;
	static final int LEVEL_FALL_HALF_RIGHT_DOWN = 33;
	static final int LEVEL_FALL_HALF_RIGHT_FIRST_LEFT_SECOND_RIGHT = 57;
	static final int LEVEL_FALL_HALF_RIGHT_FIRST_RIGHT = 45;
	static final int LEVEL_FALL_HALF_RIGHT_FISRT_RIGHT_SECOND_LEFT = 53;
	static final int LEVEL_FALL_HALF_RIGHT_LEFT = 29;
	static final int LEVEL_FALL_HALF_RIGHT_RIGHT = 25;
	static final int LEVEL_FALL_HALF_RIGHT_SECOND_RIGHT = 49;
	static final int LEVEL_FALL_HALF_RIGHT_UP = 32;
	static final int LEVEL_FALL_HALF_TOP_DOWN = 26;
	static final int LEVEL_FALL_HALF_TOP_DOWN_HALF_BOTTOM_DOWN = 58;
	static final int LEVEL_FALL_HALF_TOP_FIRST_DOWN_HALF_BOTTOM_FIRST_DOWN = 62;
	static final int LEVEL_FALL_HALF_TOP_FIRST_DOWN_HALF_BOTTOM_SECOND_UP = 66;
	static final int LEVEL_FALL_HALF_TOP_FIRST_DOWN_SECOND_UP = 54;
	static final int LEVEL_FALL_HALF_TOP_FIRST_UP = 42;
	static final int LEVEL_FALL_HALF_TOP_FIRST_UP_HALF_BOTTOM_FIRST_UP = 64;
	static final int LEVEL_FALL_HALF_TOP_FIRST_UP_SECOND_DOWN = 50;
	static final int LEVEL_FALL_HALF_TOP_LEFT = 34;
	static final int LEVEL_FALL_HALF_TOP_LEFT_BOTTOM_RIGHT = 40;
	static final int LEVEL_FALL_HALF_TOP_RIGHT = 35;
	static final int LEVEL_FALL_HALF_TOP_RIGHT_BOTTOM_LEFT = 41;
	static final int LEVEL_FALL_HALF_TOP_SECOND_DOWN_HALF_BOTTOM_FIRST_UP = 68;
	static final int LEVEL_FALL_HALF_TOP_SECOND_UP = 46;
	static final int LEVEL_FALL_HALF_TOP_UP = 22;
	static final int LEVEL_FALL_HALF_TOP_UP_HALF_BOTTOM_UP = 59;
	static final int LEVEL_FALL_LEFT = 4;
	static final int LEVEL_FALL_LEFT_RIGHT = 8;
	static final int LEVEL_FALL_MIDLE_LEFT_RIGHT = 6;
	static final int LEVEL_FALL_MIDLE_UP_DOWN = 7;
	static final int LEVEL_FALL_RIGHT = 5;
	static final int LEVEL_FALL_SECOND_DOWN = 13;
	static final int LEVEL_FALL_SECOND_LEFT = 14;
	static final int LEVEL_FALL_SECOND_RIGHT = 11;
	static final int LEVEL_FALL_SECOND_UP = 16;
	static final int LEVEL_FALL_UP = 3;
	static final int LEVEL_FALL_UP_DOWN = 9;
	static final int LEVEL_NOMAL = 1;

	/**
	 * life starts at Define.LIFE_DEFINE, drops by one on a timeout or a dead board, and rises by
	 * one when a level is cleared; score grows by 10 per path segment of every match.
	 */
	int score = 0, life = Define.LIFE_DEFINE;
	/**
	 * Level being played; DrawGame advances it on a cleared level, so the Ok choice in
	 * updateOverlay starts the next level through NewGame(curLevel).
	 */
	int curLevel = 1;
	/**
	 * Remaining time in update ticks, set by getTimerMaxForLevel in NewGame and lowered by one in
	 * each updateInfo.
	 */
	int curTime = 0;
	/**
	 * LevelSelecting picks the slide rule, the paint order and the background, and NewGame copies
	 * curLevel into it. lifeSelecting is the life count the HUD shows and is refreshed only by
	 * NewGame and ReCreate.
	 */
	public int LevelSelecting = 1, lifeSelecting = life;
	/**
	 * Indexed [row][column], with a border ring that always stays empty around the GameHeight by
	 * GameWidth play area, so paths can run outside the cards. A value of -1 marks an empty cell,
	 * and 0 to CardNo - 1 marks a card kind.
	 */
	Cell CardMatrix[][];
	/**
	 * Guards the one-time Init in loadLevel; the arrays it allocates keep the size the grid had at
	 * that moment.
	 */
	public boolean inittted = false;
	/**
	 * 36 kinds on a 16 by 7 grid: NewGame gives every kind 2 copies and raises 20 kinds to 4, so
	 * 36*2 + 20*2 = 112 = 16*7 cards fill the play area exactly.
	 */
	int CardNo = 36;
	int GameWidth = 16;
	int GameHeight = 7;
	/**
	 * CardSelected is set while one card waits for its partner, which sits at column CardX and row
	 * CardY. The same two fields are the target cell FindRouteBFS searches for, so checkHavePath
	 * overwrites them.
	 */
	boolean CardSelected;
	int CardX, CardY;
	/**
	 * Cards still on the board; CardClick lowers it by 2 per match, and DrawGame declares the
	 * level won when it reaches 0.
	 */
	int RemainingCount;

	/**
	 * Length of the last path found, counted as corner points (start, turns and target), or 999
	 * when there is none. Any value other than 999 makes DrawGame show and then resolve a pending
	 * match.
	 */
	int rCount = 999;
	int tCount;
	/**
	 * rX and rY hold the corner points of that path as column and row, from the search start at
	 * index 0 to its target at rCount - 1.
	 */
	int rX[];
	int rY[];
	int tX[];
	int tY[];

	/**
	 * Step vectors for right, down, left and up; FindRouteBFS reads dX[i] and dY[i] together as
	 * one direction.
	 */
	int dX[] = { 1, 0, -1, 0 };
	int dY[] = { 0, 1, 0, -1 };
	Random rnd;
	/**
	 * Time the pending match was found; DrawGame shows its path until more than 300 ms have passed
	 * since then.
	 */
	long timeToDrawPath;
	/**
	 * Cleared by NewGame and set once DrawGame draws a match path on the board.
	 */
	public static boolean isPlayed = false;
	OverlayConfirm overlay;
	/**
	 * Card picture set of the current board, 0 to 11, chosen by getTypePikachu in NewGame.
	 */
	static int typePikachu = 0;

	/**
	 * Only the random source and the overlay are made here; the grid does not exist until the
	 * first loadLevel.
	 */
	public Map() {
		rnd = new Random();
		overlay = new OverlayConfirm();
	}

	/**
	 * Restores the board size before each deal. It must match the size Init used, since the grid
	 * and the path arrays are allocated only once.
	 */
	public void initLevel() {
		CardNo = 36;
		GameWidth = 16;
		GameHeight = 7;
	}

	/**
	 * The first call loads card images and allocates the grid; every call then deals a fresh board
	 * for the given level.
	 */
	public void loadLevel(int level) {
		if (!inittted) {
			Init();
			inittted = true;
		}

		NewGame(level);
	}

	/**
	 * MAX counts every cell including the border, (7+2)*(16+2) = 162, which bounds how many path
	 * points rX and rY can receive.
	 */
	private void Init() {
		Data.loadImageCard();
		CardMatrix = new Cell[GameHeight + 2][GameWidth + 2];
		int MAX;
		MAX = (GameHeight + 2) * (GameWidth + 2);

		rX = new int[MAX];
		rY = new int[MAX];
		tX = new int[MAX];
		tY = new int[MAX];
	}

	/**
	 * Starts a level: resets the level, timer and selection state, deals a random board, and deals
	 * again until at least one pair can be joined.
	 */
	private void NewGame(int level) {
		System.out.println("111111111111111");
		curLevel = level;
		LevelSelecting = curLevel;
		lifeSelecting = life;
		rCount = 999;
		isPlayed = false;
		initLevel();

		// Picks a card picture set that differs from the previous board's set.
		typePikachu = getTypePikachu();

		// curTime counts down from the level's limit; the HUD progress bar divides by the same
		// value.
		curTime = getTimerMaxForLevel(curLevel);

		// Every kind starts with one pair.
		int CardCount[] = new int[CardNo];
		int k;
		for (k = 0; k < CardNo; k++) {
			CardCount[k] = 2;
		}

		// Raises 20 distinct kinds to two pairs. The CardCount[rand] < 4 test skips kinds already
		// raised, so count drops only when a new kind is drawn.
		int count = 20;
		while (count > 0) {
			int rand = rnd.nextInt(CardNo);
			if (CardCount[rand] < 4) {
				CardCount[rand] = 4;
				count--;
			}
		}
		System.out.println("3333333333333333333333");

		int i;
		// Every cell, border included, is rebuilt empty with its fixed screen position: column j
		// at j * CardSizeW + POS_GAMEPLAY_X and row i at i * CardSizeH + POS_GAMEPLAY_Y.
		for (i = 0; i <= GameHeight + 1; i++) {
			for (int j = 0; j <= GameWidth + 1; j++) {
				CardMatrix[i][j] = new Cell();
				CardMatrix[i][j].curPosX = CardMatrix[i][j].constPosX = j * Define.CardSizeW + Define.POS_GAMEPLAY_X;
				CardMatrix[i][j].curPosY = CardMatrix[i][j].constPosY = i * Define.CardSizeH + Define.POS_GAMEPLAY_Y;
				CardMatrix[i][j].value = -1;
			}
		}

		System.out.println("5555555555555555555");
		// Fills only the inner cells, drawing random kinds until one with copies left comes up.
		// The copies total exactly the 112 inner cells, so a kind with copies remains for every
		// cell down to the last.
		for (i = 1; i <= GameHeight; i++) {
			for (int j = 1; j <= GameWidth; j++) {

				do {
					k = rnd.nextInt(CardNo);
					System.out.println("______" + k);
				} while (CardCount[k] == 0);

				CardMatrix[i][j].value = k;
				CardCount[k]--;
			}
		}

		// All 112 cards are on the board and nothing is selected.
		RemainingCount = GameWidth * GameHeight;
		CardSelected = false;

		System.out.println("44444444444444444");
		// A board with no joinable pair is thrown away, and NewGame runs again from the start. On
		// success, checkHavePath has left rCount at its path length, so rCount is reset to 999 to
		// keep DrawGame from treating the probe as a pending match.
		if (!checkHavePath()) {
			NewGame(level);
		} else {
			rCount = 999;
		}


	}

	/**
	 * Shuffles the remaining cards among the occupied cells, leaves empty cells where they are,
	 * and repeats until some pair can be joined; updateOverlay calls it after the Continue choice.
	 * Each occupied cell swaps values with a randomly picked occupied cell, so the set of kinds on
	 * the board never changes.
	 */
	private void ReCreate() {
		rCount = 999;
		// Refreshes the HUD life count, which setLose may have changed.
		lifeSelecting = life;
		for (int i = 1; i <= GameHeight; i++) {
			for (int j = 1; j <= GameWidth; j++) {
				if (CardMatrix[i][j].value != -1) {
					int m, n;
					// pick a random occupied cell inside the border
					do {
						m = rnd.nextInt(GameHeight) + 1;
						n = rnd.nextInt(GameWidth) + 1;
					} while (CardMatrix[m][n].value == -1);
					int tempValue = CardMatrix[m][n].value;
					CardMatrix[m][n].value = CardMatrix[i][j].value;
					CardMatrix[i][j].value = tempValue;
				}
			}
		}
		// Only the selection flag is cleared here; cell statuses are left as they are.
		CardSelected = false;
		System.out.println("44444444444444444");
		// Resets rCount in the same way as NewGame; ReCreate calls itself until checkHavePath
		// succeeds.
		if (!checkHavePath()) {
			ReCreate();
		} else {
			rCount = 999;
		}
	}

	/**
	 * Paints column by column, top to bottom within each column, border included; DrawGame uses it
	 * for levels whose slides move cards vertically.
	 */
	private void drawLevelFallUpDown(Graphics g) {
		for (int i = 0; i <= GameWidth + 1; i++) {
			for (int j = 0; j <= GameHeight + 1; j++) {
				CardMatrix[j][i].paint(g);
			}
		}
	}

	/**
	 * Paints row by row, left to right, border included; DrawGame uses it for levels whose slides
	 * move cards horizontally.
	 */
	private void drawLevelFallLeftRight(Graphics g) {
		for (int i = 0; i <= GameHeight + 1; i++) {
			for (int j = 0; j <= GameWidth + 1; j++) {
				CardMatrix[i][j].paint(g);
			}
		}
	}

	/**
	 * Paints the grid, then drives a pending match. For the first 300 ms it draws the path; after
	 * that it destroys the pair, checks for a win, applies the level's slide, adds the score and
	 * checks for a dead board.
	 */
	private void DrawGame(Graphics g) {
		g.setColor(0);
		// These case lists must stay in step with updateLevel: levels that slide up or down are
		// painted by column, levels that slide left or right by row, and all others by row.
		switch (LevelSelecting) {
		case LEVEL_FALL_DOWN:
		case LEVEL_FALL_FIRST_DOWN:
		case LEVEL_FALL_SECOND_UP:
		case LEVEL_FALL_FIRST_DOWN_SECOND_UP:
		case LEVEL_FALL_FIRST_UP_SECOND_DOWN:
		case LEVEL_FALL_SECOND_DOWN:
		case LEVEL_FALL_FIRST_UP:
		case LEVEL_FALL_HALF_TOP_UP:
		case LEVEL_FALL_UP:
		case LEVEL_FALL_MIDLE_UP_DOWN:
		case LEVEL_FALL_UP_DOWN:
		case LEVEL_FALL_HALF_BOTTOM_DOWN:
		case LEVEL_FALL_HALF_TOP_DOWN:
		case LEVEL_FALL_HALF_BOTTOM_UP:
		case LEVEL_FALL_HALF_LEFT_UP_RIGHT_DOWN:
		case LEVEL_FALL_HALF_LEFT_DOWN_RIGHT_UP:
		case LEVEL_FALL_HALF_LEFT_UP:
		case LEVEL_FALL_HALF_LEFT_DOWN:
		case LEVEL_FALL_HALF_RIGHT_UP:
		case LEVEL_FALL_HALF_RIGHT_DOWN:
		case LEVEL_FALL_HALF_TOP_FIRST_UP:
		case LEVEL_FALL_HALF_BOTTOM_FIRST_DOWN:
		case LEVEL_FALL_HALF_TOP_SECOND_UP:
		case LEVEL_FALL_HALF_BOTTOM_SECOND_DOWN:
		case LEVEL_FALL_HALF_TOP_FIRST_UP_SECOND_DOWN:
		case LEVEL_FALL_HALF_BOTTOM_FIRST_DOWN_SECOND_UP:
		case LEVEL_FALL_HALF_TOP_FIRST_DOWN_SECOND_UP:
		case LEVEL_FALL_HALF_BOTTOM_FIRST_UP_SECOND_DOWN:
		case LEVEL_FALL_HALF_TOP_DOWN_HALF_BOTTOM_DOWN:
		case LEVEL_FALL_HALF_TOP_UP_HALF_BOTTOM_UP:
		case LEVEL_FALL_HALF_TOP_FIRST_DOWN_HALF_BOTTOM_FIRST_DOWN:
		case LEVEL_FALL_HALF_TOP_FIRST_UP_HALF_BOTTOM_FIRST_UP:
		case LEVEL_FALL_HALF_TOP_FIRST_DOWN_HALF_BOTTOM_SECOND_UP:
		case LEVEL_FALL_HALF_TOP_SECOND_DOWN_HALF_BOTTOM_FIRST_UP:
			drawLevelFallUpDown(g);
			break;

		case LEVEL_FALL_HALF_LEFT_LEFT:
		case LEVEL_FALL_HALF_RIGHT_RIGHT:
		case LEVEL_FALL_HALF_LEFT_RIGHT:
		case LEVEL_FALL_HALF_RIGHT_LEFT:
		case LEVEL_FALL_HALF_TOP_LEFT:
		case LEVEL_FALL_HALF_TOP_RIGHT:
		case LEVEL_FALL_HALF_BOTTOM_LEFT:
		case LEVEL_FALL_HALF_BOTTOM_RIGHT:
		case LEVEL_FALL_HALF_TOP_LEFT_BOTTOM_RIGHT:
		case LEVEL_FALL_HALF_TOP_RIGHT_BOTTOM_LEFT:
		case LEVEL_FALL_HALF_LEFT_FIRST_LEFT:
		case LEVEL_FALL_HALF_RIGHT_FIRST_RIGHT:
		case LEVEL_FALL_HALF_LEFT_SECOND_LEFT:
		case LEVEL_FALL_HALF_RIGHT_SECOND_RIGHT:
		case LEVEL_FALL_HALF_LEFT_FIRST_LEFT_SECOND_RIGHT:
		case LEVEL_FALL_HALF_LEFT_FIRST_RIGHT_SECOND_LEFT:
		case LEVEL_FALL_HALF_RIGHT_FIRST_LEFT_SECOND_RIGHT:
		case LEVEL_FALL_HALF_RIGHT_FISRT_RIGHT_SECOND_LEFT:
		case LEVEL_FALL_HALF_LEFT_RIGHT_HALF_RIGHT_RIGHT:
		case LEVEL_FALL_HALF_LEFT_LEFT_HALF_RIGHT_LEFT:
		case LEVEL_FALL_HALF_LEFT_FIRST_LEFT_HALF_RIGHT_FIRST_LEFT:
		case LEVEL_FALL_HALF_LEFT_FIRST_RIGHT_HALF_RIGHT_FIRST_RIGHT:
		case LEVEL_FALL_HALF_LEFT_FIRST_RIGHT_HALF_RIGHT_SECOND_LEFT:
		case LEVEL_FALL_HALF_LEFT_SECOND_RIGHT_HALF_RIGHT_FIRST_LEFT:
		case LEVEL_FALL_LEFT_RIGHT:
		case LEVEL_FALL_LEFT:
		case LEVEL_FALL_RIGHT:
		case LEVEL_FALL_MIDLE_LEFT_RIGHT:
		case LEVEL_FALL_FIRST_LEFT:
		case LEVEL_FALL_SECOND_RIGHT:
		case LEVEL_FALL_SECOND_LEFT:
		case LEVEL_FALL_FIRST_RIGHT:
		case LEVEL_FALL_FIRST_LEFT_SECOND_RIGHT:
		case LEVEL_FALL_FIRST_RIGHT_SECOND_LEFT:
			drawLevelFallLeftRight(g);
			break;

		default:
			for (int i = 0; i <= GameHeight + 1; i++) {
				for (int j = 0; j <= GameWidth + 1; j++) {
					CardMatrix[i][j].paint(g);
				}
			}
			break;
		}

		// rCount != 999 means CardClick found a match that has not been resolved yet.
		if (rCount != 999) {
			// Once the path has been on screen for more than 300 ms, every cell may fall, and both
			// cards waiting to be destroyed are destroyed.
			if (System.currentTimeMillis() - timeToDrawPath > 300) {
				for (int i = 0; i <= GameHeight + 1; i++) {
					for (int j = 0; j <= GameWidth + 1; j++) {
						CardMatrix[i][j].canFall = true;
						// STATUS_WAITTODESTROY marks the two cards of the current match set in CardClick.
						if (CardMatrix[i][j].getStatus() == Cell.STATUS_WAITTODESTROY) {
							CardMatrix[i][j].setDestroy();
						}
					}
				}

				// An empty board ends the level. On the last level the overlay offers only Win;
				// otherwise curLevel moves on, so Ok starts the next level. The cleared level also
				// earns a life and the last match's points, and rCount returns to 999 before the
				// early return so the match is not resolved again.
				if (RemainingCount == 0) {
					AdsManager.getInstance().showFullScreenAds();
					CGame.sound.stopSound();
					CGame.sound.playSound(Define.SOUND_WIN,
							SoundPlayer.CHANNEL_SFX, 1);
					if (curLevel + 1 > Define.MAX_LEVEL) {
						overlay.setOverlayConfirm("You Are Winner.\n Check Update Every Month For New Version?", "Win");
					} else {
						overlay.setOverlay("You Passed This Level.\n Do You Want Continue?", "Ok", "No");
						curLevel++;
					}
					life++;
					score += (rCount - 1) * 10;
					rCount = 999;
					Record.saveRecordCommon();
					return;
				}
				// The slide runs again here, now that the pair's cells are destroyed; CardClick
				// already ran it once when the match was found.
				updateLevel();
				System.out.println("AAAAAAAAA " + rCount);
				// Points are 10 per path segment: an adjacent pair has rCount 2 and scores 10, and
				// a path with two turns has rCount 4 and scores 30.
				score += (rCount - 1) * 10;

				// checkHavePath overwrites rCount, rX, rY, CardX and CardY. When no pair can be
				// joined after the slide, a life is lost and setLose shows the no-path overlay,
				// whose Continue choice reshuffles the board.
				if (!checkHavePath()) {
					life--;
					Record.saveRecordCommon();
					setLose(LOSE_TYPE_NOPATH);
				}
				// Ends the pending match, whatever checkHavePath left in rCount.
				rCount = 999;
			} else {
				// Within the 300 ms, the path stays drawn over the grid.
				DrawPath(g);
				isPlayed = true;
			}
		}

	}

	/**
	 * Reports whether any two equal cards can be joined, trying pairs in grid order and stopping
	 * at the first success. For each card it scans the rest of its row and the rows below; each
	 * row is scanned from column 1, so some pairs are tried twice. It clears both cells, searches
	 * from the first card to the second, and restores them. On true, rCount, rX and rY hold the
	 * found path; an empty board returns false.
	 */
	public boolean checkHavePath() {
		int k = 0;
		for (int i = 1; i <= GameHeight; i++) {
			for (int j = 1; j <= GameWidth; j++) {
				if (CardMatrix[i][j].value != -1) {
					for (int m = i; m <= GameHeight; m++) {
						for (int n = 1; n <= GameWidth; n++) {
							if (CardMatrix[m][n].value != -1 && CardMatrix[i][j].value == CardMatrix[m][n].value
									&& (m != i || n != j)) {
								int temp = CardMatrix[i][j].value;
								// Both cards are emptied because the search steps only onto cells
								// holding -1; without this, the target could never be reached.
								CardMatrix[i][j].value = CardMatrix[m][n].value = -1;
								CardX = n;
								CardY = m;
								rCount = 999;
								System.out.println("___" + k++);
								FindRouteBFS(j, i);
								// Values are restored before the result is checked, so the board
								// is unchanged whether or not a path was found.
								CardMatrix[i][j].value = CardMatrix[m][n].value = temp;
								if (rCount != 999) {
									for (int r = 0; r < rCount; r++) {
										System.out.println("__Path " + r + "=" + (rX[r]) + "," + (rY[r]));
									}
									return true;
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Draws 0 to 11 until the result differs from the current set, so two consecutive boards never
	 * share a card set.
	 */
	public int getTypePikachu() {
		int type;
		type = rnd.nextInt(12);
		while (type == typePikachu) {
			type = rnd.nextInt(12);
		}
		return type;
	}

	/**
	 * Ticks allowed for a level: 24 per unit of Define.LEVELTIME, which is indexed directly by the
	 * level number. A table entry of 10 gives 240 ticks.
	 */
	public int getTimerMaxForLevel(int level) {
		return Define.LEVELTIME[level] * 24;
	}

	/**
	 * Draws the HUD at collision rectangles 2 to 9 of the gameplay background, each read as x, y,
	 * width and height. The items are the sound and music toggles (frame 2 when on, 3 when off),
	 * the exit button, the time bar, the life count, the level and the score.
	 */
	private void DrawInfo(Graphics g) {
		int[] rect;
		// The clip is opened to the whole screen first, because the time bar below narrows it.
		g.setClip(0, 0, CGame.SCRW, CGame.SCRH);

		rect = Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_MAP_GAMEPLAY].getCollisionRect(2);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_SOUND].setSpriteX(rect[0]);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_SOUND].setSpriteY(rect[1]);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_SOUND].drawFrame(g, CGame.soundEnable ? 2 : 3);

		rect = Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_MAP_GAMEPLAY].getCollisionRect(3);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_MUSIC].setSpriteX(rect[0]);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_MUSIC].setSpriteY(rect[1]);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_MUSIC].drawFrame(g, CGame.musicEnable ? 2 : 3);

		rect = Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_MAP_GAMEPLAY].getCollisionRect(4);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_EXIT].setSpriteX(rect[0]);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_EXIT].setSpriteY(rect[1]);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_EXIT].drawFrame(g, 1);

		rect = Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_MAP_GAMEPLAY].getCollisionRect(5);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_PROGRESS].setSpriteX(rect[0]);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_PROGRESS].setSpriteY(rect[1]);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_PROGRESS].drawFrame(g, 0);

		// the filled part of the time bar shrinks with the remaining time
		float ratio = ((float) rect[2] / (float) getTimerMaxForLevel(LevelSelecting));
		// With a bar 200 px wide, a 240-tick limit and 120 ticks left, ratio is 200/240, and the
		// clip keeps 100 px of the full bar frame.
		g.setClip(rect[0], rect[1], (int) (curTime * ratio), rect[3]);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_PROGRESS].drawFrame(g, 1);

		// Restores the full-screen clip so the remaining HUD items are not cut to the bar.
		g.setClip(0, 0, CGame.SCRW, CGame.SCRH);
		rect = Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_MAP_GAMEPLAY].getCollisionRect(6);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_LIFE].setSpriteX(rect[0]);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_LIFE].setSpriteY(rect[1]);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_LIFE].drawFrame(g);

		rect = Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_MAP_GAMEPLAY].getCollisionRect(7);
		Data.FONT[Define.ANIM_FONT_MAIN].drawString(g, "" + lifeSelecting, rect[0], rect[1],
				Graphics.TOP | Graphics.LEFT);

		rect = Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_MAP_GAMEPLAY].getCollisionRect(8);
		// rect[2] >> 1 is half the rectangle's width, so the label sprite is placed at the
		// rectangle's horizontal centre.
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_TEXT].setSpriteX(rect[0] + (rect[2] >> 1));
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_TEXT].setSpriteY(rect[1]);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_TEXT].drawFrame(g, 1);

		// The level number is right-aligned 5 px left of the centre, followed by a slash and by
		// the string 69 left-aligned 10 px right of the centre.
		Data.FONT[Define.ANIM_FONT_SMALL].drawString(g, "" + LevelSelecting, rect[0] + (rect[2] >> 1) - 5, rect[1]
				+ rect[3], Graphics.VCENTER | Graphics.RIGHT);
		Data.FONT[Define.ANIM_FONT_MAIN].drawString(g, "/", rect[0] + (rect[2] >> 1) - 5, rect[1] + rect[3],
				Graphics.TOP | Graphics.VCENTER);
		Data.FONT[Define.ANIM_FONT_SMALL].drawString(g, "69", rect[0] + (rect[2] >> 1) + 10,
				rect[1] + rect[3], Graphics.VCENTER | Graphics.LEFT);

		rect = Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_MAP_GAMEPLAY].getCollisionRect(9);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_TEXT].setSpriteX(rect[0] + (rect[2] >> 1));
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_TEXT].setSpriteY(rect[1]);
		Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_TEXT].drawFrame(g, 2);

		// The score is centred below the score label.
		Data.FONT[Define.ANIM_FONT_SMALL].drawString(g, "" + score, rect[0] + (rect[2] >> 1), rect[1] + rect[3],
				Graphics.VCENTER | Graphics.HCENTER);
	}

	// Breadth-first search from (x, y) to (CardX, CardY) over empty cells,
	// allowing at most three straight segments; the path is stored in rX/rY.
	private void FindRouteBFS(int x, int y) {
		// Trace maps each cell index y * w + x to the index of the cell whose straight run reached
		// it; 0 means unvisited, and the start is marked -1. With w = 18, the cell at column 3,
		// row 2 has index 39, and X % w and X / w turn an index back into column and row.
		Queue queue = new Queue();
		int w = GameWidth + 2, h = GameHeight + 2;
		int X;
		int Trace[] = new int[w * h];
		int i;
		for (i = 0; i < w * h; i++) {
			Trace[i] = 0;
		}
		Trace[y * w + x] = -1;
		// Node.Level counts straight segments: the start has 0, and every cell on a run from a
		// node gets that node's Level + 1.
		queue.enqueue(new Node(x, y, 0));
		try {
			while (queue.length > 0) {
				Node N = (Node) queue.dequeue();
				// The target counts as reached when its node is taken from the queue. Its Level +
				// 1 is the number of corner points, and walking Trace back fills rX and rY from
				// the last index down to 0, ending at the start. A path with two turns has Level 3
				// and gives rCount 4.
				if (N.x == CardX && N.y == CardY) {
					rCount = N.Level + 1;
					for (i = rCount - 1; i >= 0; i--) {
						rX[i] = N.x;
						rY[i] = N.y;
						X = Trace[N.y * w + N.x];
						N.x = X % w;
						N.y = X / w;
					}
					return;
				} else if (N.Level < 3)
					for (i = 0; i < 4; i++) {
						// Each direction walks straight over empty cells until it leaves the grid
						// or meets a card. Border cells are empty, so runs can go around the
						// outside of the play area. Visited cells are not queued again, but the
						// walk continues past them.
						int x2 = N.x + dX[i], y2 = N.y + dY[i];
						while ((x2 >= 0 && x2 < w) && (y2 >= 0 && y2 < h)
								&& (CardMatrix[y2][x2].value == -1)) {
							if (Trace[y2 * w + x2] == 0) {
								Trace[y2 * w + x2] = N.y * w + N.x;
								queue.enqueue(new Node(x2, y2, N.Level + 1));
							}
							x2 += dX[i];
							y2 += dY[i];
						}
					}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Draws the pending match path between its corner points: a 10 px red pass first, then a 4 px
	 * yellow pass over it, so the second loop must run after the first. Each point maps to column
	 * * CardSizeW + POS_GAMEPLAY_X + 22 and row * CardSizeH + POS_GAMEPLAY_Y + 25 on screen.
	 */
	private void DrawPath(Graphics g) {
		g.setColor(255);
		int x1 = rX[0] * Define.CardSizeW + 22 + Define.POS_GAMEPLAY_X, y1 = rY[0] * Define.CardSizeH + 25 + Define.POS_GAMEPLAY_Y, x2, y2;
		for (int i = 1; i < rCount; i++) {
			x2 = rX[i] * Define.CardSizeW + 22 + Define.POS_GAMEPLAY_X;
			y2 = rY[i] * Define.CardSizeH + 25 + Define.POS_GAMEPLAY_Y;
			drawPathLine(g, x1, y1, x2, y2, 10, 0xFF0000);
			x1 = x2;
			y1 = y2;
		}
		x1 = rX[0] * Define.CardSizeW + 22 + Define.POS_GAMEPLAY_X;
		y1 = rY[0] * Define.CardSizeH + 25 + Define.POS_GAMEPLAY_Y;
		for (int i = 1; i < rCount; i++) {
			x2 = rX[i] * Define.CardSizeW + 22 + Define.POS_GAMEPLAY_X;
			y2 = rY[i] * Define.CardSizeH + 25 + Define.POS_GAMEPLAY_Y;
			drawPathLine(g, x1, y1, x2, y2, 4, 0xFFFF00);
			x1 = x2;
			y1 = y2;
		}
	}

	/**
	 * Fills one horizontal or vertical bar of width think between two points, extending each end
	 * by think / 2 so the bars meet squarely at corners; points that share neither x nor y draw
	 * nothing. Vertical example: think 10 from (50, 160) to (50, 100) fills x 45, y 95, width 10,
	 * height 70.
	 */
	private void drawPathLine(Graphics g, int x1, int y1, int x2, int y2, int think,
			int color) {
		int convX1 = x1, convX2 = x2, convY1 = y1, convY2 = y2;
		g.setColor(color);
		if (x1 == x2) {
			if (y1 > y2) {
				convY1 = y2 - (think >> 1);
				convY2 = y1 + (think >> 1);
			} else {
				convY1 = y1 - (think >> 1);
				convY2 = y2 + (think >> 1);
			}
			g.fillRect(convX1 - (think >> 1), convY1, think, convY2 - convY1);
		} else if (y1 == y2) {
			if (x1 > x2) {
				convX1 = x2 - (think >> 1);
				convX2 = x1 + (think >> 1);
			} else {
				convX1 = x1 - (think >> 1);
				convX2 = x2 + (think >> 1);
			}
			g.fillRect(convX1, convY1 - (think >> 1), convX2 - convX1, think);
		}
	}

	/**
	 * Handles a tap on grid cell (x column, y row). The first tap selects a card; a second tap on
	 * an equal card matches it if a path exists, otherwise every card but those of a match still
	 * shown is deselected. Tapping the selected card again does nothing, and only cards in
	 * STATUS_NONE react.
	 */
	private void CardClick(int x, int y) {
		System.out.println("____Dong=" + y + "___Cot=" + x);
		// Border and empty cells hold -1 and are ignored. Any card whose status is not STATUS_NONE
		// is ignored too, such as one that is selected, falling or waiting to be destroyed.
		if (y >= 0 && y <= GameHeight + 1 && x >= 0 && x <= GameWidth + 1 && CardMatrix[y][x].value != -1
				&& CardMatrix[y][x].getStatus() == Cell.STATUS_NONE) {
			// First tap: highlights the card and remembers its position as the partner to match.
			if (!CardSelected) {
				CGame.sound.playSound(Define.SOUND_PRESS, SoundPlayer.CHANNEL_SFX, 1);
				CardSelected = true;
				CardMatrix[y][x].setStatus(Cell.STATUS_SELECTED);
				CardX = x;
				CardY = y;
			} else if (x != CardX || y != CardY) {
				// Equal kinds: searches from this card to the remembered one at CardX, CardY.
				if (CardMatrix[y][x].value == CardMatrix[CardY][CardX].value) {
					// clear both cards so the search can pass through them
					int temp = CardMatrix[y][x].value;
					// A match still shown (STATUS_WAITTODESTROY) keeps its path if this pair has none.
					int shownCount = rCount;
					CardMatrix[y][x].value = CardMatrix[CardY][CardX].value = -1;
					// rCount is set to 999 first, so a value still at 999 after the search means
					// no path.
					rCount = 999;
					tCount = 0;
					FindRouteBFS(x, y);
					CardMatrix[y][x].value = CardMatrix[CardY][CardX].value = temp;
					// Found: both cards wait for DrawGame to destroy them after 300 ms, while
					// RemainingCount drops at once and the selection is released.
					if (rCount != 999) {
						timeToDrawPath = System.currentTimeMillis();
						CardMatrix[y][x].setStatus(Cell.STATUS_WAITTODESTROY);
						CardMatrix[CardY][CardX].setStatus(Cell.STATUS_WAITTODESTROY);
						RemainingCount -= 2;
						CardSelected = false;
						CGame.sound.playSound(Define.SOUND_PATH, SoundPlayer.CHANNEL_SFX, 1);
						// The slide runs now, with both matched cards still holding their values;
						// DrawGame runs it again after they are destroyed.
						updateLevel();
					} else {
						rCount = shownCount;
						// No path: the selection is dropped, and every card not waiting to be
						// destroyed returns to STATUS_NONE, which also clears the first card's
						// highlight.
						CGame.sound.playSound(Define.SOUND_WRONG, SoundPlayer.CHANNEL_SFX, 1);
						CardSelected = false;
						for (int i = 1; i <= GameHeight; i++) {
							for (int j = 1; j <= GameWidth; j++) {
								if (CardMatrix[i][j].value != -1 && CardMatrix[i][j].getStatus() != Cell.STATUS_WAITTODESTROY) {
									CardMatrix[i][j].setStatus(Cell.STATUS_NONE);
								}
							}
						}
					}
				} else {
					// Different kinds: the same reset as a failed path, without touching rCount.
					CGame.sound.playSound(Define.SOUND_WRONG, SoundPlayer.CHANNEL_SFX, 1);
					CardSelected = false;
					for (int i = 1; i <= GameHeight; i++) {
						for (int j = 1; j <= GameWidth; j++) {
							if (CardMatrix[i][j].value != -1 && CardMatrix[i][j].getStatus() != Cell.STATUS_WAITTODESTROY) {
								CardMatrix[i][j].setStatus(Cell.STATUS_NONE);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * One timer tick, run from update while no overlay is shown. Below zero the time is clamped to
	 * 0, which keeps the progress bar width from going negative; a life is lost and saved, and the
	 * timeout overlay opens.
	 */
	public void updateInfo() {
		curTime--;
		if (curTime < 0) {
			curTime = 0;
			life--;
			Record.saveRecordCommon();
			setLose(LOSE_TYPE_TIMEOUT);
			return;
		}
	}

	/**
	 * Reasons passed to setLose, which choose its sound and its overlay.
	 */
	static final int LOSE_TYPE_TIMEOUT = 0;
	static final int LOSE_TYPE_NOPATH = 1;

	/**
	 * Ends play with an overlay. With no life left, Record.resetGame is called, and YOU LOSE
	 * offers Yes (a new board on curLevel) or No (the main menu). A timeout offers Ok or No, and a
	 * dead board offers only Continue, which reshuffles through ReCreate.
	 */
	public void setLose(int type) {
		AdsManager.getInstance().showFullScreenAds();
		CGame.sound.stopSound();
		if (life < 1) {
			CGame.sound.playSound(Define.SOUND_TIMEOUT, SoundPlayer.CHANNEL_SFX,
					1);
			Record.resetGame();
			overlay.setOverlay("YOU LOSE \n Play Again?", "Yes", "No");
		} else {
			switch (type) {
			case LOSE_TYPE_TIMEOUT:
				CGame.sound.playSound(Define.SOUND_TIMEOUT, SoundPlayer.CHANNEL_SFX,
						1);
				overlay.setOverlay("Time Out.\n Do You Want Continue?", "Ok", "No");
				break;
			case LOSE_TYPE_NOPATH:
				CGame.sound.playSound(Define.SOUND_NOMOVES, SoundPlayer.CHANNEL_SFX,
						1);
				overlay.setOverlayConfirm("Can not found pikachu to path.", "Continue");
				break;
			}
		}
	}

	/**
	 * Per-tick update. While an overlay is open, only the overlay and the handling of its choice
	 * run, so the timer and cells stand still; otherwise the timer ticks and every cell, border
	 * included, updates.
	 */
	public void update() {
		if (overlay.isShowed) {
			overlay.update();
			updateOverlay();
			return;
		}
		updateInfo();
		for (int i = 0; i <= GameHeight + 1; i++) {
			for (int j = 0; j <= GameWidth + 1; j++) {
				CardMatrix[i][j].update();
			}
		}
	}

	/**
	 * Applies the current level's slide rule to the whole grid; LEVEL_NOMAL and unlisted levels
	 * leave the board unchanged. A new level needs a case here and in DrawGame's paint-order
	 * lists.
	 */
	public void updateLevel() {
		switch (LevelSelecting) {
		case LEVEL_NOMAL:
			break;
		case LEVEL_FALL_DOWN:
			updateLevelFallDown();
			break;
		case LEVEL_FALL_UP:
			updateLevelFallUp();
			break;
		case LEVEL_FALL_LEFT:
			updateLevelFallLeft();
			break;
		case LEVEL_FALL_RIGHT:
			updateLevelFallRight();
			break;
		case LEVEL_FALL_MIDLE_LEFT_RIGHT:
			updateLevelFallMidleLeftRight();
			break;
		case LEVEL_FALL_MIDLE_UP_DOWN:
			updateLevelFallMidleUpDown();
			break;
		case LEVEL_FALL_LEFT_RIGHT:
			updateLevelFallLeftRight();
			break;
		case LEVEL_FALL_UP_DOWN:
			updateLevelFallUpDown();
			break;
		case LEVEL_FALL_FIRST_LEFT:
			updateLevelFallFirstLeft();
			break;
		case LEVEL_FALL_SECOND_RIGHT:
			updateLevelFallSecondRight();
			break;
		case LEVEL_FALL_FIRST_UP:
			updateLevelFallFirstUp();
			break;
		case LEVEL_FALL_SECOND_DOWN:
			updateLevelFallSecondDown();
			break;
		case LEVEL_FALL_SECOND_LEFT:
			updateLevelFallSecondLeft();
			break;
		case LEVEL_FALL_FIRST_RIGHT:
			updateLevelFallFirstRight();
			break;
		case LEVEL_FALL_SECOND_UP:
			updateLevelFallSecondUp();
			break;
		case LEVEL_FALL_FIRST_DOWN:
			updateLevelFallFirstDown();
			break;
		case LEVEL_FALL_FIRST_LEFT_SECOND_RIGHT:
			updateLevelFallFirstLeftSecondRight();
			break;
		case LEVEL_FALL_FIRST_RIGHT_SECOND_LEFT:
			updateLevelFallFirstRightSecondLeft();
			break;
		case LEVEL_FALL_FIRST_UP_SECOND_DOWN:
			updateLevelFallFirstUpSecondDown();
			break;
		case LEVEL_FALL_FIRST_DOWN_SECOND_UP:
			updateLevelFallFirstDownSecondUp();
			break;
		case LEVEL_FALL_HALF_TOP_UP:
			updateLevelFallHalfTopUp();
			break;
		case LEVEL_FALL_HALF_BOTTOM_DOWN:
			updateLevelFallHalfBottomDown();
			break;
		case LEVEL_FALL_HALF_LEFT_LEFT:
			updateLevelFallHalfLeftLeft();
			break;
		case LEVEL_FALL_HALF_RIGHT_RIGHT:
			updateLevelFallHalfRightRight();
			break;
		case LEVEL_FALL_HALF_TOP_DOWN:
			updateLevelFallHalfTopDown();
			break;
		case LEVEL_FALL_HALF_BOTTOM_UP:
			updateLevelFallHalfBottomUp();
			break;
		case LEVEL_FALL_HALF_LEFT_RIGHT:
			updateLevelFallHalfLeftRight();
			break;
		case LEVEL_FALL_HALF_RIGHT_LEFT:
			updateLevelFallHalfRightLeft();
			break;
		case LEVEL_FALL_HALF_LEFT_UP:
			updateLevelFallHalfLeftUp();
			break;
		case LEVEL_FALL_HALF_LEFT_DOWN:
			updateLevelFallHalfLeftDown();
			break;
		case LEVEL_FALL_HALF_RIGHT_UP:
			updateLevelFallHalfRightUp();
			break;
		case LEVEL_FALL_HALF_RIGHT_DOWN:
			updateLevelFallHalfRightDown();
			break;
		case LEVEL_FALL_HALF_TOP_LEFT:
			updateLevelFallHalfTopLeft();
			break;
		case LEVEL_FALL_HALF_TOP_RIGHT:
			updateLevelFallHalfTopRight();
			break;
		case LEVEL_FALL_HALF_BOTTOM_LEFT:
			updateLevelFallHalfBottomLeft();
			break;
		case LEVEL_FALL_HALF_BOTTOM_RIGHT:
			updateLevelFallHalfBottomRight();
			break;
		case LEVEL_FALL_HALF_LEFT_UP_RIGHT_DOWN:
			updateLevelFallHalfLeftUpRightDown();
			break;
		case LEVEL_FALL_HALF_LEFT_DOWN_RIGHT_UP:
			updateLevelFallHalfLeftDownRightUp();
			break;
		case LEVEL_FALL_HALF_TOP_LEFT_BOTTOM_RIGHT:
			updateLevelFallHalfTopLeftBottomRight();
			break;
		case LEVEL_FALL_HALF_TOP_RIGHT_BOTTOM_LEFT:
			updateLevelFallHalfTopRightBottomLeft();
			break;
		case LEVEL_FALL_HALF_TOP_FIRST_UP:
			updateLevelFallHalfTopFirstUp();
			break;
		case LEVEL_FALL_HALF_BOTTOM_FIRST_DOWN:
			updateLevelFallHalfBottomFirstDown();
			break;
		case LEVEL_FALL_HALF_LEFT_FIRST_LEFT:
			updateLevelFallHalfLeftFirstLeft();
			break;
		case LEVEL_FALL_HALF_RIGHT_FIRST_RIGHT:
			updateLevelFallHalfRightFirstRight();
			break;
		case LEVEL_FALL_HALF_TOP_SECOND_UP:
			updateLevelFallHalfTopSecondUp();
			break;
		case LEVEL_FALL_HALF_BOTTOM_SECOND_DOWN:
			updateLevelFallHalfBottomSecondDown();
			break;
		case LEVEL_FALL_HALF_LEFT_SECOND_LEFT:
			updateLevelFallHalfLeftSecondLeft();
			break;
		case LEVEL_FALL_HALF_RIGHT_SECOND_RIGHT:
			updateLevelFallHalfRightSecondRight();
			break;
		case LEVEL_FALL_HALF_TOP_FIRST_UP_SECOND_DOWN:
			updateLevelFallHalfTopFirstUpSecondDown();
			break;
		case LEVEL_FALL_HALF_BOTTOM_FIRST_DOWN_SECOND_UP:
			updateLevelFallHalfBottomFirstDownSecondUp();
			break;
		case LEVEL_FALL_HALF_LEFT_FIRST_LEFT_SECOND_RIGHT:
			updateLevelFallHalfLeftFirstLeftSecondRight();
			break;
		case LEVEL_FALL_HALF_RIGHT_FISRT_RIGHT_SECOND_LEFT:
			updateLevelFallHalfRightFirstRightSecondLeft();
			break;
		case LEVEL_FALL_HALF_TOP_FIRST_DOWN_SECOND_UP:
			updateLevelFallHalfTopFirstDownSecondUp();
			break;
		case LEVEL_FALL_HALF_BOTTOM_FIRST_UP_SECOND_DOWN:
			updateLevelFallHalfBottomFirstUpSecondDown();
			break;
		case LEVEL_FALL_HALF_LEFT_FIRST_RIGHT_SECOND_LEFT:
			updateLevelFallHalfLeftFirstRightSecondLeft();
			break;
		case LEVEL_FALL_HALF_RIGHT_FIRST_LEFT_SECOND_RIGHT:
			updateLevelFallHalfRightFirstLeftSecondRight();
			break;
		case LEVEL_FALL_HALF_TOP_DOWN_HALF_BOTTOM_DOWN:
			updateLevelFallHalfTopDownHalfBottomDown();
			break;
		case LEVEL_FALL_HALF_TOP_UP_HALF_BOTTOM_UP:
			updateLevelFallHalfTopUpHalfBottomUp();
			break;
		case LEVEL_FALL_HALF_LEFT_LEFT_HALF_RIGHT_LEFT:
			updateLevelFallHalfLeftLeftHalfRightLeft();
			break;
		case LEVEL_FALL_HALF_LEFT_RIGHT_HALF_RIGHT_RIGHT:
			updateLevelFallHalfLeftRightHalfRightRight();
			break;
		case LEVEL_FALL_HALF_TOP_FIRST_DOWN_HALF_BOTTOM_FIRST_DOWN:
			updateLevelFallHalfTopFirstDownHalfBottomFirstDown();
			break;
		case LEVEL_FALL_HALF_LEFT_FIRST_LEFT_HALF_RIGHT_FIRST_LEFT:
			updateLevelFallHalfLeftFirstLeftHalfRightFirstLeft();
			break;
		case LEVEL_FALL_HALF_TOP_FIRST_UP_HALF_BOTTOM_FIRST_UP:
			updateLevelFallHalfTopFirstUpHalfBottomFirstUp();
			break;
		case LEVEL_FALL_HALF_LEFT_FIRST_RIGHT_HALF_RIGHT_FIRST_RIGHT:
			updateLevelFallHalfLeftFirstRightHalfRightFirstRight();
			break;
		case LEVEL_FALL_HALF_TOP_FIRST_DOWN_HALF_BOTTOM_SECOND_UP:
			updateLevelFallHalfTopFirstDownHalfBottomSecondUp();
			break;
		case LEVEL_FALL_HALF_LEFT_FIRST_RIGHT_HALF_RIGHT_SECOND_LEFT:
			updateLevelFallHalfLeftFirstRightHalfRightSecondLeft();
			break;
		case LEVEL_FALL_HALF_TOP_SECOND_DOWN_HALF_BOTTOM_FIRST_UP:
			updateLevelFallHalfTopSecondDownHalfBottomFirstUp();
			break;
		case LEVEL_FALL_HALF_LEFT_SECOND_RIGHT_HALF_RIGHT_FIRST_LEFT:
			updateLevelFallHalfLeftSecondRightHalfRightFirstLeft();
			break;
		default:
			break;
		}
	}

	/**
	 * Every slide below works the same way: walking from the edge cards move toward, each empty
	 * cell takes the nearest card behind it in the same line, and that cell gets STATUS_FALLING
	 * with a direction (DIRECT_UP, DIRECT_DOWN, DIRECT_LEFT or DIRECT_RIGHT). Cells with nothing
	 * left behind them also get STATUS_FALLING.
	 */
	private void updateLevelFallDown() {
		// Each column, walked from the bottom row up, pulls cards down toward row GameHeight.
		for (int i = 1; i <= GameWidth; i++) {
			for (int j = GameHeight; j > 0; j--) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_DOWN);
				}
			}
			System.out.println("FINISH");
		}
	}

	/**
	 * Every column slides up toward row 1; each empty cell, walked from the top down, takes the
	 * nearest card below it.
	 */
	private void updateLevelFallUp() {
		for (int i = 1; i <= GameWidth; i++) {
			for (int j = 1; j <= GameHeight; j++) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j + 1; k <= GameHeight; k++) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_UP);
				}
			}
		}
	}

	/**
	 * Every row slides left toward column 1.
	 */
	private void updateLevelFallLeft() {
		for (int i = 1; i <= GameHeight; i++) {
			for (int j = 1; j <= GameWidth; j++) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j + 1; k <= GameWidth; k++) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_LEFT);
				}
			}
		}
	}

	/**
	 * Every row slides right toward column GameWidth.
	 */
	private void updateLevelFallRight() {
		for (int i = 1; i <= GameHeight; i++) {
			for (int j = GameWidth; j > 0; j--) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_RIGHT);
				}
			}
		}
	}

	/**
	 * Cards converge on the centre: with GameWidth 16, midlePos is 8, so columns 9 to 16 slide
	 * left toward column 9 and columns 1 to 8 slide right toward column 8.
	 */
	private void updateLevelFallMidleLeftRight() {
		int midlePos = GameWidth / 2;
		for (int i = 1; i <= GameHeight; i++) {
			for (int j = midlePos + 1; j <= GameWidth; j++) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j + 1; k <= GameWidth; k++) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_LEFT);
				}
			}
			for (int j = midlePos; j > 0; j--) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_RIGHT);
				}
			}
		}
	}

	/**
	 * Cards converge on the centre rows: with GameHeight 7, midlePos is 3, so rows 1 to 3 slide
	 * down toward row 3 and rows 4 to 7 slide up toward row 4.
	 */
	private void updateLevelFallMidleUpDown() {
		int midlePos = GameHeight / 2;
		for (int i = 1; i <= GameWidth; i++) {
			for (int j = midlePos; j > 0; j--) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_DOWN);
				}
			}
			for (int j = midlePos + 1; j <= GameHeight; j++) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j + 1; k <= GameHeight; k++) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_UP);
				}
			}
		}
	}

	/**
	 * Cards spread to the sides: columns 1 to 8 slide left toward column 1 and columns 9 to 16
	 * slide right toward column 16. The k bounds keep each side drawing only from its own half.
	 */
	private void updateLevelFallLeftRight() {
		int midlePos = GameWidth / 2;
		for (int i = 1; i <= GameHeight; i++) {
			for (int j = 1; j <= midlePos; j++) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j + 1; k <= midlePos; k++) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_LEFT);
				}
			}
			for (int j = GameWidth; j > midlePos; j--) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j - 1; k > midlePos; k--) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_RIGHT);
				}
			}
		}
	}

	/**
	 * Cards spread to the top and bottom: rows 1 to 3 slide up and rows 4 to 7 slide down, each
	 * drawing only from its own half.
	 */
	private void updateLevelFallUpDown() {
		int midlePos = GameHeight / 2;
		for (int i = 1; i <= GameWidth; i++) {
			for (int j = 1; j <= midlePos; j++) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j + 1; k <= midlePos; k++) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_UP);
				}
			}
			for (int j = GameHeight; j > midlePos; j--) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j - 1; k > midlePos; k--) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_DOWN);
				}
			}
		}
	}

	/**
	 * Only odd rows (1, 3, 5, 7) slide left; even rows stay put.
	 */
	private void updateLevelFallFirstLeft() {
		for (int i = 1; i <= GameHeight; i += 2) {
			for (int j = 1; j <= GameWidth; j++) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j + 1; k <= GameWidth; k++) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_LEFT);
				}
			}
		}
	}

	/**
	 * Only even rows (2, 4, 6) slide right.
	 */
	private void updateLevelFallSecondRight() {
		for (int i = 2; i <= GameHeight; i += 2) {
			for (int j = GameWidth; j > 0; j--) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_RIGHT);
				}
			}
		}
	}

	/**
	 * Only odd columns slide up.
	 */
	private void updateLevelFallFirstUp() {
		for (int i = 1; i <= GameWidth; i += 2) {
			for (int j = 1; j <= GameHeight; j++) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j + 1; k <= GameHeight; k++) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_UP);
				}
			}
		}
	}

	/**
	 * Only even columns slide down.
	 */
	private void updateLevelFallSecondDown() {
		for (int i = 2; i <= GameWidth; i += 2) {
			for (int j = GameHeight; j > 0; j--) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_DOWN);
				}
			}
			System.out.println("FINISH");
		}
	}

	/**
	 * Only even rows slide left.
	 */
	private void updateLevelFallSecondLeft() {
		for (int i = 2; i <= GameHeight; i += 2) {
			for (int j = 1; j <= GameWidth; j++) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j + 1; k <= GameWidth; k++) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_LEFT);
				}
			}
		}
	}

	/**
	 * Only odd rows slide right.
	 */
	private void updateLevelFallFirstRight() {
		for (int i = 1; i <= GameHeight; i += 2) {
			for (int j = GameWidth; j > 0; j--) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_RIGHT);
				}
			}
		}
	}

	/**
	 * Only even columns slide up.
	 */
	private void updateLevelFallSecondUp() {
		for (int i = 2; i <= GameWidth; i += 2) {
			for (int j = 1; j <= GameHeight; j++) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j + 1; k <= GameHeight; k++) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_UP);
				}
			}
		}
	}

	/**
	 * Only odd columns slide down.
	 */
	private void updateLevelFallFirstDown() {
		for (int i = 1; i <= GameWidth; i += 2) {
			for (int j = GameHeight; j > 0; j--) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_DOWN);
				}
			}
			System.out.println("FINISH");
		}
	}

	/**
	 * Odd rows slide left and even rows slide right; the two loops touch disjoint rows, so their
	 * order does not matter.
	 */
	private void updateLevelFallFirstLeftSecondRight() {
		int i, j, k;
		for (i = 1; i <= GameHeight; i += 2)
			for (j = 1; j <= GameWidth; j++) {
				if (CardMatrix[i][j].value == -1) {
					for (k = j + 1; k <= GameWidth; k++) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_LEFT);
				}
			}
		for (i = 2; i <= GameHeight; i += 2)
			for (j = GameWidth; j > 0; j--) {
				if (CardMatrix[i][j].value == -1) {
					for (k = j - 1; k > 0; k--) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_RIGHT);
				}
			}
	}

	/**
	 * Even rows slide left and odd rows slide right, again on disjoint rows.
	 */
	private void updateLevelFallFirstRightSecondLeft() {
		int i, j, k;
		for (i = 2; i <= GameHeight; i += 2)
			for (j = 1; j <= GameWidth; j++) {
				if (CardMatrix[i][j].value == -1) {
					for (k = j + 1; k <= GameWidth; k++) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_LEFT);
				}
			}
		for (i = 1; i <= GameHeight; i += 2)
			for (j = GameWidth; j > 0; j--) {
				if (CardMatrix[i][j].value == -1) {
					for (k = j - 1; k > 0; k--) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_RIGHT);
				}
			}
	}

	/**
	 * Even columns slide down, then odd columns slide up.
	 */
	private void updateLevelFallFirstUpSecondDown() {
		int i, j, k;
		for (i = 2; i <= GameWidth; i += 2) {
			for (j = GameHeight; j > 0; j--) {
				if (CardMatrix[j][i].value == -1) {
					for (k = j - 1; k > 0; k--) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_DOWN);
				}
			}
			System.out.println("FINISH");
		}

		for (i = 1; i <= GameWidth; i += 2)
			for (j = 1; j <= GameHeight; j++) {
				if (CardMatrix[j][i].value == -1) {
					for (k = j + 1; k <= GameHeight; k++) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_UP);
				}
			}
	}

	/**
	 * Odd columns slide down, then even columns slide up.
	 */
	private void updateLevelFallFirstDownSecondUp() {
		int i, j, k;
		for (i = 1; i <= GameWidth; i += 2) {
			for (j = GameHeight; j > 0; j--) {
				if (CardMatrix[j][i].value == -1) {
					for (k = j - 1; k > 0; k--) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_DOWN);
				}
			}
			System.out.println("FINISH");
		}

		for (i = 2; i <= GameWidth; i += 2)
			for (j = 1; j <= GameHeight; j++) {
				if (CardMatrix[j][i].value == -1) {
					for (k = j + 1; k <= GameHeight; k++) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_UP);
				}
			}
	}

	/**
	 * Only the top half, rows 1 to GameHeight >> 1 (1 to 3), slides up, drawing cards from that
	 * half alone.
	 */
	private void updateLevelFallHalfTopUp() {
		for (int i = 1; i <= GameWidth; i++) {
			for (int j = 1; j <= GameHeight >> 1; j++) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j + 1; k <= GameHeight >> 1; k++) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_UP);
				}
			}
		}
	}

	/**
	 * Only rows 4 to 7 slide down, drawing cards from those rows alone.
	 */
	private void updateLevelFallHalfBottomDown() {
		for (int i = 1; i <= GameWidth; i++) {
			for (int j = GameHeight; j > GameHeight >> 1; j--) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j - 1; k > GameHeight >> 1; k--) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_DOWN);
				}
			}
			System.out.println("FINISH");
		}
	}

	/**
	 * Only columns 1 to 8 slide left, within that half.
	 */
	private void updateLevelFallHalfLeftLeft() {
		for (int i = 1; i <= GameHeight; i++) {
			for (int j = 1; j <= GameWidth >> 1; j++) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j + 1; k <= GameWidth >> 1; k++) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_LEFT);
				}
			}
		}
	}

	/**
	 * Only columns 9 to 16 slide right, within that half.
	 */
	private void updateLevelFallHalfRightRight() {
		for (int i = 1; i <= GameHeight; i++) {
			for (int j = GameWidth; j > GameWidth >> 1; j--) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j - 1; k > GameWidth >> 1; k--) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_RIGHT);
				}
			}
		}
	}

	/**
	 * Rows 1 to 3 slide down toward row 3.
	 */
	private void updateLevelFallHalfTopDown() {
		for (int i = 1; i <= GameWidth; i++) {
			for (int j = GameHeight >> 1; j > 0; j--) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_DOWN);
				}
			}
			System.out.println("FINISH");
		}
	}

	/**
	 * Rows 4 to 7 slide up toward row 4.
	 */
	private void updateLevelFallHalfBottomUp() {
		for (int i = 1; i <= GameWidth; i++) {
			for (int j = (GameHeight >> 1) + 1; j <= GameHeight; j++) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j + 1; k <= GameHeight; k++) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_UP);
				}
			}
		}
	}

	/**
	 * Columns 9 to 16 slide left toward column 9.
	 */
	private void updateLevelFallHalfRightLeft() {
		for (int i = 1; i <= GameHeight; i++) {
			for (int j = (GameWidth >> 1) + 1; j <= GameWidth; j++) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j + 1; k <= GameWidth; k++) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_LEFT);
				}
			}
		}
	}

	/**
	 * Columns 1 to 8 slide right toward column 8.
	 */
	private void updateLevelFallHalfLeftRight() {
		for (int i = 1; i <= GameHeight; i++) {
			for (int j = GameWidth >> 1; j > 0; j--) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_RIGHT);
				}
			}
		}
	}

	/**
	 * Columns 1 to 8 slide up over the full height.
	 */
	private void updateLevelFallHalfLeftUp() {
		for (int i = 1; i <= GameWidth >> 1; i++) {
			for (int j = 1; j <= GameHeight; j++) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j + 1; k <= GameHeight; k++) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_UP);
				}
			}
		}
	}

	/**
	 * Columns 1 to 8 slide down over the full height.
	 */
	private void updateLevelFallHalfLeftDown() {
		for (int i = 1; i <= GameWidth >> 1; i++) {
			for (int j = GameHeight; j > 0; j--) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_DOWN);
				}
			}
			System.out.println("FINISH");
		}
	}

	/**
	 * Columns 9 to 16 slide up over the full height.
	 */
	private void updateLevelFallHalfRightUp() {
		for (int i = (GameWidth >> 1) + 1; i <= GameWidth; i++) {
			for (int j = 1; j <= GameHeight; j++) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j + 1; k <= GameHeight; k++) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_UP);
				}
			}
		}
	}

	/**
	 * Columns 9 to 16 slide down over the full height.
	 */
	private void updateLevelFallHalfRightDown() {
		for (int i = (GameWidth >> 1) + 1; i <= GameWidth; i++) {
			for (int j = GameHeight; j > 0; j--) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_DOWN);
				}
			}
			System.out.println("FINISH");
		}
	}

	/**
	 * Rows 1 to 3 slide left across the full width.
	 */
	private void updateLevelFallHalfTopLeft() {
		for (int i = 1; i <= GameHeight >> 1; i++) {
			for (int j = 1; j <= GameWidth; j++) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j + 1; k <= GameWidth; k++) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_LEFT);
				}
			}
		}
	}

	/**
	 * Rows 1 to 3 slide right across the full width.
	 */
	private void updateLevelFallHalfTopRight() {
		for (int i = 1; i <= GameHeight >> 1; i++) {
			for (int j = GameWidth; j > 0; j--) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_RIGHT);
				}
			}
		}
	}

	/**
	 * Rows 4 to 7 slide left across the full width.
	 */
	private void updateLevelFallHalfBottomLeft() {
		for (int i = (GameHeight >> 1) + 1; i <= GameHeight; i++) {
			for (int j = 1; j <= GameWidth; j++) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j + 1; k <= GameWidth; k++) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_LEFT);
				}
			}
		}
	}

	/**
	 * Rows 4 to 7 slide right across the full width.
	 */
	private void updateLevelFallHalfBottomRight() {
		for (int i = (GameHeight >> 1) + 1; i <= GameHeight; i++) {
			for (int j = GameWidth; j > 0; j--) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_RIGHT);
				}
			}
		}
	}

	/**
	 * The left half moves up and the right half moves down; the halves share no column, so either
	 * order gives the same board.
	 */
	private void updateLevelFallHalfLeftUpRightDown() {
		updateLevelFallHalfLeftUp();
		updateLevelFallHalfRightDown();
	}

	/**
	 * The left half moves down and the right half moves up, on disjoint columns.
	 */
	private void updateLevelFallHalfLeftDownRightUp() {
		updateLevelFallHalfLeftDown();
		updateLevelFallHalfRightUp();
	}

	/**
	 * The top rows move left and the bottom rows move right, on disjoint rows.
	 */
	private void updateLevelFallHalfTopLeftBottomRight() {
		updateLevelFallHalfTopLeft();
		updateLevelFallHalfBottomRight();
	}

	/**
	 * The top rows move right and the bottom rows move left, on disjoint rows.
	 */
	private void updateLevelFallHalfTopRightBottomLeft() {
		updateLevelFallHalfTopRight();
		updateLevelFallHalfBottomLeft();
	}

	/**
	 * Odd columns slide up within rows 1 to (GameHeight >> 1) + 1, which is rows 1 to 4, so the
	 * middle row counts as top here.
	 */
	private void updateLevelFallHalfTopFirstUp() {
		for (int i = 1; i <= GameWidth; i += 2) {
			for (int j = 1; j <= (GameHeight >> 1) + 1; j++) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j + 1; k <= (GameHeight >> 1) + 1; k++) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_UP);
				}
			}
		}
	}

	/**
	 * Same as updateLevelFallHalfTopFirstUp but stopping at row 3. Combined with
	 * updateLevelFallHalfBottomFirstUp, which starts at row 4 on the same odd columns, it keeps
	 * the two halves from both moving row 4.
	 */
	private void updateLevelFallHalfTopFirstUp_1() {
		for (int i = 1; i <= GameWidth; i += 2) {
			for (int j = 1; j <= GameHeight >> 1; j++) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j + 1; k <= GameHeight >> 1; k++) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_UP);
				}
			}
		}
	}

	/**
	 * Odd columns slide down within rows 4 to 7.
	 */
	private void updateLevelFallHalfBottomFirstDown() {
		for (int i = 1; i <= GameWidth; i += 2) {
			for (int j = GameHeight; j > GameHeight >> 1; j--) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j - 1; k > GameHeight >> 1; k--) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_DOWN);
				}
			}
		}
	}

	/**
	 * Even columns slide up within rows 1 to 4.
	 */
	private void updateLevelFallHalfTopSecondUp() {
		for (int i = 2; i <= GameWidth; i += 2) {
			for (int j = 1; j <= (GameHeight >> 1) + 1; j++) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j + 1; k <= (GameHeight >> 1) + 1; k++) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_UP);
				}
			}
		}
	}

	/**
	 * Even columns slide down within rows 4 to 7.
	 */
	private void updateLevelFallHalfBottomSecondDown() {
		for (int i = 2; i <= GameWidth; i += 2) {
			for (int j = GameHeight; j > GameHeight >> 1; j--) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j - 1; k > GameHeight >> 1; k--) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_DOWN);
				}
			}
		}
	}

	/**
	 * Odd rows slide left within columns 1 to 8.
	 */
	private void updateLevelFallHalfLeftFirstLeft() {
		for (int i = 1; i <= GameHeight; i += 2) {
			for (int j = 1; j <= GameWidth >> 1; j++) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j + 1; k <= GameWidth >> 1; k++) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_LEFT);
				}
			}
		}
	}

	/**
	 * Odd rows slide right within columns 9 to 16.
	 */
	private void updateLevelFallHalfRightFirstRight() {
		for (int i = 1; i <= GameHeight; i += 2) {
			for (int j = GameWidth; j > GameWidth >> 1; j--) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j - 1; k > GameWidth >> 1; k--) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_RIGHT);
				}
			}
		}
	}

	/**
	 * Even rows slide left within columns 1 to 8.
	 */
	private void updateLevelFallHalfLeftSecondLeft() {
		for (int i = 2; i <= GameHeight; i += 2) {
			for (int j = 1; j <= GameWidth >> 1; j++) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j + 1; k <= GameWidth >> 1; k++) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_LEFT);
				}
			}
		}
	}

	/**
	 * Even rows slide right within columns 9 to 16.
	 */
	private void updateLevelFallHalfRightSecondRight() {
		for (int i = 2; i <= GameHeight; i += 2) {
			for (int j = GameWidth; j > GameWidth >> 1; j--) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j - 1; k > GameWidth >> 1; k--) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_RIGHT);
				}
			}
		}
	}

	/**
	 * Odd columns move up and even columns move down, both over rows 1 to 4.
	 */
	private void updateLevelFallHalfTopFirstUpSecondDown() {
		updateLevelFallHalfTopFirstUp();
		updateLevelFallHalfTopSecondDown();
	}

	/**
	 * Odd columns move down and even columns move up, both over rows 4 to 7.
	 */
	private void updateLevelFallHalfBottomFirstDownSecondUp() {
		updateLevelFallHalfBottomFirstDown();
		updateLevelFallHalfBottomSecondUp();
	}

	/**
	 * In the left half, odd rows move left and even rows move right.
	 */
	private void updateLevelFallHalfLeftFirstLeftSecondRight() {
		updateLevelFallHalfLeftFirstLeft();
		updateLevelFallHalfLeftSecondRight();
	}

	/**
	 * In the right half, odd rows move right and even rows move left.
	 */
	private void updateLevelFallHalfRightFirstRightSecondLeft() {
		updateLevelFallHalfRightFirstRight();
		updateLevelFallHalfRightSecondLeft();
	}

	/**
	 * Odd columns move down and even columns move up, both over rows 1 to 4.
	 */
	private void updateLevelFallHalfTopFirstDownSecondUp() {
		updateLevelFallHalfTopFirstDown();
		updateLevelFallHalfTopSecondUp();
	}

	/**
	 * Odd columns move up and even columns move down, both over rows 4 to 7.
	 */
	private void updateLevelFallHalfBottomFirstUpSecondDown() {
		updateLevelFallHalfBottomFirstUp();
		updateLevelFallHalfBottomSecondDown();
	}

	/**
	 * In the left half, odd rows move right and even rows move left.
	 */
	private void updateLevelFallHalfLeftFirstRightSecondLeft() {
		updateLevelFallHalfLeftFirstRight();
		updateLevelFallHalfLeftSecondLeft();
	}

	/**
	 * In the right half, odd rows move left and even rows move right.
	 */
	private void updateLevelFallHalfRightFirstLeftSecondRight() {
		updateLevelFallHalfRightFirstLeft();
		updateLevelFallHalfRightSecondRight();
	}

	/**
	 * The top half (rows 1 to 3) and the bottom half (rows 4 to 7) both move down, each within its
	 * own rows.
	 */
	private void updateLevelFallHalfTopDownHalfBottomDown() {
		updateLevelFallHalfTopDown();
		updateLevelFallHalfBottomDown();
	}

	/**
	 * Both halves move up, each within its own rows.
	 */
	private void updateLevelFallHalfTopUpHalfBottomUp() {
		updateLevelFallHalfTopUp();
		updateLevelFallHalfBottomUp();
	}

	/**
	 * Both halves move left, each within its own columns.
	 */
	private void updateLevelFallHalfLeftLeftHalfRightLeft() {
		updateLevelFallHalfLeftLeft();
		updateLevelFallHalfRightLeft();
	}

	/**
	 * Both halves move right, each within its own columns.
	 */
	private void updateLevelFallHalfLeftRightHalfRightRight() {
		updateLevelFallHalfLeftRight();
		updateLevelFallHalfRightRight();
	}

	/**
	 * Odd columns move down in rows 1 to 3 and in rows 4 to 7; the _1 variant stops at row 3, so
	 * the two calls never share a row.
	 */
	private void updateLevelFallHalfTopFirstDownHalfBottomFirstDown() {
		updateLevelFallHalfTopFirstDown_1();
		updateLevelFallHalfBottomFirstDown();
	}

	/**
	 * Odd rows move left in columns 1 to 8 and in columns 9 to 16.
	 */
	private void updateLevelFallHalfLeftFirstLeftHalfRightFirstLeft() {
		updateLevelFallHalfLeftFirstLeft();
		updateLevelFallHalfRightFirstLeft();
	}

	/**
	 * Odd columns move up in rows 1 to 3 and in rows 4 to 7, again using the _1 variant to keep
	 * row 4 in the bottom half only.
	 */
	private void updateLevelFallHalfTopFirstUpHalfBottomFirstUp() {
		updateLevelFallHalfTopFirstUp_1();
		updateLevelFallHalfBottomFirstUp();
	}

	/**
	 * Odd rows move right in both halves.
	 */
	private void updateLevelFallHalfLeftFirstRightHalfRightFirstRight() {
		updateLevelFallHalfLeftFirstRight();
		updateLevelFallHalfRightFirstRight();
	}

	/**
	 * Odd columns move down in rows 1 to 4 while even columns move up in rows 4 to 7; the column
	 * sets differ, so row 4 is not shared.
	 */
	private void updateLevelFallHalfTopFirstDownHalfBottomSecondUp() {
		updateLevelFallHalfTopFirstDown();
		updateLevelFallHalfBottomSecondUp();
	}

	/**
	 * In the left half odd rows move right, and in the right half even rows move left.
	 */
	private void updateLevelFallHalfLeftFirstRightHalfRightSecondLeft() {
		updateLevelFallHalfLeftFirstRight();
		updateLevelFallHalfRightSecondLeft();
	}

	/**
	 * Even columns move down in rows 1 to 4, and odd columns move up in rows 4 to 7.
	 */
	private void updateLevelFallHalfTopSecondDownHalfBottomFirstUp() {
		updateLevelFallHalfTopSecondDown();
		updateLevelFallHalfBottomFirstUp();
	}

	/**
	 * In the left half even rows move right, and in the right half odd rows move left.
	 */
	private void updateLevelFallHalfLeftSecondRightHalfRightFirstLeft() {
		updateLevelFallHalfLeftSecondRight();
		updateLevelFallHalfRightFirstLeft();
	}

	/**
	 * Even columns slide down toward row 4 within rows 1 to 4.
	 */
	private void updateLevelFallHalfTopSecondDown() {
		for (int i = 2; i <= GameWidth; i += 2) {
			for (int j = (GameHeight >> 1) + 1; j > 0; j--) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_DOWN);
				}
			}
		}
	}

	/**
	 * Even columns slide up toward row 4 within rows 4 to 7.
	 */
	private void updateLevelFallHalfBottomSecondUp() {
		for (int i = 2; i <= GameWidth; i += 2) {
			for (int j = (GameHeight >> 1) + 1; j <= GameHeight; j++) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j + 1; k <= GameHeight; k++) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_UP);
				}
			}
		}
	}

	/**
	 * Even rows slide right toward column 8 within columns 1 to 8.
	 */
	private void updateLevelFallHalfLeftSecondRight() {
		for (int i = 2; i <= GameHeight; i += 2) {
			for (int j = GameWidth >> 1; j > 0; j--) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_RIGHT);
				}
			}
		}
	}

	/**
	 * Even rows slide left toward column 9 within columns 9 to 16.
	 */
	private void updateLevelFallHalfRightSecondLeft() {
		for (int i = 2; i <= GameHeight; i += 2) {
			for (int j = (GameWidth >> 1) + 1; j <= GameWidth; j++) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j + 1; k <= GameWidth; k++) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_LEFT);
				}
			}
		}
	}

	/**
	 * Odd columns slide down toward row 4 within rows 1 to 4.
	 */
	private void updateLevelFallHalfTopFirstDown() {
		for (int i = 1; i <= GameWidth; i += 2) {
			for (int j = (GameHeight >> 1) + 1; j > 0; j--) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_DOWN);
				}
			}
		}
	}

	/**
	 * Odd columns slide down toward row 3 within rows 1 to 3.
	 */
	private void updateLevelFallHalfTopFirstDown_1() {
		for (int i = 1; i <= GameWidth; i += 2) {
			for (int j = GameHeight >> 1; j > 0; j--) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_DOWN);
				}
			}
		}
	}

	/**
	 * Odd columns slide up toward row 4 within rows 4 to 7.
	 */
	private void updateLevelFallHalfBottomFirstUp() {
		for (int i = 1; i <= GameWidth; i += 2) {
			for (int j = (GameHeight >> 1) + 1; j <= GameHeight; j++) {
				if (CardMatrix[j][i].value == -1) {
					for (int k = j + 1; k <= GameHeight; k++) {
						if (CardMatrix[k][i].value != -1) {
							CardMatrix[j][i].setProperty(CardMatrix[k][i]);
							CardMatrix[k][i].value = -1;
							break;
						}
					}
					CardMatrix[j][i].setStatus(Cell.STATUS_FALLING);
					CardMatrix[j][i].setDirect(Cell.DIRECT_UP);
				}
			}
		}
	}

	/**
	 * Odd rows slide right toward column 8 within columns 1 to 8.
	 */
	private void updateLevelFallHalfLeftFirstRight() {
		for (int i = 1; i <= GameHeight; i += 2) {
			for (int j = GameWidth >> 1; j > 0; j--) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j - 1; k > 0; k--) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_RIGHT);
				}
			}
		}
	}

	/**
	 * Odd rows slide left toward column 9 within columns 9 to 16.
	 */
	private void updateLevelFallHalfRightFirstLeft() {
		for (int i = 1; i <= GameHeight; i += 2) {
			for (int j = (GameWidth >> 1) + 1; j <= GameWidth; j++) {
				if (CardMatrix[i][j].value == -1) {
					for (int k = j + 1; k <= GameWidth; k++) {
						if (CardMatrix[i][k].value != -1) {
							CardMatrix[i][j].setProperty(CardMatrix[i][k]);
							CardMatrix[i][k].value = -1;
							break;
						}
					}
					CardMatrix[i][j].setStatus(Cell.STATUS_FALLING);
					CardMatrix[i][j].setDirect(Cell.DIRECT_LEFT);
				}
			}
		}
	}

	/**
	 * Backgrounds cycle every 17 levels: the image index is the level reduced by a multiple of 17,
	 * plus 2, giving indices 3 to 19. Level 20 uses image 5, and level 69 uses image 3.
	 */
	public void mapPaint(Graphics g) {
		if (LevelSelecting > 85)
			g.drawImage(Data.getImage(LevelSelecting + 2 - 85), CGame.SCRW >> 1, CGame.SCRH >> 1, Graphics.VCENTER|Graphics.HCENTER);
		else if (LevelSelecting > 68)
			g.drawImage(Data.getImage(LevelSelecting + 2 - 68), CGame.SCRW >> 1, CGame.SCRH >> 1, Graphics.VCENTER|Graphics.HCENTER);
		else if (LevelSelecting > 51)
			g.drawImage(Data.getImage(LevelSelecting + 2 - 51), CGame.SCRW >> 1, CGame.SCRH >> 1, Graphics.VCENTER|Graphics.HCENTER);
		else if (LevelSelecting > 34)
			g.drawImage(Data.getImage(LevelSelecting + 2 - 34), CGame.SCRW >> 1, CGame.SCRH >> 1, Graphics.VCENTER|Graphics.HCENTER);
		else if (LevelSelecting > 17)
			g.drawImage(Data.getImage(LevelSelecting + 2 - 17), CGame.SCRW >> 1, CGame.SCRH >> 1, Graphics.VCENTER|Graphics.HCENTER);
		else
			g.drawImage(Data.getImage(LevelSelecting + 2), CGame.SCRW >> 1, CGame.SCRH >> 1, Graphics.VCENTER|Graphics.HCENTER);
		// The grid and path are drawn first, then the HUD, and the overlay last so it sits above
		// both.
		DrawGame(g);
		DrawInfo(g);

		overlay.paint(g);
	}

	/**
	 * TOUCH_RELEASE on the top bar toggles sound or music or opens the pause state.
	 */
	public void updateTouchInfo(int x, int y, int eventType) {
		// Hit tests use strict inequalities, so a touch on a rectangle's edge misses; the
		// rectangles are the ones DrawInfo draws the buttons at.
		int[] rect = null;
		switch (eventType) {
		case Define.TOUCH_RELEASE:
			rect = Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_MAP_GAMEPLAY]
				.getCollisionRect(2);
			if (x > rect[0] && x < rect[0] + rect[2] && y > rect[1] && y < rect[1] + rect[3]) {
				CGame.soundEnable = !CGame.soundEnable;
				CGame.SetSound();
			}
			rect = Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_MAP_GAMEPLAY]
					.getCollisionRect(3);
			if (x > rect[0] && x < rect[0] + rect[2] && y > rect[1] && y < rect[1] + rect[3]) {
				CGame.musicEnable = !CGame.musicEnable;
				CGame.SetMusic();
			}
			rect = Data.ANIM_BACKGROUND[Define.ANIM_BACKGROUND_MAP_GAMEPLAY].getCollisionRect(4);
			if (x > rect[0] && x < rect[0] + rect[2] && y > rect[1] && y < rect[1] + rect[3]) {
				// The exit button opens the in-game menu state.
				CGame.switchState(Define.STATE_MENUINGAME);
			}
			break;
		}
	}

	/**
	 * While an overlay is open, it receives every touch and the board gets none. Otherwise the top
	 * bar is checked first, then a press is mapped to a grid cell by integer division. Java
	 * division truncates toward zero, so a press up to one cell left of or above the grid lands on
	 * border cell 0, which is empty and ignored by CardClick.
	 */
	public void updateTouch(int x, int y, int eventType) {
		if (overlay.isShowed) {
			overlay.updateTouch(x, y, eventType);
			return;
		}
		updateTouchInfo(x, y, eventType);

		switch (eventType) {
		case Define.TOUCH_PRESS:
			int _x = (x - Define.POS_GAMEPLAY_X) / Define.CardSizeW;
			int _y = (y - Define.POS_GAMEPLAY_Y) / Define.CardSizeH;
			CardClick(_x, _y);
			break;
		}
	}

	/**
	 * An open overlay takes every key; otherwise KEY_BACK with event type 1 switches to the
	 * in-game menu.
	 */
	public void updateKey(int key, int eventType) {
		if (overlay.isShowed) {
			overlay.updateKey(key, eventType);
			return;
		}
		switch (eventType) {
		case 1:
			if (key == Define.KEY_BACK) {
				CGame.switchState(Define.STATE_MENUINGAME);
			}
			break;
		}
	}


	/**
	 * Acts on the button chosen in the overlay, matching the labels given in DrawGame and setLose.
	 * Ok or Yes restarts background music and deals a board for curLevel, which has already moved
	 * on after a cleared level. Continue reshuffles the current board, and No or Win go to the
	 * main menu.
	 */
	public void updateOverlay() {
		if (overlay.buttonChoice == "Ok" || overlay.buttonChoice == "Yes") {
			CGame.sound.playSound(
					CGame.sound.getSoundBG(),
					SoundPlayer.CHANNEL_MUSIC,
					0);
			overlay.closeOverlay();
			NewGame(curLevel);
		} else if (overlay.buttonChoice == "Continue") {
			overlay.closeOverlay();
			CGame.sound.playSound(
					CGame.sound.getSoundBG(),
					SoundPlayer.CHANNEL_MUSIC,
					0);
			ReCreate();
		} else if (overlay.buttonChoice == "No") {
			System.out.println("AAAA" + life);
			overlay.closeOverlay();
			CGame.switchState(Define.STATE_MAINMENU);
		} else if (overlay.buttonChoice == "Win") {
			overlay.closeOverlay();
			CGame.switchState(Define.STATE_MAINMENU);
		}

	}
}

/*
 * Runs the game on a canvas with its own loop thread, sending each frame's update, each paint, and
 * every key and touch event to the screen that curState names. The on-screen keyboard, while
 * shown, takes all updates, paints and input ahead of any screen. switchState does each screen's
 * setup (a new Menu, sound changes, ads) before it changes curState. Loading is spread over
 * frames, and the map, data, keyboard and sound player only exist once their loading steps have
 * run. getData turns a level number into board sizes, and the drawing helpers tile dialog frames
 * and clip regions.
 */
package com.pelvoto.animallinkingclassic;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.Random;

import ixtetra.microedition.lcdui.Canvas;
import ixtetra.microedition.lcdui.Graphics;
import ixtetra.microedition.lcdui.Image;
import ixtetra.microedition.lcdui.game.Sprite;

public class CGame extends Canvas implements Runnable, Define {
	/**
	 * Current screen id, assigned only in switchState and read by every dispatcher below.
	 */
	public static int curState;
	static int SCRW, SCRH;
	static final int CELL_WIDTH_DEFAULT = 70, CELL_HEIGHT_DEFAULT = 70, NUMBER_WIDTH_DEFAULT = 50, NUMBER_HEIGHT_DEFAULT = 50, FLAG_WIDTH_DEFAULT = 54;
	static int CELL_WIDTH = CELL_WIDTH_DEFAULT, CELL_HEIGHT = CELL_HEIGHT_DEFAULT, IMG_NUMBER_WIDTH = NUMBER_WIDTH_DEFAULT, IMG_NUMBER_HEIGHT = NUMBER_HEIGHT_DEFAULT, FLAG_WIDTH = FLAG_WIDTH_DEFAULT;
	/**
	 * Read by the loop thread on every pass and set by exitGame(), so it is volatile.
	 */
	static volatile boolean exitGame = false;

	/**
	 * Coordinates of the last pointer events; -1 means no such event in the current gesture. A
	 * press clears drag and release, and a release clears press and drag.
	 */
	static int poiterPressX = -1, poiterPressY = -1, poiterReleaseX = -1, poiterReleaseY = -1, poiterDragX = -1, poiterDragY = -1;
	static final int ZOOM_MAX = 70;
	static final int ZOOM_MIN = 30;
	static int zoom = ZOOM_MAX;
	static boolean finishedScale = true;

	static boolean dialogShow = false;

	static Map map;
	static Menu menu;

	static int volume = 100;
	static boolean soundEnable = false, musicEnable = false, vibrationEnable = true;
	/**
	 * Set by hideNotify and cleared by showNotify; while set, the loop skips updates, paint
	 * returns at once and pointer events are dropped.
	 */
	static volatile boolean gamePause = false;
	/**
	 * The first Graphics passed to paint, cached for drawMenu, drawMainMenu and drawLoading, so
	 * those only work after paint has run once.
	 */
	Graphics _g;

	/**
	 * The loading bar is split into this many equal parts, and loadingStep runs from 0 to this
	 * value.
	 */
	static final int MaxLoadingStep = 6;
	static int loadingStep = 0;

	long startTime = 0;
	long timerMoreGame = 0;
	static SoundPlayer sound;

	/**
	 * Sets a fixed 800x480 logical screen before loading the splash; the loop does not run until
	 * start() is called.
	 */
	CGame() {
		setFullScreenMode(true);

		SCRW = 800;
		SCRH = 480;
		forceSetScale(SCRW, SCRH);

		Data.loadSplash();
		// loading state
		switchState(STATE_LOADING);
	}

	public static void initMap(int numGame, int selectedMode, int level) {

	}

	/**
	 * run() executes on a new thread each time this is called.
	 */
	public void start() {
		Thread t = new Thread(this);
		t.start();
	}

	/**
	 * Paces frames about 50 ms apart: if the last frame started at 1000 and now is 1020, it sleeps
	 * 30 ms. startTime takes the time read before the sleep, so the next gap includes both the
	 * sleep and the update.
	 */
	public void run() {
		while (!exitGame) {
			// While paused, control goes straight back to the exit check.
			if (gamePause) {
				continue;
			}
			long curTime = System.currentTimeMillis();
			// keep roughly 50 ms per frame
			if (curTime - startTime < 50) {
				try {
					Thread.sleep(50 - (curTime - startTime));
				} catch (Exception ex) {
				}
			}
			gameUpdate();
			startTime = curTime;
		}
	}

	public void gameUpdate() {
		if (!KeyBoard.isShowingKeyBoard()) {
			switch (curState) {
			case STATE_LOADING:
				updateLoading();
				break;
			case STATE_GAMEPLAY:
				map.update();
				break;
			case STATE_MAINMENU:
				menu.update();
				break;
			case STATE_MENUINGAME:
				menu.update();
				break;
			case STATE_MENUOPTION:
				menu.update();
				break;
			case STATE_SCORE:
				Score.scoreUpdate();
				break;
			case STATE_SOUND_QUESTION:
				SoundQuestion.update();
			default:
				break;

			}
		} else {
			// the on-screen keyboard takes all updates while shown
			KeyBoard.update();
		}

		// A repaint is requested every frame, even for states with no update work.
		repaint();
	}

	protected void paint(Graphics g) {
		if (gamePause) {
			return;
		}

		if (_g == null) {
			_g = g;
		}

		// The background is drawn first and the screen content on top of it.
		drawBackGround(g);
		if (KeyBoard.isShowingKeyBoard()) {
			KeyBoard.paint(g);
		} else {
			switch (curState) {
			case STATE_LOADING:
				drawLoading();
				break;
			case STATE_GAMEPLAY:
				map.mapPaint(g);
				drawInfo(g);
				break;
			case STATE_MAINMENU:
				drawMenu();
				drawMainMenu();
				break;
			case STATE_MENUOPTION:
				drawMenu();
				break;
			case STATE_MENUINGAME:
				drawMenu();
				break;
			case STATE_SCORE:
				Score.scorePaint(g);
				break;
			case STATE_SOUND_QUESTION:
				SoundQuestion.paint(g);
				break;
			}
		}
	}

	public void drawInfo(Graphics g) {

	}


	/**
	 * Key events reach updateKey as type 0 for press, 1 for release and 2 for repeat.
	 */
	public void keyPressed(int keyCode) {
		updateKey(keyCode, 0);
	}

	public void keyReleased(int keyCode) {
		updateKey(keyCode, 1);
	}

	public void keyRepeated(int keyCode) {
		updateKey(keyCode, 2);
	}

	/**
	 * Routes keys the same way gameUpdate routes updates; loading ignores keys.
	 */
	public void updateKey(int keyCode, int type) {
		if (KeyBoard.isShowingKeyBoard())
			KeyBoard.updateKey(keyCode, type);
		else {
			switch (curState) {
			case STATE_LOADING:
				break;
			case STATE_GAMEPLAY:

				map.updateKey(keyCode, type);
				break;
			case STATE_MAINMENU:
				menu.updateKey(keyCode, type);
				break;
			case STATE_MENUINGAME:
			case STATE_MENUOPTION:
				menu.updateKey(keyCode, type);
				break;
			case STATE_SCORE:
				Score.updateKey(keyCode, type);
				break;
			case STATE_SOUND_QUESTION:
				SoundQuestion.updateKey(keyCode, type);
			}
		}

	}

	@Override
	public void pointerPressed(int x, int y) {
		if (gamePause) {
			return;
		}
		// A press starts a new gesture, so the drag and release coordinates are reset below.
		poiterPressX = x;
		poiterPressY = y;

		poiterDragY = poiterDragX = poiterReleaseX = poiterReleaseY = -1;
		updateTouch(poiterPressX, poiterPressY, TOUCH_PRESS);
	}

	@Override
	public void pointerReleased(int x, int y) {
		if (gamePause) {
			return;
		}
		poiterPressX = poiterPressY = poiterDragY = poiterDragX = -1;
		poiterReleaseX = x;
		poiterReleaseY = y;

		updateTouch(poiterReleaseX, poiterReleaseY, TOUCH_RELEASE);
	}

	@Override
	public void pointerDragged(int x, int y) {
		if (gamePause) {
			return;
		}
		// Press coordinates stay set during a drag; only a release clears them.
		poiterDragX = x;
		poiterDragY = y;
		updateTouch(poiterDragX, poiterDragY, TOUCH_DRAG);

	}

	public static void resetPointer() {
		poiterPressX = poiterPressY = poiterDragY = poiterDragX = poiterReleaseX = poiterReleaseY = -1;
	}

	/**
	 * On the main menu a touch goes to both the menu and mainmenuUpdateTouch.
	 */
	public void updateTouch(int x, int y, int type) {
		if (KeyBoard.isShowingKeyBoard())
			KeyBoard.updateTouch(x, y, type);
		else {
			switch (curState) {
			case STATE_LOADING:
				break;
			case STATE_GAMEPLAY:
				map.updateTouch(x, y, type);
				break;
			case STATE_MAINMENU:
				menu.updateTouch(x, y, type);
				mainmenuUpdateTouch(x, y, type);
				break;
			case STATE_MENUOPTION:
			case STATE_MENUINGAME:
				menu.updateTouch(x, y, type);
				break;
			case STATE_SCORE:
				Score.updateTouch(x, y, type);
				break;
			case STATE_SOUND_QUESTION:
				SoundQuestion.updateTouch(x, y, type);
			}
		}
	}

	public void mainmenuUpdateTouch(int x, int y, int type) {
		// While the overlay dialog is shown, the buttons underneath do not act.
		if (menu.overlay.isShowed)
			return;
		switch (type) {
		case TOUCH_PRESS:
			break;
		// Buttons act only on release (TOUCH_RELEASE); press and drag do nothing here. Bounds are strict,
		// so a touch exactly on a rectangle edge misses.
		case TOUCH_RELEASE:
			// Collision rects 2 to 7 are the sound, music, exit, play, rate and reset buttons.
			// Each is tested separately with no else, so a touch inside overlapping rects triggers
			// each of them.
			int[] rect = Data.ANIM_BACKGROUND[ANIM_BACKGROUND_MAP_MAINMENU].getCollisionRect(2);
			if (x > rect[0] && x < rect[0] + rect[2] && y > rect[1]
					&& y < rect[1] + rect[3]) {
				// SetSound then starts the background track on the music channel or stops
				// playback.
				soundEnable = !soundEnable;
				System.out.println("SET SFX");
				SetSound();
			}
			rect = Data.ANIM_BACKGROUND[ANIM_BACKGROUND_MAP_MAINMENU].getCollisionRect(3);
			if (x > rect[0] && x < rect[0] + rect[2] && y > rect[1]
					&& y < rect[1] + rect[3]) {
				// SetMusic plays the confirm effect only when this is turned on.
				musicEnable = !musicEnable;
				System.out.println("SET MUSIC");
				SetMusic();
			}
			rect = Data.ANIM_BACKGROUND[ANIM_BACKGROUND_MAP_MAINMENU].getCollisionRect(4);
			if (x > rect[0] && x < rect[0] + rect[2] && y > rect[1]
					&& y < rect[1] + rect[3]) {

				// Exit shows an ad and then asks for confirmation through the overlay.
				AdsManager.getInstance().showFullScreenAds();
				menu.overlay.setOverlay("Do You Want Exit?", "Ok", "No");
			}
			rect = Data.ANIM_BACKGROUND[ANIM_BACKGROUND_MAP_MAINMENU].getCollisionRect(5);
			if (x > rect[0] && x < rect[0] + rect[2] && y > rect[1]
					&& y < rect[1] + rect[3]) {
				// The current level is loaded before the state switch, so gameplay starts with a
				// ready board.
				map.loadLevel(map.curLevel);
				switchState(STATE_GAMEPLAY);
			}

			// rate button
			rect = Data.ANIM_BACKGROUND[ANIM_BACKGROUND_MAP_MAINMENU].getCollisionRect(6);
			if (x > rect[0] && x < rect[0] + rect[2] && y > rect[1]
					&& y < rect[1] + rect[3]) {
				// The market URI opens the store app; if no activity handles it, the web store
				// address is opened instead.
				Uri uri = Uri.parse("market://details?id="
						+ AnimalLinkingActivity.s_install.getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

				// Opens the store as its own task, kept out of the history.
				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
						| Intent.FLAG_ACTIVITY_NEW_DOCUMENT
						| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

				try {
					AnimalLinkingActivity.s_install.startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					AnimalLinkingActivity.s_install.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id="
									+ AnimalLinkingActivity.s_install.getPackageName())));
				}
			}
			rect = Data.ANIM_BACKGROUND[ANIM_BACKGROUND_MAP_MAINMENU].getCollisionRect(7);
			if (x > rect[0] && x < rect[0] + rect[2] && y > rect[1]
					&& y < rect[1] + rect[3]) {
				menu.overlay.setOverlay("Do You Want Reset Game?", "Reset", "No");

			}

			break;
		}
	}

	/**
	 * Starts the background track on the music channel when soundEnable is set, and stops playback
	 * otherwise.
	 */
	public static void SetSound() {
		if (soundEnable) {
			sound.playSound(sound.getSoundBG(), SoundPlayer.CHANNEL_MUSIC,
					0);
		} else {
			sound.stopSound();
		}
	}

	/**
	 * Plays the confirm effect on the effects channel only when enabled; turning it off does
	 * nothing here.
	 */
	public static void SetMusic() {
		if (musicEnable) {
			sound.playSound(SOUND_CONFIRM, SoundPlayer.CHANNEL_SFX,
					1);
		}
	}

	/**
	 * The setup for each state runs before curState changes, so each case can still read the state
	 * being left. For example, main menu reached from gameplay stops the sound and then restarts
	 * the background track, and reached from the in-game menu it also shows an ad.
	 */
	public static void switchState(int nextState) {
		switch (nextState) {
		case STATE_LOADING:
			break;
		case STATE_MAINMENU:
			if (curState == STATE_GAMEPLAY) {
				sound.stopSound();
			}
			if(curState == STATE_MENUINGAME){
				AdsManager.getInstance().showFullScreenAds();
			}
			sound.playSound(sound.getSoundBG(),
					SoundPlayer.CHANNEL_MUSIC, 0);
			// Each entry to a menu state builds a new Menu, replacing the old one and its
			// beforeState.
			menu = new Menu(MAINMENU,-1,SoftKey.NONE,SoftKey.NONE);
			break;
		case STATE_MENUOPTION:
 			sound.stopSound();
			// Options opened from STATE_HELP or STATE_SCORE inherit the menu's earlier beforeState, so leaving
			// options returns past those states; from any other state it returns to the current
			// one.
			if (curState != STATE_HELP && curState != STATE_SCORE) {
				menu = new Menu(OPTIONS,curState,SoftKey.NONE,SoftKey.BACK);
			} else {
				menu = new Menu(OPTIONS,menu.beforeState,SoftKey.NONE,SoftKey.BACK);
			}
			break;
		case STATE_MENUINGAME:
			AdsManager.getInstance().showFullScreenAds();
			sound.stopSound();

			// Leaving the in-game menu returns to gameplay.
			menu = new Menu(INGAME_MENU,STATE_GAMEPLAY,SoftKey.NONE,SoftKey.BACK);
			
			break;
		case STATE_GAMEPLAY:
			SoftKey.setSoftKey(SoftKey.NONE, SoftKey.PAUSE);
			break;
		case STATE_SCORE:

			// Lets the score screen return to the state that opened it.
			Score.beforeState = curState;
			break;
		}
		curState = nextState;
	}

	/**
	 * The screen is filled black first. Loading and the sound question then become plain white.
	 * The main menu is white with the splash animation centred at (400, 240), advanced one frame
	 * per paint. The in-game menu is white under the pause image, and any other state stays black.
	 */
	public void drawBackGround(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, SCRW, SCRH);
		if (curState != STATE_LOADING && curState != STATE_SOUND_QUESTION) {
			if (curState == STATE_MAINMENU) {
				g.setColor(0xffffff);
				g.fillRect(0, 0, SCRW, SCRH);
				Data.ANIM_BACKGROUND[ANIM_BACKGROUND_SPLASH].setSpriteX(SCRW >> 1);
				Data.ANIM_BACKGROUND[ANIM_BACKGROUND_SPLASH].setSpriteY(SCRH >> 1);
				Data.ANIM_BACKGROUND[ANIM_BACKGROUND_SPLASH].drawFrame(g);
				Data.ANIM_BACKGROUND[ANIM_BACKGROUND_SPLASH].update();

			} else if (curState == STATE_MENUINGAME) {
				g.setColor(0xffffff);
				g.fillRect(0, 0, SCRW, SCRH);
				g.drawImage(Data.getImage(IMG_BGPAUSE), 0, 0, 0);
			}

		}else{
			g.setColor(0xffffff);
			g.fillRect(0, 0, SCRW, SCRH);
		}
	}

	public static void drawDialogTransparent(Graphics g, int x, int y, int w,
			int h, boolean isBackground, int anchor) {
		// Anchors move the origin to the top-left: with HCENTER, x 400 and w 200 give a left edge
		// of 300.
		if ((anchor & Graphics.HCENTER) != 0)
			x -= w >> 1;
		if ((anchor & Graphics.VCENTER) != 0)
			y -= h >> 1;
		// corners
		g.setClip(x, y, w, h);
		int px = x;
		int py = y;
		// IMG_DIALOG_TRANS is read in 20x20 tiles: source x 0 is the corner, x 20 the edge and x 40 the
		// body. The transform argument mirrors or rotates one corner or edge tile to fit each
		// side.
		int marginW = IMG_DIALOG_TRANS_WIDTH;
		int marginH = IMG_DIALOG_TRANS_HEIGHT;
		g.drawRegion(Data.getImage(IMG_DIALOG_TRANS), 0, 0, marginW, marginH,
				Sprite.TRANS_NONE, px, py, Graphics.LEFT | Graphics.TOP);
		g.drawRegion(Data.getImage(IMG_DIALOG_TRANS), 0, 0, marginW, marginH,
				Sprite.TRANS_MIRROR, px + w, py, Graphics.RIGHT
						| Graphics.TOP);
		g.drawRegion(Data.getImage(IMG_DIALOG_TRANS), 0, 0, marginW, marginH,
				Sprite.TRANS_MIRROR_ROT180, px, py + h, Graphics.LEFT
						| Graphics.BOTTOM);
		g.drawRegion(Data.getImage(IMG_DIALOG_TRANS), 0, 0, marginW, marginH,
				Sprite.TRANS_MIRROR_ROT90, px + w, py + h, Graphics.RIGHT
						| Graphics.BOTTOM);
		px += marginW;
		// Top and bottom edge tiles step one tile at a time, clipped so they never cover the
		// corners. With w 100 and 20-pixel tiles, px takes 20, 40 and 60, covering 20 to 80.
		while (px < x + w - marginW) {
			g.setClip(x + marginW, y, w - (marginW << 1), marginH);
			g.drawRegion(Data.getImage(IMG_DIALOG_TRANS), marginW, 0, marginW,
					marginH, Sprite.TRANS_NONE, px, py, Graphics.LEFT
							| Graphics.TOP);
			g.setClip(x + marginW, y + h - marginH, w - (marginW << 1),
					marginH);
			g.drawRegion(Data.getImage(IMG_DIALOG_TRANS), marginW, 0, marginW,
					marginH, Sprite.TRANS_MIRROR_ROT180, px, py + h,
					Graphics.LEFT | Graphics.BOTTOM);
			px += marginW;
		}

		px = x;
		py = y + marginH;

		// Left and right edges use the same edge tile rotated, stepping down one tile at a time
		// between the corners.
		while (py < y + h - marginH) {
			g.setClip(x, y + marginH, marginW, h - (marginH << 1));
			g.drawRegion(Data.getImage(IMG_DIALOG_TRANS), marginW, 0, marginW,
					marginH, Sprite.TRANS_MIRROR_ROT270, px, py,
					Graphics.LEFT | Graphics.TOP);
			g.setClip(x + w - marginW, y + marginH, marginW,
					h - (marginH << 1));
			g.drawRegion(Data.getImage(IMG_DIALOG_TRANS), marginW, 0, marginW,
					marginH, Sprite.TRANS_MIRROR_ROT90, px + w, py,
					Graphics.RIGHT | Graphics.TOP);
			py += marginH;
		}

		// body tiles
		if (isBackground) {
			px = x + marginW;
			py = y + marginH;
			g.setClip(px, py, w - (marginW << 1), h - (marginH << 1));
			// Fills the body row by row: px wraps back to the left and py moves down a row each
			// time it reaches the right edge.
			while (py < y + h - marginH) {
				if (px >= x + w - marginW) {
					px = x + marginW;
					py += marginH;
				}
				g.drawRegion(Data.getImage(IMG_DIALOG_TRANS), marginW << 1, 0,
						marginW, marginH, Sprite.TRANS_NONE, px, py,
						Graphics.LEFT | Graphics.TOP);
				px += marginW;
			}
		}
		// Callers always get a full-screen clip back.
		g.setClip(0, 0, SCRW, SCRH);
	}

	public void drawMenu() {
		menu.menuPaint(_g);
	}

	/**
	 * Each icon is placed at the top-left of its button rect. Sound and music show frame 0 when
	 * enabled and frame 1 when disabled. The icon animation is drawn twice, with frame 0 on the
	 * rate rect and frame 1 on the reset rect.
	 */
	public void drawMainMenu() {
		_g.setClip(0, 0, SCRW, SCRH);
		int[] rect = Data.ANIM_BACKGROUND[ANIM_BACKGROUND_MAP_MAINMENU].getCollisionRect(2);
		Data.ANIM_BACKGROUND[ANIM_BACKGROUND_SOUND].setSpriteX(rect[0]);
		Data.ANIM_BACKGROUND[ANIM_BACKGROUND_SOUND].setSpriteY(rect[1]);
		Data.ANIM_BACKGROUND[ANIM_BACKGROUND_SOUND].
				drawFrame(_g, soundEnable ? 0 : 1);
		rect = Data.ANIM_BACKGROUND[ANIM_BACKGROUND_MAP_MAINMENU].getCollisionRect(3);
		Data.ANIM_BACKGROUND[ANIM_BACKGROUND_MUSIC].setSpriteX(rect[0]);
		Data.ANIM_BACKGROUND[ANIM_BACKGROUND_MUSIC].setSpriteY(rect[1]);
		Data.ANIM_BACKGROUND[ANIM_BACKGROUND_MUSIC].drawFrame(_g,
                musicEnable ? 0 : 1);
        rect = Data.ANIM_BACKGROUND[ANIM_BACKGROUND_MAP_MAINMENU].getCollisionRect(4);
        Data.ANIM_BACKGROUND[ANIM_BACKGROUND_EXIT].setSpriteX(rect[0]);
		Data.ANIM_BACKGROUND[ANIM_BACKGROUND_EXIT].setSpriteY(rect[1]);
		Data.ANIM_BACKGROUND[ANIM_BACKGROUND_EXIT].drawFrame(_g, 0);

        rect = Data.ANIM_BACKGROUND[ANIM_BACKGROUND_MAP_MAINMENU].getCollisionRect(6);
        Data.ANIM_BACKGROUND[ANIM_BACKGROUND_ICON].setSpriteX(rect[0]);
        Data.ANIM_BACKGROUND[ANIM_BACKGROUND_ICON].setSpriteY(rect[1]);
        Data.ANIM_BACKGROUND[ANIM_BACKGROUND_ICON].drawFrame(_g, 0);

        rect = Data.ANIM_BACKGROUND[ANIM_BACKGROUND_MAP_MAINMENU].getCollisionRect(7);
		Data.ANIM_BACKGROUND[ANIM_BACKGROUND_ICON].setSpriteX(rect[0]);
		Data.ANIM_BACKGROUND[ANIM_BACKGROUND_ICON].setSpriteY(rect[1]);
		Data.ANIM_BACKGROUND[ANIM_BACKGROUND_ICON].drawFrame(_g, 1);

		// blink flips every 500 ms, and the play text shows only while it is false. It is centred
		// below rect 5: a rect {100, 200, 80, 40} puts it at x 140, y 240.
		if (System.currentTimeMillis() - timeToBlink > 500) {
			blink = !blink;
			timeToBlink = System.currentTimeMillis();
		}
		if (!blink) {
			rect = Data.ANIM_BACKGROUND[ANIM_BACKGROUND_MAP_MAINMENU].getCollisionRect(5);
			Data.ANIM_BACKGROUND[ANIM_BACKGROUND_TEXT]
					.setSpriteX(rect[0] + (rect[2] >> 1));
			Data.ANIM_BACKGROUND[ANIM_BACKGROUND_TEXT].setSpriteY(rect[1]
                    + rect[3]);
            Data.ANIM_BACKGROUND[ANIM_BACKGROUND_TEXT].drawFrame(_g, 0);
        }
	}

	long timeToBlink = 0;
	boolean blink = true;

	/**
	 * Frame 1 is drawn over frame 0 through a clip loadingStep*w wide. With a 300-pixel bar, w is
	 * 50 and step 3 reveals 150 pixels. At step 6 the clip is 6*w, which matches the full width
	 * only when the width divides by 6.
	 */
	public void drawLoading() {
		_g.setClip(0, 0, SCRW, SCRH);
		_g.drawImage(Data.getImage(IMG_BGPAUSE), 0, 0, 0);
		int posX = SCRW >> 1;
		int posY = SCRH - 50;
		Data.ANIM_MENU[ANIM_MENU_LOADING].setSpriteX(posX);
		Data.ANIM_MENU[ANIM_MENU_LOADING].setSpriteY(posY);
		Data.ANIM_MENU[ANIM_MENU_LOADING].drawFrame(_g, 0);
		int[] data = Data.ANIM_MENU[ANIM_MENU_LOADING]
				.getCollisionRect(1, 0);
		int w = data[2] / MaxLoadingStep;

		// progress bar grows with each loading step
		_g.setClip(posX - (data[2] >> 1), posY - (data[3] >> 1), loadingStep
				* w, data[3]);
		Data.ANIM_MENU[ANIM_MENU_LOADING].drawFrame(_g, 1);

	}

	/**
	 * Each frame does one loading step, so the bar repaints between steps. Map, then data and
	 * keyboard, then sound must come in this order: later steps and states use the objects created
	 * earlier. Step 6 does not advance; it leaves for STATE_SOUND_QUESTION.
	 */
	public void updateLoading() {
		switch (loadingStep) {
		// Steps 3 and 5 only advance the counter, each taking one frame.
		case 0:
			map = new Map();
			loadingStep++;
			break;
		case 1:
			Data.initData();
			KeyBoard.init();
			loadingStep++;
			break;
		case 2:
			sound = new SoundPlayer();
			sound.loadSound();
			loadingStep++;
			break;
		case 3:
			loadingStep++;
			break;
		case 4:
			// The background track starts during loading and plays through the sound question.
			sound.playSound(sound.getSoundBG(),
					SoundPlayer.CHANNEL_MUSIC, 0);
			loadingStep++;
			break;
		case 5:

			loadingStep++;
			break;
		// switchState changes curState here, so gameUpdate stops calling updateLoading and step 6
		// runs once.
		case 6:
			SoundQuestion.init();
			Record.readRecordCommon();
			switchState(STATE_SOUND_QUESTION);

			break;
		}
	}

	/**
	 * The flag stops the loop, and System.exit ends the process.
	 */
	public static void exitGame() {
		exitGame = true;
		System.exit(0);
	}

	// draws only when the source region lies inside the image
	public static void DrawRegion(Graphics mg, Image image, int xsrc, int ysrc, int wsrc, int hsrc, int mode,
			int xdes, int ydes, int anchor) {
		// An out-of-range source is skipped silently: for an image 100 wide, xsrc 80 with wsrc 30
		// reaches 110 and nothing is drawn.
		if (xsrc >= 0 && ysrc >= 0 && ysrc + hsrc <= image.getHeight() && xsrc + wsrc <= image.getWidth()) {
			mg.drawRegion(image, xsrc, ysrc, wsrc, hsrc, mode, xdes, ydes, anchor);
		}
	}

	/**
	 * These system event handlers are empty and do nothing.
	 */
	public void batteryGood() {
	}

	public void batteryLow() {
	}

	public void batteryStatusChange(int status) {
	}

	public void powerOff() {
	}

	public void powerUp() {
	}

	public void backlightStateChange(boolean on) {
	}

	public void cradleMismatch(boolean mismatch) {
	}

	public void fastReset() {
	}

	public void powerOffRequested(int reason) {
	}

	public void usbConnectionStateChange(int state) {
	}

	public void eventOccurred(long guid, int data0, int data1, Object object0,
			Object object1) {

	}

	/**
	 * Returns false while paused or while a dialog is shown, and true otherwise, without handling
	 * the key.
	 */
	public boolean keyChar(char key, int status, int time) {
		if(gamePause || dialogShow) return false;
		return true;
	}

	public static void playVibrate() {
	}

	public static void showDialog(int typeDiaDiag, String title, String content) {
	}

	public static boolean pointInRect(int xs, int ys, int xd, int yd,
			int wd, int hd) {
		// Bounds are strict: for xd 10 and wd 20, only x from 11 to 29 hits.
		if (xs > xd && ys > yd && xs < xd + wd && ys < yd + hd) {
			return true;
		}
		return false;
	}

	/**
	 * Each button's x and y are treated as offset 138 and 32 from its rect's top-left, so a button
	 * at (400, 300) tests a rect starting at (262, 268). Returns the first index hit, or -1.
	 */
	public static int getButtonSelect(int px, int py, Button[] button) {
		int select = -1;
		for (int i = 0; i < button.length; i++) {
			if (pointInRect(px, py, button[i].x - 138, button[i].y
					- 32, MENU_BUTTON_WIDTH, MENU_BUTTON_HEIGHT)) {
				select = i;
				break;
			}
			else{
				System.out.println("________________111111111111");
			}
		}

		return select;
	}



    public void hideNotify() {
        gamePause = true;
        // Loading makes the sound player at its third step; leaving before has nothing to stop.
        if (sound != null)
            sound.stopSound();
    }

    /**
     * Resuming gameplay opens the in-game menu unless a dialog is shown. After that, the last
     * sound is replayed only if the state is still gameplay or the main menu. Those states only
     * exist after loading has created the sound player.
     */
    public void showNotify() {
        gamePause = false;
        if(curState == STATE_GAMEPLAY){
            if (!dialogShow) {
                switchState(STATE_MENUINGAME);
            }
        }
        if (curState == STATE_GAMEPLAY
                || curState == STATE_MAINMENU)
            sound.playSound(sound.lastSound, SoundPlayer.CHANNEL_MUSIC,
                1);
    }

	static Random r = new Random();

	/**
	 * Mode 0 returns rows, columns and a count; mode 1 adds a fourth value; any other mode returns
	 * the fixed set 10, 10, 10 and 120. The count is rows*cols/6 below level 300 and rows*cols/5
	 * from level 300. For mode 0 at level 108, rows are 108/54+5 = 7, columns are 108/40+7 = 9.7,
	 * truncated to 9, and the count is 63/6 = 10.
	 */
	public static int[] getData(int level, int mode) {
		double space = 0;
		double result = 0;
		int[] FinalResult;
		switch (mode) {
		case 0:
            final int MINROW = 5;
            final int MAXROW = 60;
            final int MINCOL = 7;
            final int MAXCOL = 80;
            final int MINMINE = 5;
            final int MAXMINE = (MAXROW * MAXCOL) / 4;
            FinalResult = new int[3];
			// 108/2 is integer arithmetic giving 54; the level is then divided by it as a double,
			// and results below a minimum are raised to it.
			space = 1 * 108 / 2;
			result = (level / space + MINROW);
			if (result < MINROW)
				result = MINROW;
			if (result > MAXROW)
				result = MAXROW;
			FinalResult[0] = (int) result;
			space = 1 * 80 / 2;
			result = (level / space + MINCOL);
			if (result < MINCOL)
				result = MINCOL;
			if (result > MAXCOL)
				result = MAXCOL;
			FinalResult[1] = (int) result;
			space = 2;
			result = (level / space + MINMINE);
			if (result < MINMINE)
				result = MINMINE;
			if (result > MAXMINE)
				result = MAXMINE;
			if (level < 300)
				FinalResult[2] = (FinalResult[0] * FinalResult[1]) / 6;
			else {
				FinalResult[2] = (FinalResult[0] * FinalResult[1]) / 5;
			}
			break;
		case 1:

			FinalResult = new int[4];
			final int MINROW1 = 6;
			final int MAXROW1 = 40;
			final int MINCOL1 = 8;
			final int MAXCOL1 = 60;
			final int MINMINE1 = 7;
			final int MAXMINE1 = (MAXROW1 * MAXCOL1) / 4;
			// Mode 1 at level 174 gives rows 174/87+6 = 8, columns 174/57+8 = 11 and a count of
			// 88/6 = 14.
			space = 1 * 174 / 2;
			result = (level / space + MINROW1);
			if (result < MINROW1)
				result = MINROW1;
			if (result > MAXROW1)
				result = MAXROW1;
			FinalResult[0] = (int) result;
			space = 1 * 114 / 2;
			result = (level / space + MINCOL1);
			if (result < MINCOL1)
				result = MINCOL1;
			if (result > MAXCOL1)
				result = MAXCOL1;
			FinalResult[1] = (int) result;

			space = 5;
			result = (level / space + MINMINE1);
			if (result < MINMINE1)
				result = MINMINE1;
			if (result > MAXMINE1)
				result = MAXMINE1;
			if (level < 300) {
				FinalResult[2] = (FinalResult[0] * FinalResult[1]) / 6;
			} else {
				FinalResult[2] = (FinalResult[0] * FinalResult[1]) / 5;
			}
			// The fourth value is the count times a factor that starts at 7 below level 100 and
			// rises by one every 100 levels, up to 16 from level 900. At level 174 that is 14*8 =
			// 112.
			if (level < 100) {
				FinalResult[3] = FinalResult[2] * 7;
			} else if (level < 200)
				FinalResult[3] = FinalResult[2] * 8;
			else if (level < 300) {
				FinalResult[3] = FinalResult[2] * 9;
			} else if (level < 400)
				FinalResult[3] = FinalResult[2] * 10;
			else if (level < 500)
				FinalResult[3] = FinalResult[2] * 11;
			else if (level < 600)
				FinalResult[3] = FinalResult[2] * 12;
			else if (level < 700)
				FinalResult[3] = FinalResult[2] * 13;
			else if (level < 800)
				FinalResult[3] = FinalResult[2] * 14;
			else if (level < 900)
				FinalResult[3] = FinalResult[2] * 15;
			else
				FinalResult[3] = FinalResult[2] * 16;
			break;
		default:
			FinalResult = new int[4];
			FinalResult[2] = 10;//Mines
			FinalResult[1] = 10;//COL
			FinalResult[0] = 10;//ROW
			FinalResult[3] = 120;
			break;
		}

		return FinalResult;
	}

	public static float easeOutQuad(float time, float begin, float change,
			float duration) {
		// Returns begin at time 0 and begin+change at time equal to duration. For begin 0, change
		// 100, duration 10 and time 5, it returns -100*0.5*(-1.5) = 75.
		return -change * (time /= duration) * (time - 2) + begin;
	}

}

package com.pelvoto.animallinkingclassic;

import ixtetra.microedition.lcdui.Graphics;

/**
 * Start-up prompt that asks whether to enable audio. Either answer goes on to STATE_MAINMENU, and only
 * "Yes" turns on sound and music.
 */
class SoundQuestion
{
	private static OverlayConfirm overlay;
	
	public static void init() {
		overlay = new OverlayConfirm();
		overlay.setOverlay("Do You Want Play Sound?", "Yes", "No");
	}	
	
	public static void update() {
		overlay.update();
		updateOverlay();
	}
	
	public static void updateTouch(int x, int y, int type) {
		overlay.updateTouch(x, y, type);
	}
	
	public static void updateKey(int key, int type) {
		overlay.updateKey(key, type);			
	}
	
	public static void paint(Graphics g) {
		g.drawImage(Data.getImage(Define.IMG_BGPAUSE), 0, 0, 0);
		overlay.paint(g);
	}	
	
	public static void updateOverlay() {
		// Compares by reference, so this only matches if buttonChoice holds these same literal
		// instances.
		if (overlay.buttonChoice == "No") {
			overlay.closeOverlay();
			CGame.switchState(Define.STATE_MAINMENU);
		}
		else if (overlay.buttonChoice == "Yes") {
			overlay.closeOverlay();
			CGame.soundEnable = true;
			CGame.musicEnable = true;
			CGame.switchState(Define.STATE_MAINMENU);
		}
	}
}

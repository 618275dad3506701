/*
 * Runs the game as a MIDlet: startApp builds CGame once, makes it the current display and starts
 * it, and destroyApp ends the app through the instance the constructor saved.
 */
package com.pelvoto.animallinkingclassic;

import ixtetra.microedition.lcdui.Display;
import ixtetra.microedition.midlet.MIDlet;

public class AnimalLinkingActivity extends MIDlet {
	static Display display;
	static AnimalLinkingActivity s_install;

	public AnimalLinkingActivity() {
		s_install = this;
	}

	CGame game;

	@Override
	public void startApp() {
		if (game == null) {
			game = new CGame();
		}
		display = Display.getDisplay(this);
		display.setCurrent(game);
		game.start();
	}

	@Override
	public void pauseApp() {

	}

	@Override
	public void destroyApp(boolean unconditional) {
		s_install.notifyDestroyed();
	}
}

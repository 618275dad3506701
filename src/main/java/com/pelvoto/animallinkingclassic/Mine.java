/*
 * A MIDlet entry point that keeps a static reference to itself, creates one CGame on the first
 * start only, and on each startApp makes it the current display and starts it.
 */
package com.pelvoto.animallinkingclassic;

import ixtetra.microedition.lcdui.Display;
import ixtetra.microedition.midlet.MIDlet;

public class Mine extends MIDlet
{
	CGame game=null;
	static Mine s_install;
	static Display display;
	public Mine() {
		s_install=this;
	}
	@Override
	public void startApp() {
		if(game==null) game=new CGame();
	    display=Display.getDisplay(this);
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

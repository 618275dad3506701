/*
 * Abstract canvas base that carries the bitmask constants for key states and a flag taken from the
 * constructor. Its graphics, key-state, paint and flush methods each only write one error line
 * tagged "Android Wrapper" to the Android log, and return null or 0 where a value is due, so
 * subclasses get no off-screen Graphics and getKeyStates reports no keys.
 */
package ixtetra.microedition.lcdui.game;

import android.util.Log;

import ixtetra.microedition.lcdui.Canvas;
import ixtetra.microedition.lcdui.Graphics;

public abstract class GameCanvas extends Canvas{

    /**
     * Each key-state constant is a single power of two (UP 2, LEFT 4, RIGHT 32, DOWN 64, FIRE 256,
     * GAME_A to GAME_D 512 to 4096), so states combine with | and are tested with &, e.g.
     * UP_PRESSED|LEFT_PRESSED is 6 and (6 & LEFT_PRESSED) != 0.
     */
    public static final  int DOWN_PRESSED   =   64;

    public static final int FIRE_PRESSED    =   256;

    public static final int GAME_A_PRESSED  =   512;

    public static final int GAME_B_PRESSED  =   1024;

    public static final int GAME_C_PRESSED  =   2048;

    public static final int GAME_D_PRESSED  =   4096;

    public static final int LEFT_PRESSED    =   4;

    public static final int RIGHT_PRESSED   =   32;

    public static final int UP_PRESSED      =   2;

    private boolean suppressKeyEvents;

    protected GameCanvas( boolean suppressKeyEvents){
        this.suppressKeyEvents=suppressKeyEvents;
    }

    /**
     * Returns null after logging, so a caller that draws through the result gets a
     * NullPointerException.
     */
    protected Graphics getGraphics(){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/GameCanvas :: protected  getGraphics()");
        return null;
    }

    /**
     * Returns 0 after logging, so every & test against the constants above comes out false.
     */
    public int getKeyStates(){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/GameCanvas :: public  getKeyStates()");
        return 0;
    }

    @Override
    public void paint(Graphics g){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/GameCanvas :: public  paint(ixtetra.microedition.lcdui.Graphics p0)");
    }

    /**
     * Both overloads only log; the rectangle arguments are not read.
     */
    public void flushGraphics(int x,int y,int width,int height){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/GameCanvas :: public  flushGraphics(int p0, int p1, int p2, int p3)");
    }

    public void flushGraphics(){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/GameCanvas :: public  flushGraphics()");
    }
}

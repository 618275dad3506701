/*
 * Layer manager whose constructor and every method only write one error line tagged "Android
 * Wrapper" to the Android log. No layers are kept, so getLayerAt returns null and getSize returns
 * 0 whatever was appended, inserted or removed, and paint and setViewWindow draw and change
 * nothing.
 */
package ixtetra.microedition.lcdui.game;

import android.util.Log;

import ixtetra.microedition.lcdui.Graphics;

public class LayerManager{

    public LayerManager(){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/LayerManager :: public  javax/microedition/lcdui/game/LayerManager()");
    }

    /**
     * The layer is not stored; a following getSize still returns 0.
     */
    public void append(Layer l){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/LayerManager :: public  append(ixtetra.microedition.lcdui.game.Layer p0)");
    }

    /**
     * index is not range-checked, and no exception is thrown for any value.
     */
    public void insert(Layer l,int index){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/LayerManager :: public  insert(ixtetra.microedition.lcdui.game.Layer p0, int p1)");
    }

    /**
     * Returns null for every index, including negative ones.
     */
    public Layer getLayerAt(int index){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/LayerManager :: public  getLayerAt(int p0)");
        return null;
    }

    public int getSize(){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/LayerManager :: public  getSize()");
        return 0;
    }

    public void remove(Layer l){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/LayerManager :: public  remove(ixtetra.microedition.lcdui.game.Layer p0)");
    }

    /**
     * g, xx and yy are not read; nothing is drawn.
     */
    public void paint(Graphics g, int xx, int yy){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/LayerManager :: public  paint(ixtetra.microedition.lcdui.Graphics p0, int p1, int p2)");
    }

    public void setViewWindow(int x,int y,int width,int height ){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/LayerManager :: public  setViewWindow(int p0, int p1, int p2, int p3)");
    }
}

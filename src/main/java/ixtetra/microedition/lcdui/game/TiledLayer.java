/*
 * Tiled layer whose constructor and every method only write one error line tagged "Android
 * Wrapper" to the Android log. Nothing is stored, so every int getter, including getCell,
 * getAnimatedTile and the size getters, returns 0, and paint draws nothing. Setting cells,
 * animated tiles or a tile set has no effect on later reads.
 */
package ixtetra.microedition.lcdui.game;

import android.util.Log;

import ixtetra.microedition.lcdui.Graphics;
import ixtetra.microedition.lcdui.Image;

public class TiledLayer extends Layer{

    /**
     * Grid size, image and tile size are neither checked nor kept, so getColumns, getRows,
     * getCellWidth and getCellHeight still return 0 after construction.
     */
    public TiledLayer(int columns, int rows, Image image, int tileWidth, int tileHeight){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public  javax/microedition/lcdui/game/TiledLayer(int p0, int p1, ixtetra.microedition.lcdui.Image p2, int p3, int p4)");
    }

    /**
     * Returns 0 for any staticTileIndex, and repeated calls return the same value.
     */
    public int createAnimatedTile(int staticTileIndex){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public  createAnimatedTile(int p0)");
        return 0;
    }

    public void setAnimatedTile(int animatedTileIndex, int staticTileIndex){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public  setAnimatedTile(int p0, int p1)");
    }

    public int getAnimatedTile(int animatedTileIndex){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public  getAnimatedTile(int p0)");
        return 0;
    }

    /**
     * Changes nothing, so getCell keeps returning 0 for any col and row; fillCells behaves the
     * same.
     */
    public void setCell(int col, int row, int tileIndex){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public  setCell(int p0, int p1, int p2)");
    }

    public int getCell(int col, int row){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public  getCell(int p0, int p1)");
        return 0;
    }

    public void fillCells(int col, int row, int numCols, int numRows, int tileIndex){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public  fillCells(int p0, int p1, int p2, int p3, int p4)");
    }

    public final int getCellWidth(){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public final  getCellWidth()");
        return 0;
    }

    public final int getCellHeight(){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public final  getCellHeight()");
        return 0;
    }

    public final int getColumns(){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public final  getColumns()");
        return 0;
    }

    public final int getRows(){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public final  getRows()");
        return 0;
    }

    /**
     * The image and tile size are not read, and no exception is thrown for a null image.
     */
    public void setStaticTileSet(Image image, int tileWidth, int tileHeight){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public  setStaticTileSet(ixtetra.microedition.lcdui.Image p0, int p1, int p2)");
    }

    /**
     * Declared final, so subclasses cannot supply their own drawing; the call only logs.
     */
    @Override
    public final void paint(Graphics g){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/TiledLayer :: public final  paint(ixtetra.microedition.lcdui.Graphics p0)");
    }
}

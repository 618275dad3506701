/*
 * Animated sprite cut from one image into equal frames laid out row by row, with a frame sequence
 * that maps sequence positions to raw frame numbers. setImage validates the frame size, stores it
 * and resets the sequence to the identity; setFrameSequence replaces the sequence after range
 * checks, and setFrame, nextFrame and prevFrame move the position within it. paint turns the
 * current raw frame into a source rectangle and draws it with the stored transform at the layer
 * position. Every collision test compares bounding boxes only.
 */
package ixtetra.microedition.lcdui.game;

import android.util.Log;

import ixtetra.microedition.lcdui.Graphics;
import ixtetra.microedition.lcdui.Image;

public  class Sprite extends Layer {

    /**
     * Transform codes 0 to 7, passed unchanged to Graphics.drawRegion in paint; setTransform
     * stores any int without checking it is one of these.
     */
    public static final int TRANS_MIRROR = 2;

    public static final int TRANS_MIRROR_ROT180 = 1;

    public static final int TRANS_MIRROR_ROT270 = 4;

    public static final int TRANS_MIRROR_ROT90 = 7;

    public static final int TRANS_NONE = 0;

    public static final int TRANS_ROT180 = 3;

    public static final int TRANS_ROT270 = 6;

    public static final int TRANS_ROT90 = 5;

    /**
     * Starts at 0, which is TRANS_NONE.
     */
    private int transform;

    /**
     * Position in frameseq, not a raw frame number; setFrame, nextFrame, prevFrame and setImage
     * keep it in 0..frameseq.length-1.
     */
    private int frame;

    /**
     * Each entry is a raw frame number in 0..getRawFrameCount()-1; the array is only ever replaced
     * as a whole.
     */
    private int[] frameseq;

    private Image img;

    /**
     * One frame covering the whole image, so the raw frame count is 1 and the sequence is {0}.
     */
    public Sprite(Image image){
        this(image, image.getWidth(), image.getHeight());
    }

    /**
     * frame is still 0 here, so setImage leaves it at the first sequence position.
     */
    public Sprite (Image image, int frameWidth, int frameHeight){
        setImage(image, frameWidth, frameHeight);
    }

    /**
     * Copies the image, frame size, position, transform, current frame and sequence; the sequence
     * array is shared, as it is only ever replaced, never written.
     */
    public Sprite(Sprite s){
        this (s.img, s.getWidth(), s.getHeight());
        x = s.x;
        y = s.y;
        transform = s.transform;
        frameseq = s.frameseq;
        frame = s.frame;
    }

    public void defineReferencePixel(int x, int y){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/Sprite :: public  defineReferencePixel(int p0, int p1)");
    }

    public void setRefPixelPosition(int x, int y){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/Sprite :: public  setRefPixelPosition(int p0, int p1)");
    }

    public int getRefPixelX(){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/Sprite :: public  getRefPixelX()");
        return 0;
    }

    public int getRefPixelY(){
        Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public  getRefPixelY()");
        return 0;
    }

    /**
     * Takes a sequence position, not a raw frame number; the valid range is
     * 0..getFrameSequenceLength()-1.
     */
    public void setFrame(int sequenceIndex){
        if((sequenceIndex <0)||(sequenceIndex >=frameseq.length))  {
            throw new IndexOutOfBoundsException("Invalid frame "+ sequenceIndex);
        }
        frame = sequenceIndex;
    }

    public final int getFrame(){
        return frame;
    }

    /**
     * Frames per row times rows, exact because setImage requires the image size to be a multiple
     * of the frame size; e.g. a 96x64 image with 32x32 frames gives 3*2 = 6.
     */
    public int getRawFrameCount(){
        return (img.getWidth() / getWidth()) * (img.getHeight()/getHeight());
    }

    public int getFrameSequenceLength(){
        return frameseq.length;
    }

    /**
     * Wraps forward: with a 4-entry sequence, position 3 advances to 0.
     */
    public void nextFrame(){
        frame++;
        if(frame >= frameseq.length) {
            frame = 0;
        }
    }

    /**
     * Wraps backward: with a 4-entry sequence, position 0 goes to 3.
     */
    public void prevFrame(){
        frame--;
        if(frame <0) {
            frame = frameseq.length -1;
        }
    }

    @Override
    public final void paint (Graphics g){
        int cols = img.getWidth() / getWidth();
        int rows = img.getHeight() / getHeight();
        // Raw frames are counted left to right, then top to bottom.
        int RawFrm = frameseq[frame];

        // Frames in the first row sit at x = RawFrm * frame width, y = 0.
        if(RawFrm < cols) {
            g.drawRegion(img, RawFrm*getWidth(), 0, getWidth(), getHeight(), transform, getX(), getY(), 0);
        }else {
            // Equals column RawFrm % cols, row RawFrm / cols; e.g. with cols 3, RawFrm 4 gives
            // resto 2, so column 1, row 1; RawFrm 5 gives resto 0, so column 2, row 6/3-1 = 1.
            int resto = (RawFrm + 1) % cols;
            if(resto == 0) {
                g.drawRegion(img, (cols - 1) * getWidth(), 0 + ((((RawFrm + 1) / cols) - 1) * getHeight()), getWidth(), getHeight(), transform, getX(), getY(), 0);
            } else {
                g.drawRegion(img, (resto - 1) * getWidth(), 0 + ((((RawFrm + 1) / cols)) * getHeight()), getWidth(), getHeight(), transform, getX(), getY(), 0);
            }
        }
    }

    /**
     * Checks the whole array before changing state, so a rejected call keeps the old sequence and
     * position. Duplicate entries are allowed. The array is copied, so later writes by the caller
     * don't reach the sprite, and playback restarts at position 0.
     */
    public void setFrameSequence(int[] sequence){
        if (sequence.length == 0)
        {
            throw new IllegalArgumentException();
        }
        for (int i=0; i<sequence.length; i++)
        {
            if ((sequence[i]<0) || (sequence[i] >= getRawFrameCount()))
            {
                throw new ArrayIndexOutOfBoundsException ("Invalid frame number "+ (sequence[i]));
            }
        }
        frameseq = new int[sequence.length];
        System.arraycopy(sequence, 0, frameseq, 0, sequence.length);
        frame = 0;
    }

    public void setImage(Image img, int frameWidth, int frameHeight){

        if(img == null) {
            throw new NullPointerException();
        }
        this.img = img;

        // Frame sizes must be at least 1 and divide the image exactly; e.g. a 100-pixel-wide image
        // rejects 32 but accepts 25.
        if ((frameWidth < 1) || (frameHeight < 1)) {
            throw new IllegalArgumentException("invalid width or height (" + frameWidth + "," + frameHeight + ")");
        }
        if (img.getWidth() % frameWidth != 0) {
            throw new IllegalArgumentException("Image width " + img.getWidth() + " must be multiple of " + frameWidth);
        }
        if (img.getHeight() % frameHeight != 0) {
            throw new IllegalArgumentException("Image height " + img.getHeight() + " must be multiple of " + frameHeight);
        }

        // The frame size goes into the inherited width and height fields, which paint,
        // getRawFrameCount and the collision tests read through getWidth and getHeight.
        this.width = frameWidth;
        this.height = frameHeight;
        // Resets the sequence to identity 0..n-1, discarding any custom sequence. frame is kept
        // unless it lies past the new sequence, then it goes back to 0.
        frameseq = new int[getRawFrameCount()];
        for(int i = 0; i < frameseq.length; i++) {
            frameseq[i] = i;
        }
        if(frame >= frameseq.length) {
            frame = 0;
        }
    }

    public void defineCollisionRectangle(int x, int y, int width, int height){
        Log.e("Android Wrapper","Not Implemented! javax/microedition/lcdui/game/Sprite :: public  defineCollisionRectangle(int p0, int p1, int p2, int p3)");
    }

    /**
     * Not range-checked; the value is read only in paint.
     */
    public void setTransform(int transform)
    {
        this.transform = transform;
    }

    /**
     * Bounding-box test only; pixelLevel is logged and then ignored. The >= comparisons mean
     * rectangles that merely touch at an edge do not collide. The non-short-circuit | always
     * evaluates all four terms.
     */
    public final boolean collidesWith(Sprite s, boolean pixelLevel)    {
        if ( pixelLevel){
            Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public final  collidesWith(ixtetra.microedition.lcdui.game.Sprite p0, boolean p1)");
        }
        return !( (( getX() >= (s.getX()+s.getWidth())) |
                (getY() >= (s.getY()+s.getHeight())) |
                (s.getX() >= (getX()+getWidth())) |
                (s.getY() >= (getY()+getHeight()))));
    }

    /**
     * Same bounding-box test as the Sprite overload, against the tiled layer's position and size.
     */
    public final boolean collidesWith(TiledLayer s, boolean pixelLevel)
    {
        if ( pixelLevel){
            Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public final  collidesWith(ixtetra.microedition.lcdui.game.TiledLayer p0, boolean p1)");
        }
        return !( (( getX() >= (s.getX() + s.getWidth())) |
                   (getY() >= (s.getY() + s.getHeight())) |
                   (s.getX() >= (getX()+getWidth())) |
                   (s.getY() >= (getY()+getHeight()))));
    }

    /**
     * The image is treated as a rectangle of its own size at (x, y); e.g. a 16x16 sprite at (0,0)
     * misses an image at (16,0) but hits one at (15,0).
     */
    public final boolean collidesWith ( Image image, int x, int y, boolean pixelLevel ){
        if ( pixelLevel)   {
            Log.e("Android Wrapper", "Not Implemented! javax/microedition/lcdui/game/Sprite :: public final  collidesWith(ixtetra.microedition.lcdui.Image p0, int p1, int p2, boolean p3)");
        }
        return !( (( getX() >= (x + image.getWidth())) |
                (getY() >= (y + image.getHeight())) |
                (x >= (getX() + getWidth())) |
                (y >= (getY() + getHeight()))));
    }

}

package ixtetra.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.Log;

import ixtetra.microedition.lcdui.game.Sprite;

/**
 * Wraps an Android Canvas and Paint behind the anchor, clip and color rules used by the callers.
 * One Paint is shared by every draw call, so style, alignment and color carry over from one call
 * to the next.
 */
public class Graphics {
	 public static final int DOTTED = 1, SOLID = 0;
	
	public Bitmap mBitmap;
    public android.graphics.Canvas mCanvas;
    	
	private Paint mPaint;
    private byte mStrokeStyle;
    private Font  mFont;
    private int mRGB;
    private char[] mTempChars;
    private RectF mTempRect;
    private Path mTempPath;

    /**
     * Keeps a running total of translate() offsets, because the canvas matrix alone does not
     * return them as integers.
     */
    private int mTranslateX = 0;
    private int mTranslateY = 0;

    private int mClipX;
    private int mClipY;
    private int mClipWidth;
    private int mClipHeight;
	/**
	 * The canvas size taken in setCanvas. setClip never lets the clip reach past these bounds.
	 */
	private int mClipWidthMax;
	private int mClipHeightMax;
    
    public static final int     TOP = 0x10,
            					BOTTOM = 0x20,
            					VCENTER = 2,
            					BASELINE = 0x40,
            					HCENTER = 1,
            					RIGHT = 8,
            					LEFT = 4;
    
    
    private static final int MODE_FILL = 0;
    private static final int MODE_STROKE = 1;

    /**
     * Selects between the two drawRegion paths. It is static, so changing it affects every
     * Graphics instance.
     */
    public static boolean DRAW_REGION_USE_METHOD1 = true;
    
    public Graphics(){
    	init();
    }
    
    
    private void init(){
    	mPaint = new Paint();
        mPaint.setDither(false);
        mPaint.setStrokeWidth(1.0f);
        mPaint.setStrokeCap(Paint.Cap.SQUARE);
        mFont = Font.getDefaultFont() ;
        mTempChars = new char[1];
        mTempRect = new RectF();
        mTempPath = new Path();
    }
    
    /**
     * setCanvas runs before init, but init does not touch the canvas or the clip fields, so the
     * order has no effect on either.
     */
    public Graphics(android.graphics.Canvas canvas) {
    	setCanvas(canvas);
        init();
    }
    
    public void setCanvas(android.graphics.Canvas canvas){
    	mCanvas = canvas;
    	saveCount = -1;
        mClipWidth = canvas.getWidth();
        mClipHeight = canvas.getHeight();
		mClipWidthMax = canvas.getWidth();
		mClipHeightMax = canvas.getHeight();
    }
    
    public int getDisplayColor( int c ){
        return c;
    }
    
    /**
     * Turns on anti-aliasing and sets the fill or stroke style on the shared Paint, then returns
     * it. Later calls see these settings too.
     */
    private Paint setupPaint(int mode) {
        Paint p = mPaint;
        p.setAntiAlias(true);
        p.setStyle( (mode == MODE_STROKE) ? Paint.Style.STROKE : Paint.Style.FILL  );
        return p;
    }
    
	// Mirrors each row of the pixel buffer horizontally
	private static int [] transMirror(final int[] pixels,final int width, final int hight ) {
		
		// Rows are width entries long, so pixels must hold at least width*hight values. For width
		// 3, the row a,b,c becomes c,b,a.
		int[] newpixel = new int[pixels.length];
		for (int y = 0; y < hight; y++) {
			for (int x = 0; x < width; x++) {
				 newpixel[y*width + x] = pixels[y*width + (width-x-1)];
			}
		}
		return newpixel;
	}
	
    
    
    
//  Region related methods
    public void copyArea(int x_src, int y_src, int width, int height, int x_dest,
            int y_dest, int anchor) {
    }

    public void drawArc(int x, int y, int width, int height, int startAngle,
            int arcAngle) {
        Paint p = setupPaint(MODE_STROKE);
        // The start angle is mirrored as 360 - startAngle and the sweep is negated. For startAngle
        // 90 and arcAngle 45, Android gets 270 and -45, so the arc is drawn counterclockwise from
        // the top.
        final RectF oval = new RectF(x, y, x+width, y+height);        
        // arcAngle has to be negative.
        mCanvas.drawArc(oval,360 - startAngle, -arcAngle, false, p);
    }

    public void fillArc(int x, int y, int width, int height, int startAngle,
            int arcAngle) {
        Paint p = setupPaint(MODE_FILL);
        // The angles are mirrored as in drawArc, so a fill and an outline given the same angles
        // line up.
        final RectF oval = new RectF(x, y, x+width, y+height);
        // arcAngle has to be negative.
        mCanvas.drawArc(oval, 360 - startAngle, -arcAngle, true, p);
    }

    public void drawImage(Image image, int x, int y, int anchor) {
        Paint p = setupPaint(MODE_FILL);
        int w = image.getWidth();
        int h = image.getHeight();
        
        // Each anchor bit adjusts the position on its own, so the checks are independent and the
        // offsets add up. For w=40 with HCENTER, x moves left by 20.
        if ((anchor & RIGHT) != 0) 		{x -= w;}
        if ((anchor & BOTTOM) != 0) 	{y -= h;}
        if ((anchor & VCENTER) != 0)  {y -= h >> 1;}
        if ((anchor & HCENTER) != 0)  {x -= w >> 1;}
        
		mCanvas.drawBitmap(image.mBitmap, x, y, p);
    }

	public void drawImage(Image image, int x, int y, int w, int h) 
    {
        Paint p = setupPaint(MODE_FILL);
        // Builds a new scaled bitmap on every call. Nothing is cached.
        Bitmap img = Bitmap.createScaledBitmap(image.mBitmap, w, h, true);
        mCanvas.drawBitmap(img, x, y, p);
    }
    
    public void drawRGB(int[] rgbData, int offset, int scanlength, int x,
            int y, int width, int height, boolean processAlpha) {
        Paint p = setupPaint(MODE_FILL);
        // A scan length shorter than the width would make rows overlap. Such calls log to stderr
        // and draw nothing.
        if( Math.abs(scanlength) < width )
        {
        	// drawRGB can be called with a wrong scanlength,
        	// so just skip the draw and report it
        	System.err.println("DRAWRGB ERROR: "+offset+" "+scanlength+" "+x+" "+y+" "+width+" "+height+" "+processAlpha);
        } 
        else 
        	mCanvas.drawBitmap(rgbData, offset, scanlength, x, y, width, height, processAlpha, p);
    }

    public void drawRegion(Image src, int x_src, int y_src, int width,
            int height, int transform, int x_dest, int y_dest, int anchor) {
    	// Zero or negative sizes return before anything is saved on the canvas, so the
    	// save/restore pairs below stay balanced.
    	if (width <= 0 || height <= 0) return;
    	
    	if( DRAW_REGION_USE_METHOD1 )
    	{
    		// Only transformed draws push a canvas state. The matching restore at the end checks
    		// the same condition.
    		if (transform != Sprite.TRANS_NONE) 
    			mCanvas.save();

    		//calculate dest rect
    		//based on transform
    		if (transform <= 3){
    			if ((anchor & HCENTER) != 0) { x_dest -= width >> 1; }
    			else if ((anchor & RIGHT) != 0) { x_dest -= width; }
    			
    			if ((anchor & VCENTER) != 0) { y_dest -= height >> 1; }
    			else if ((anchor & BOTTOM) != 0) { y_dest -= height; }
    		}
    		else
    		{
    			// rotated by 90 degrees: width and height are swapped
    			if ((anchor & HCENTER) != 0) { x_dest -= height >> 1; }
    			else if ((anchor & RIGHT) != 0) { x_dest -= height; }
    			
    			if ((anchor & VCENTER) != 0) { y_dest -= width >> 1; }
    			else if ((anchor & BOTTOM) != 0) { y_dest -= width; }
    		}

    		switch (transform)
    		{
    		case Sprite.TRANS_MIRROR:
    			// Each case flips or rotates about a corner of the destination box and moves
    			// x_dest/y_dest to that corner. Drawing at the new point then places the pixels
    			// back inside the original box.
    			mCanvas.scale (-1, 1, x_dest+width, y_dest);
    			x_dest += width;
    			break;
    		case Sprite.TRANS_MIRROR_ROT180:
    			mCanvas.scale (1, -1, x_dest, y_dest+height);
    			y_dest += height;
    			break;
    		case Sprite.TRANS_ROT180:
    			mCanvas.rotate (180, x_dest+width, y_dest+height);
    			x_dest += width;
    			y_dest += height;
    			break;
    		case Sprite.TRANS_MIRROR_ROT270:
    			mCanvas.rotate(-90, x_dest, y_dest);
    			mCanvas.scale (-1, 1, x_dest, y_dest);
    			break;
    		case Sprite.TRANS_ROT270:
    			mCanvas.rotate(-90, x_dest, y_dest+width);
    			y_dest += width;
    			break;
    		case Sprite.TRANS_MIRROR_ROT90:
    			mCanvas.rotate(+90, x_dest+height, y_dest+width);
    			mCanvas.scale (-1, 1, x_dest+height, y_dest+width);
    			x_dest += height;
    			y_dest += width;
    			break;
    		case Sprite.TRANS_ROT90:
    			mCanvas.rotate(+90, x_dest+height, y_dest);
    			x_dest += height;
    			break;
    		}

    		// Clip the image to draw so it doesn't span over other tiles in the map.
    		// Images have no clip of their own, so a large image would span over other images.
    		// Clip the image at the already calculated position.
    		// If image width = final width and image height = final height no clipping is needed.
    		if( (width != src.imgwidth) || (height != src.imgheight))
    		{
    			// Save clip rectangle
    			Rect r = mCanvas.getClipBounds();
	    		// This save only protects the clip. It is undone by the restore just below,
	    		// separate from the transform save.
	    		mCanvas.save(android.graphics.Canvas.CLIP_SAVE_FLAG);
	    		
				// Clip part of image which is visible on screen
	    		int left = x_dest;
	    		int top = y_dest;
	    		int right = x_dest+width;
	    		int bottom = y_dest+height;
	    		// The new clip is the destination box limited to the current clip bounds. Those
	    		// bounds are read while the transform above is in effect.
	    		if( x_dest < r.left )
	    		{
	    			left = r.left;
	    		}
	    		if( y_dest < r.top )
	    		{
	    			top = r.top;
	    		}
	    		if( x_dest+width > r.right )
	    		{
	    			right = r.right;
	    		}
	    		if( y_dest+height > r.bottom )
	    		{
	    			bottom = r.bottom;
	    		}
				// REPLACE discards the earlier clip, which is why it was first intersected by hand
				// above.
				mCanvas.clipRect( left, top, right, bottom, Region.Op.REPLACE );
	    		
				// Draw image on clipped rectangle, take into account draw offset
	    		mCanvas.drawBitmap(src.mBitmap, x_dest - x_src, y_dest - y_src,  null);
				// Restore - clip to old rectangle
	    		mCanvas.restore();
    		}
    		else // Draw normal, without clipping
	    		mCanvas.drawBitmap(src.mBitmap, x_dest, y_dest,  null);

    		if (transform != Sprite.TRANS_NONE)
    			mCanvas.restore();
    	}
    	else
    	{
    		// Unlike the branch above, the anchor bits here are not exclusive, and the width and
    		// height are not swapped for rotations.
    		if ((anchor & RIGHT) != 0)      x_dest -= width;
    		if ((anchor & BOTTOM) != 0)     y_dest -= height;
    		if ((anchor & VCENTER) != 0)   y_dest -= height >> 1;
    		if ((anchor & HCENTER) != 0)   x_dest -= width >> 1;

    		// translate or rotate
    		if (transform != Sprite.TRANS_NONE){
    			mCanvas.save();
    		}

    		Paint p = setupPaint(MODE_FILL);

    		boolean mirrored = false;
    		int[] allpixel = null;
    		Bitmap srcBitmap = src.mBitmap;

    		// An extra save with no condition. It is paired with the restore at the end of this
    		// branch.
    		mCanvas.save();
    		if ( (transform == Sprite.TRANS_MIRROR)|| (transform == Sprite.TRANS_MIRROR_ROT180) || (transform == Sprite.TRANS_MIRROR_ROT270) || (transform == Sprite.TRANS_MIRROR_ROT90) ){
    			// mirrored transforms: mirror the pixel buffer itself
    			allpixel=new int[width*height];
    			// Reads width*height pixels from the bitmap's origin, not from x_src/y_src. The
    			// buffer is written back after drawing.
    			src.mBitmap.getPixels(allpixel, 0, width, 0 , 0, width, height);
    			if(!src.isMutable()){
    				// An immutable bitmap cannot be written to, so it is replaced by a new mutable
    				// one of the region's size until the draw is done.
    				src.mBitmap=Bitmap.createBitmap(width, height, src.mBitmap.getConfig());
    			}
    			int[] new_pixels=transMirror(allpixel,width,height);
    			src.mBitmap.setPixels(new_pixels, 0, width, 0 , 0, width, height);
    			mirrored = true;
    		}

    		//calculate dest and source rect
    		Rect r_src, r_dest;
    		switch (transform){
    		case Sprite.TRANS_MIRROR:
    			r_src = new Rect(width - width - x_src, y_src, width - width - x_src + width, y_src + height);
    			r_dest = new Rect(x_dest, y_dest, x_dest + width, y_dest + height);
    			break;
    		case Sprite.TRANS_MIRROR_ROT180:
    			r_src= new Rect(width - width - x_src, y_src, width - width - x_src + width, y_src + height);
    			r_dest = new Rect(x_dest - width, y_dest + height, x_dest + width - width, y_dest + height + height);
    			mCanvas.rotate(180, x_dest, y_dest + height);
    			break;
    		case Sprite.TRANS_ROT180:
    			r_src = new Rect(x_src, y_src, x_src + width, y_src + height);
    			r_dest = new Rect(x_dest - width, y_dest + height, x_dest, y_dest + height + height);
    			mCanvas.rotate(180, x_dest, y_dest + height);
    			break;
    		case Sprite.TRANS_MIRROR_ROT270:
    			r_src= new Rect(width - width - x_src, y_src, width - width - x_src + width, y_src + height);
    			r_dest = new Rect(x_dest - width, y_dest, x_dest + width - width, y_dest + height);
    			mCanvas.rotate(-90, x_dest, y_dest);
    			break;
    		case Sprite.TRANS_ROT90:
    			r_src = new Rect(x_src, y_src, x_src + width, y_src + height);
    			r_dest = new Rect(x_dest - height, y_dest, x_dest + width - height, y_dest + height);
    			mCanvas.rotate(+90, x_dest, y_dest + height);
    			break;
    		case Sprite.TRANS_ROT270:
    			r_src = new Rect(x_src, y_src, x_src + width, y_src + height);
    			r_dest = new Rect(x_dest - width, y_dest, x_dest + width - width, y_dest + height);
    			mCanvas.rotate(-90, x_dest, y_dest);
    			break;
    		case Sprite.TRANS_MIRROR_ROT90:
    			r_src= new Rect(width - width - x_src, y_src, width - width - x_src + width, y_src + height);
    			r_dest = new Rect(x_dest - height, y_dest, x_dest + width - height, y_dest + height);
    			mCanvas.rotate(+90, x_dest, y_dest + height);
    			break;
    		default:
    			r_src= new Rect(x_src, y_src, x_src + width, y_src + height);
    			r_dest = new Rect(x_dest, y_dest, x_dest + width, y_dest + height);
    		}
    		// r_src picks the pixels and r_dest the target box, and the canvas rotation above is
    		// applied on top of both.
    		mCanvas.drawBitmap(src.mBitmap, r_src, r_dest, p);
    		//if trans mirror, restore old buffer
    		if(mirrored){
    			src.mBitmap.setPixels(allpixel, 0, width, 0 , 0, width, height);
    		}
    		src.mBitmap = srcBitmap;
    		mCanvas.restore();
    		if (transform != Sprite.TRANS_NONE)
    			mCanvas.restore();
    	}
    }

    // Region related metod - END
    
    

    public void drawLine(int x1, int y1, int x2, int y2) {    	
    	// Android draws nothing for a zero-length stroke, so one pixel is filled instead.
    	if( x1==x2 && y1==y2)
    	{
    		// A zero-length line is drawn as a single pixel
    		fillRect(x1, y1, 1, 1);
    	} 
    	else 
        {
    		Paint p = setupPaint(MODE_STROKE);

    		// Swapping the endpoints so that y1 <= y2 keeps the stroke direction the same no
    		// matter which order the points are given in.
    		if (y1 > y2) {
    			int t = y1; y1 = y2; y2 = t;
    			t = x1; x1 = x2; x2 = t;
    		}
    		// The half-pixel offset puts the 1-pixel stroke on the centers of the integer pixels,
    		// so it covers whole pixels instead of blurring across two.
    		mCanvas.drawLine(x1 + 0.5f, y1 + 0.5f, x2 + 0.5f, y2 + 0.5f, p);
    	} 
    }

    public void drawRect(int x, int y, int width, int height) {
    	// Rejects a call if either size is negative, since OR-ing them makes the result negative.
    	// A zero width or height falls back to a line or a point.
    	if ( ( width | height ) >= 0 ) {
    		if ( ( width | height ) == 0 ) {
    			// A zero-size rect is a single pixel, drawn with fillRect
    			fillRect( x, y, 1, 1 );
    		} 
    		else if ( width == 0 ) 
    		{
    			drawLine( x, y, x, y + height );
    		} 
    		else if ( height == 0 ) 
    		{
    			drawLine( x, y, x + width, y );
    		}
    		else 
	        {
    			mCanvas.drawRect( x+0.5f, y+0.5f, x+width+ 0.5f, y+height+0.5f, setupPaint(MODE_STROKE));
	    	}
    	}
    }

    public void fillRect(int x, int y, int width, int height) {
        
        // The rectangle is filled without the half-pixel offset, so it covers exactly width by
        // height pixels.
        mCanvas.drawRect(x, y, x+width, y+height, setupPaint(MODE_FILL));
    }

    public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
        // Reuses one Path, so this call must not run at the same time as another call on the same
        // Graphics.
        final Path p = mTempPath;
        p.reset();
        p.moveTo(x1, y1);
        p.lineTo(x2, y2);
        p.lineTo(x3, y3);        
		mCanvas.drawPath(p, setupPaint(MODE_FILL));
    }

    public void drawRoundRect(int x, int y, int width, int height, int arcWidth,
            int arcHeight) {
        final RectF r = mTempRect;
        r.set(x+0.5f,y+0.5f,x+width+0.5f,y+height+0.5f);
        // The arc sizes are diameters, but Android takes radii, so they are halved. An arc of 10
        // becomes a radius of 5.
        mCanvas.drawRoundRect(r, arcWidth*0.5f, arcHeight*0.5f, setupPaint(MODE_STROKE));
    }

    public void fillRoundRect(int x, int y, int width, int height, int arcWidth,
            int arcHeight) {
        final RectF r = mTempRect;
        r.set(x+0.5f,y+0.5f,x+width+0.5f,y+height+0.5f);
        mCanvas.drawRoundRect(r, arcWidth*0.5f, arcHeight*0.5f, setupPaint(MODE_FILL));
    }

    public void drawChar(char ch, int x, int y, int anchor) {
        final char[] t = mTempChars;
        t[0] = ch;
        drawChars(t, 0, 1, x, y, anchor);
    }

    public void drawChars(char[] ch, int offset, int length, int x, int y,
            int anchor) {
	// With no vertical anchor, TOP is assumed, and with no horizontal anchor, LEFT is assumed.
	// Alignment is then set on the shared Paint, which keeps it for later text.
	if( (anchor & TOP) == 0 && (anchor & BOTTOM) == 0 && (anchor & VCENTER) == 0 ) {
            // no vertical anchor set. assume top
            anchor |= TOP;
	}
	if( (anchor & LEFT) == 0 && (anchor & HCENTER) == 0 && (anchor & RIGHT) == 0) {
            // no horizontal anchor set. assume plain left
            anchor |= LEFT;
        }
        // nevertheless set the align
        if( (anchor & LEFT) != 0 ) {
            mPaint.setTextAlign(Paint.Align.LEFT);

        } else if( (anchor & RIGHT ) != 0 ) {
            mPaint.setTextAlign(Paint.Align.RIGHT);

        } else if( (anchor & HCENTER ) != 0 ) {
            mPaint.setTextAlign(Paint.Align.CENTER);
        }

        // If vertical anchor is set then fix up the y coordinate.
        if ( ( anchor & TOP ) != 0) {
            // ascent() is negative, so subtracting it moves the baseline down and the glyph tops
            // land at y. BOTTOM and BASELINE leave y as it is.
            y -= mPaint.ascent();
        } else if ( ( anchor & VCENTER  ) != 0) {
            y -= mPaint.ascent()/2;
        }
		
		// The text is drawn with fill style, so the glyphs come out solid.
		mCanvas.drawText(ch , offset, length, x, y, setupPaint(MODE_FILL));
    }

    public void drawString(String str, int x, int y, int anchor) {
        drawSubstring(str, 0, str.length(), x, y, anchor);
    }

    
    public void drawSubstring(String str, int offset, int length, int x, int y,
            int anchor) {
    	
        // This follows the same anchor rules as drawChars, applied to a String range.
        if ( ( anchor & TOP ) == 0 && ( anchor & BOTTOM ) == 0
            && ( anchor & VCENTER ) == 0) {
            // no vertical anchor set. assume top
            anchor |= TOP;
        }
        if ( ( anchor & LEFT ) == 0 && ( anchor & HCENTER ) == 0
            && (anchor & RIGHT ) == 0) {
            // no horizontal anchor set. assume plain left
            anchor |= LEFT;
        }
        // nevertheless set the align
        if ( ( anchor & LEFT ) != 0 ) {
            mPaint.setTextAlign(Paint.Align.LEFT);

        } else if ( (anchor & RIGHT  ) != 0 ) {
            mPaint.setTextAlign(Paint.Align.RIGHT);

        } else if ( (anchor & HCENTER ) != 0 ) {
            mPaint.setTextAlign(Paint.Align.CENTER);
        }

        // If vertical anchor is set then fix up the y coordinate.
        if ( ( anchor & TOP ) != 0) {
            y -= mPaint.ascent();
        } else if ( ( anchor & VCENTER) != 0) {
            y -= mPaint.ascent()/2;
        }
		
	        mCanvas.drawText(str, offset, length, x, y, setupPaint(MODE_FILL));
    }

    public int getColor() {
        return mRGB;
    }

    public void setColor(int RGB) {
        // Only the low 24 bits are kept, and the paint is always made fully opaque.
        mRGB = RGB & 0xFFFFFF;
        mPaint.setColor(mRGB | 0xFF000000);
    }
    // Sets the paint color including its alpha
    public void setARGBColor(int color) {
        // This changes only the paint. mRGB and getColor() keep returning the last RGB value that
        // was set.
        mPaint.setColor(color);
    }
    

    public void setColor(int red, int green, int blue) {
        // Each component must fit in 0..255. A bit above 8 after OR-ing means one is out of range
        // or negative.
        if ( ( ( red | green | blue ) >> 8 ) != 0 ) {
            throw new IllegalArgumentException();
        }
        mRGB = ( red << 16 ) | ( green << 8 ) | blue;
        mPaint.setColor( mRGB | 0xFF000000 );
    }

    public int getRedComponent() {
        return mRGB >> 16;
    }

    public int getGreenComponent() {
        return ( mRGB >> 8 ) & 0xFF;
    }

    public int getBlueComponent() {
        return mRGB & 0xFF;
    }

    public int getDisplayColor() {
        return mRGB;
    }

    public int getGrayScale() {
        // The weights add up to 65536 (0.3, 0.59 and 0.11 in 16.16 fixed point). White comes out
        // as 255.
        return ( ( 19661 * getRedComponent() + 38666 * getGreenComponent()
            + 7209 * getBlueComponent() ) >> 16);
    }

    public void setGrayScale(int value) {
        setColor( value, value, value );
    }


    public Font getFont() {
        return mFont;
    }

    public void setFont(Font font) {
        if (font == null) {
            font = Font.getDefaultFont();
        }
        mFont = font;
        mFont.setupPaint(mPaint);
    }

    
    public int getSrokeStyle(){
        return mStrokeStyle;
    }
    
    public void setStrokeStyle(int style){
        if ( ( style == DOTTED ) || ( style == SOLID ) ) {
        	mStrokeStyle = (byte)style;
        	
        } else {
            throw new IllegalArgumentException();
        }
    }

    /* get the current translation of the coordinate system */
    public int getTranslateX() {
        return mTranslateX;
    }

    public int getTranslateY() {
        return mTranslateY;
    }

    public void translate(int x, int y) {
        if ( ( x | y ) != 0 ) {
            mTranslateX += x;
            mTranslateY += y;
            mCanvas.translate(x,y);
        }
    }

    /* get the graphics current clip */
    public int getClipHeight() {
        return mClipHeight;
    }

    public int getClipWidth() {
        return mClipWidth;
    }

    public int getClipX() {
        return mClipX;
    }

    public int getClipY() {
        return mClipY;
    }

    
    /**
     * The save count of this Graphics' own canvas, shared by setClip, beginScale and endScale.
     */
    private int saveCount = -1;
    public void beginScale(float x, float y){
    	// The scale stays in effect until endScale or the next setClip restores to this count.
    	saveCount = mCanvas.save();
    	mCanvas.scale(x, y);
    }
    
    public void endScale(){
    	if(saveCount>0)
    	{
    		mCanvas.restore();
    		saveCount--;
    	}
    }

    public void setClip(int x, int y, int width, int height) {
    	
    	  try{
		
			// In case of a negative coordinate, adding the negative x to width
			// shrinks the clip, and the coordinate is reset to the screen origin.
			if( x < 0 )
			{
			  width += x;
			  x = 0;
			}
			if( y < 0 )
			{
			  height += y;
			  y = 0;
			}
			
			mClipX = x;
			mClipY = y;
			// The clip is limited to the canvas edge. If x + width reaches mClipWidthMax, the
			// width becomes whatever is left.
			mClipWidth = ((x + width) >= mClipWidthMax) ? (mClipWidthMax - x) : width ;
			mClipHeight =  ((y + height) >= mClipHeightMax ) ? (mClipHeightMax - y ) : height ;
			
			  // restore the canvas to its last saved state so the clip is not
			  // applied on top of a transformed matrix
			  try{
			    if(saveCount>0){
			    	// Any earlier setClip or beginScale state is dropped first, so clips do not
			    	// pile up.
			    	mCanvas.restoreToCount(saveCount);
			    }
			  }catch( Exception e ){
			    Log.e("SetClip ERROR", "SetClip() canvas.restore Exception!!!" );
			  }
			   // save current matrix and clipping
			  saveCount = mCanvas.save();
			
			  // replace the clip with the new rectangle
			  mCanvas.clipRect( mClipX,  mClipY,  mClipX + mClipWidth, mClipY+mClipHeight, Region.Op.REPLACE  );
	  } catch( Exception e ){ 
	  Log.e("SetClip ERROR", e.getMessage() );
	  }
    }
    

	public void clipRect(int x, int y, int width, int height) {

		
		// If either size is negative, both are set to 0, which gives an empty clip.
		if ((width | height) < 0) {
			width = 0;
			height = 0;
		}
        
		mCanvas.clipRect(x, y, x + width, y + height);
		
		// The stored clip is read back from the canvas because the intersection can be smaller
		// than the rectangle passed in.
		mClipX = mCanvas.getClipBounds().left;
		mClipY = mCanvas.getClipBounds().top;
		mClipWidth = mCanvas.getClipBounds().right - mClipX;
		mClipHeight = mCanvas.getClipBounds().bottom - mClipY;
	}
	
	public int getStrokeStyle()
	{
	  return mStrokeStyle;
	}
	
}

/*
 * Wraps an Android Bitmap as an image that can be built from pixel arrays, encoded bytes, streams,
 * resources or other images, drawn by Graphics, and saved as a JPEG. Width and height are read
 * once from the bitmap when the image is constructed. getGraphics hands out a single Graphics per
 * image, bound to a Canvas on the bitmap, and resets that canvas to a saved state on each later
 * call.
 */
package ixtetra.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.solsatra.android.wrapper.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Image {
    /**
     * Fixed at construction, so if mBitmap is later replaced, as Graphics.drawRegion does while a
     * mirrored draw runs, these still give the first bitmap's size.
     */
    public final int imgwidth;
    public final int imgheight;
    private Graphics graphics;
    /**
     * The value returned by save() on the shared Graphics canvas, which getGraphics restores to
     * before handing the Graphics out again.
     */
    private int graphicsSaveCount;//save count of the graphics canvas
    
    
    public Bitmap mBitmap;

    // Constructors
    public Image( Bitmap bitmap ) {
        mBitmap = bitmap;
        imgwidth = bitmap.getWidth();
        imgheight = bitmap.getHeight();
    }


    public Bitmap getBitmap(int x, int y, int w, int h){
    	return Bitmap.createBitmap(mBitmap, x, y, w, h);
    }
    
    // Static constructors
	public static Image createRGBImage(int[] rgb, int width, int height,
            boolean processAlpha) {
        // RGB_565 keeps no alpha channel, while ARGB_4444 keeps alpha at 4 bits per channel.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        if ( processAlpha ) {
            config = Bitmap.Config.ARGB_4444;
        }
        return new Image( Bitmap.createBitmap( rgb, width, height, config) );
    }

	public static Image createImage(byte[] pngData, int offset, int length) {
        return new Image( BitmapFactory.decodeByteArray( pngData, offset, length ) );
    }

	public static Image createImage(InputStream stream) {
        return new Image( BitmapFactory.decodeStream( stream) );
    }

    public static Image createImage(int width, int height) {
        return new Image( Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565 ));       
    }    
    
    public static boolean saveImageToGallary(Image image, String namePlayer){
    	    boolean check = false;
    	    	try {
    	    	DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd HHmmss");
    			Date date = new Date();
    			File PathSave = Environment.getExternalStorageDirectory();
				// The file name is the player name plus a timestamp. The output stream is closed
				// after the compression, whether it succeeded or not.
				FileOutputStream out = new FileOutputStream(new File(PathSave.getPath()+"/"+namePlayer
								+"_"+ dateFormat.format(date) + ".jpg"));
				check = image.mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.close();
			} catch (IOException e) {
				// A file that cannot be opened or written ends here, and the method returns false.
				e.printStackTrace();
			}
			return check;
        }

	public static Image createImage(Image image, int x, int y, int width,
            int height, int transform) {
        return new Image( Bitmap.createBitmap(image.mBitmap, x, y, width, height, null, false) );
    }

    
    public static Image createImage(String url) throws IOException {
        
        InputStream is = Utils.getResourceAsStream(url);
        return new Image( BitmapFactory.decodeStream( is ) );
    }

    public static Image createImage(Image source) {
        // The new Image holds the same Bitmap object, so drawing into one shows in the other.
        return new Image( source.mBitmap );
    }

    public static Image createImageFromBitmap(Bitmap source) {
    	return new Image(source);
    }
        
    // getters
    public Graphics getGraphics() {
        // image must be mutable to be able to get its' graphics 
        if (!mBitmap.isMutable())
            throw new IllegalStateException();
        
        if(graphics == null ){
        	graphics = new Graphics(new android.graphics.Canvas(mBitmap));
            graphicsSaveCount = graphics.mCanvas.save();
        }else{
        	// Restoring to the previous count undoes the clips and transforms the last user
        	// applied, and the fresh save marks the new baseline.
        	if(graphicsSaveCount>0){
        		graphics.mCanvas.restoreToCount(graphicsSaveCount);
        	}
            graphicsSaveCount = graphics.mCanvas.save();
        }
        return graphics;
    }

    public int getWidth() {
        return imgwidth;
    }

    public int getHeight() {
        return imgheight;
    }

    public void getRGB(int[] rgbData, int offset, int scanlength, int x, int y,
            int width, int height) {
        mBitmap.getPixels(rgbData, offset, scanlength, x, y, width, height);
    }
    
    public boolean isMutable(){
    	return mBitmap.isMutable();
    }
}

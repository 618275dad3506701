// Stand-in for the outside sprite library (package Lib), written from this game's calls.
//
// sprite data for the Lib stand-in: one statement a line; blank lines and text after '#' are ignored;
// tokens are separated by spaces
// image ID ORIENTATION          # the images, in order; a region's IMG is its index (0, 1, ...) in this list;
//                               # the loader gets each through loader.loadImage(name, ID, ORIENTATION)[0]
// anim                          # starts the next animation (0, 1, ...)
// frame                         # starts the next frame of the current animation
// region IMG SX SY W H DX DY    # draws W x H from (SX,SY) of image IMG at (spriteX+DX, spriteY+DY)
// rect X Y W H                  # the next collision rect (0, 1, ...) of the current frame, relative to the sprite position
//
// A frame may have no region (only rects). An unknown statement, a wrong number of tokens or a
// non-number makes loadMSprite throw.
package Lib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import com.solsatra.android.wrapper.Utils;

import ixtetra.microedition.lcdui.Image;

/**
 * Reads sprite data files from the game's resources.
 */
public class MSpriteLoader {

	/**
	 * Reads the sprite data file name and gets its images from loader. The boolean is unused.
	 * Throws an IOException for a missing file or a bad statement.
	 */
	public static MSpriteData loadMSprite(String name, boolean unused, MSpriteImageLoader loader)
			throws IOException {
		InputStream is = Utils.getResourceAsStream(name);
		if (is == null) {
			throw new IOException("Sprite data not found: " + name);
		}
		ArrayList<Image> images = new ArrayList<Image>();
		ArrayList<ArrayList<int[]>> regions = new ArrayList<ArrayList<int[]>>();
		ArrayList<ArrayList<int[]>> rects = new ArrayList<ArrayList<int[]>>();
		ArrayList<int[]> frameRegions = null;
		ArrayList<int[]> frameRects = null;
		BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
		try {
			String line;
			int lineNo = 0;
			while ((line = in.readLine()) != null) {
				lineNo++;
				int hash = line.indexOf('#');
				if (hash != -1) {
					line = line.substring(0, hash);
				}
				line = line.trim();
				if (line.length() == 0) {
					continue;
				}
				String[] tok = line.split("\\s+");
				String where = name + ":" + lineNo + ": ";
				int[] num = numbers(tok, where);
				String cmd = tok[0];
				if (cmd.equals("image")) {
					count(tok, 3, where);
					images.add(loader.loadImage(name, num[0], num[1])[0]);
				} else if (cmd.equals("anim")) {
					count(tok, 1, where);
					regions.add(new ArrayList<int[]>());
					rects.add(new ArrayList<int[]>());
					frameRegions = null;
					frameRects = null;
				} else if (cmd.equals("frame")) {
					count(tok, 1, where);
					if (regions.isEmpty()) {
						throw new IOException(where + "frame before anim");
					}
					frameRegions = new ArrayList<int[]>();
					frameRects = new ArrayList<int[]>();
					regions.get(regions.size() - 1).add(new int[0]);
					rects.get(rects.size() - 1).add(new int[0]);
				} else if (cmd.equals("region")) {
					count(tok, 8, where);
					if (frameRegions == null) {
						throw new IOException(where + "region before frame");
					}
					if (num[0] < 0 || num[0] >= images.size()) {
						throw new IOException(where + "no image " + num[0]);
					}
					frameRegions.add(num);
					setLast(regions, frameRegions, 7);
				} else if (cmd.equals("rect")) {
					count(tok, 5, where);
					if (frameRects == null) {
						throw new IOException(where + "rect before frame");
					}
					frameRects.add(num);
					setLast(rects, frameRects, 4);
				} else {
					throw new IOException(where + "unknown statement " + cmd);
				}
			}
		} finally {
			in.close();
		}
		return new MSpriteData(images.toArray(new Image[images.size()]), toArray(regions),
				toArray(rects));
	}

	/**
	 * The numbers after the statement name; throws if one is not a number.
	 */
	private static int[] numbers(String[] tok, String where) throws IOException {
		int[] num = new int[tok.length - 1];
		for (int i = 1; i < tok.length; i++) {
			try {
				num[i - 1] = Integer.parseInt(tok[i]);
			} catch (NumberFormatException e) {
				throw new IOException(where + "not a number: " + tok[i]);
			}
		}
		return num;
	}

	private static void count(String[] tok, int n, String where) throws IOException {
		if (tok.length != n) {
			throw new IOException(where + tok[0] + " takes " + (n - 1) + " numbers");
		}
	}

	/**
	 * Stores the entries of the current frame, n ints each, as the last frame of the last anim.
	 */
	private static void setLast(ArrayList<ArrayList<int[]>> anims, ArrayList<int[]> entries, int n) {
		int[] flat = new int[entries.size() * n];
		for (int i = 0; i < entries.size(); i++) {
			System.arraycopy(entries.get(i), 0, flat, i * n, n);
		}
		ArrayList<int[]> frames = anims.get(anims.size() - 1);
		frames.set(frames.size() - 1, flat);
	}

	private static int[][][] toArray(ArrayList<ArrayList<int[]>> anims) {
		int[][][] out = new int[anims.size()][][];
		for (int i = 0; i < out.length; i++) {
			out[i] = anims.get(i).toArray(new int[0][]);
		}
		return out;
	}
}

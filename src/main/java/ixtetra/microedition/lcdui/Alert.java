package ixtetra.microedition.lcdui;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.solsatra.android.wrapper.Utils;

public class Alert extends Screen {

	/**
	 * Any negative timeout given to setTimeout, FOREVER included, cancels the toast rather than
	 * keeping it shown.
	 */
	public final static int FOREVER = -2;

	/**
	 * One Toast is shared by every Alert, so a new alert replaces the text of the one on screen.
	 */
	public static Toast toast;
	
	/**
	 * Null, so code that compares commands against it matches only null.
	 */
	public final static Command DISMISS_COMMAND = null;

	public Alert(String alertText) {
		// Non-standard alert constructor that shows the text as a toast.
		Context context = Utils.getContext();
		int duration = Toast.LENGTH_SHORT;

		// The first Alert creates the toast with the context; later alerts reuse it and ignore the
		// context.
		if (toast == null) {
			toast = Toast.makeText(context, alertText, duration);
		} else { // We only have 1 toast.. Rare that alerts overlap..
			toast.setText(alertText);
		}
		toast.show();
	}

	/**
	 * This constructor never creates the toast, so getTimeout and setTimeout fail with
	 * NullPointerException if no single-text Alert has been built.
	 */
	public Alert(String title, String alertText,
			ixtetra.microedition.lcdui.Image image, AlertType alertType) {
		// Unimplemented. Only Alert(String alertText) is used.
		Log.e ("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Alert :: public  javax/microedition/lcdui/Alert(java.lang.String p0, java.lang.String p1, ixtetra.microedition.lcdui.Image p2, ixtetra.microedition.lcdui.AlertType p3)");
	}

	/**
	 * Returns an Android Toast duration constant, not milliseconds.
	 */
	public int getDefaultTimeout() {
		// Returns the default value for alert timeout.
		return Toast.LENGTH_SHORT;
	}

	public int getTimeout() {
		// Tells how long this alert will stay on the screen.
		return
			toast.getDuration()
		;
	}

	/**
	 * The value goes to Toast.setDuration, so it is expected to be a Toast length constant.
	 */
	public void setTimeout(int duration) {
		if (duration < 0) {
			toast.cancel();
		} else {
			toast.setDuration(duration);
		}
	}

	public AlertType getType() {
		// Unimplemented. Only Alert(String alertText) is used.
		Log.e ("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Alert :: public  getType()");
		return null;
	}

	public void setType(AlertType type) {
		// Unimplemented. Only Alert(String alertText) is used.
		Log.e ("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Alert :: public  setType(ixtetra.microedition.lcdui.AlertType p0)");
	}

	public String getString() {
		// Unimplemented. Only Alert(String alertText) is used.
		Log.e ("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Alert :: public  getString()");
		return null;
	}

	public void setString(String text) {
		// Unimplemented. Only Alert(String alertText) is used.
		Log.e ("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Alert :: public  setString(java.lang.String p0)");
	}

	public Image getImage() {
		// Unimplemented. Only Alert(String alertText) is used.
		Log.e ("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Alert :: public  getImage()");
		return null;
	}

	public void setImage(Image img) {
		// Unimplemented. Only Alert(String alertText) is used.
		Log.e ("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Alert :: public  setImage(ixtetra.microedition.lcdui.Image p0)");
	}

	public void setIndicator(Gauge gauge) {
		// Unimplemented. Only Alert(String alertText) is used.
		Log.e ("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Alert :: public  setIndicator(ixtetra.microedition.lcdui.Gauge p0)");
	}

	public Gauge getIndicator() {
		// Unimplemented. Only Alert(String alertText) is used.
		Log.e ("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Alert :: public  getIndicator()");
		return null;
	}

	@Override
	public void addCommand(Command cmd) {
		// Unimplemented. Only Alert(String alertText) is used.
		Log.e ("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Alert :: public  addCommand(ixtetra.microedition.lcdui.Command p0)");
	}

	@Override
	public void removeCommand(Command cmd) {
		// Unimplemented. Only Alert(String alertText) is used.
		Log.e ("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Alert :: public  removeCommand(ixtetra.microedition.lcdui.Command p0)");
	}

	@Override
	public void setCommandListener(CommandListener cl) {
		// Unimplemented. Only Alert(String alertText) is used.
		Log.e ("Android Wrapper", "Not Implemented! javax/microedition/lcdui/Alert :: public  setCommandListener(ixtetra.microedition.lcdui.CommandListener p0)");
	}
}

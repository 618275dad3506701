/*
 * Signals that a MIDlet lifecycle method such as startApp failed.
 */
package ixtetra.microedition.midlet;

public class MIDletStateChangeException extends Exception {

	public MIDletStateChangeException() {
		super();
	}
}

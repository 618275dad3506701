/*
 * Callback that receives a command together with the displayable it came from.
 */
package ixtetra.microedition.lcdui;

public interface CommandListener {
    void commandAction(Command command, Displayable displayable);
}

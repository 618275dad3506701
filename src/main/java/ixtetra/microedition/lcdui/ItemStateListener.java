/*
 * Callback type taking the Item whose state changed.
 */
package ixtetra.microedition.lcdui;

public interface ItemStateListener
{
	public abstract void itemStateChanged(Item item);
}

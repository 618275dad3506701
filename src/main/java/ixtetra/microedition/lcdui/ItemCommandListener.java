/*
 * Callback type taking a Command and the Item it concerns, accepted by
 * Item.setItemCommandListener.
 */
package ixtetra.microedition.lcdui;

public interface ItemCommandListener
{
	public abstract void commandAction(Command cmd, Item item);
}

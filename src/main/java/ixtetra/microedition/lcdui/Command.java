package ixtetra.microedition.lcdui;

/**
 * A command shown as an Android options-menu item; MIDlet stores the menu item id in androidItemId
 * to match the selection back to it.
 */
public class Command
{
	/**
	 * Stays 0 until MIDlet stores the id of the menu item it added.
	 */
	public int androidItemId;

	private String label;

	/**
	 * Only the label is kept; commandType and priority are ignored.
	 */
	public Command(String label, int commandType, int priority)
	{
		// A null label is stored as given.
		this.label = label;
	}

	public String getLabel()
	{
		return label;
	}
}

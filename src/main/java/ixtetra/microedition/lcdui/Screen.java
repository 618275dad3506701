/*
 * Abstract Displayable subclass with an empty constructor, extended by List and TextBox.
 */
package ixtetra.microedition.lcdui;

public abstract class Screen extends Displayable
{

	public Screen()
	{
	}
}

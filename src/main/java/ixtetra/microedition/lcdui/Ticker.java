/*
 * Holds no text: the constructor and setString ignore their argument, and getString always returns
 * null.
 */
package ixtetra.microedition.lcdui;

public class Ticker
{

	public Ticker(String text)
	{
	}

	public void setString(String text)
	{
	}

	public String getString()
	{
		return null;
	}
}

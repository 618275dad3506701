/*
 * Looks up controls by type name, either singly or all together.
 */
package ixtetra.microedition.media;

public interface Controllable
{
	public Control getControl(String controlType);

	public Control[] getControls();
}

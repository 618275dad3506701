package ixtetra.microedition.lcdui;

/**
 * Type of an Alert; Alert.getType returns null and setType ignores it, so it carries nothing.
 */
public class AlertType
{
}

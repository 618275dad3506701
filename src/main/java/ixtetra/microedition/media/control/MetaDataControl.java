/*
 * Reads metadata: getKeys lists the available keys and getKeyValue reads one; the constants name
 * four keys.
 */
package ixtetra.microedition.media.control;

import ixtetra.microedition.media.Control;

public interface MetaDataControl extends Control
{
	String TITLE_KEY ="title";
	String DATE_KEY ="date";
	String COPYRIGHT_KEY ="copyright";
	String AUTHOR_KEY ="author";

	String[] getKeys();
	
	String getKeyValue(String key);
	
}

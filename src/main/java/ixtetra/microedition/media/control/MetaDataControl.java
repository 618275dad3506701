package ixtetra.microedition.media.control;

import ixtetra.microedition.media.Control;

public interface MetaDataControl extends Control
{
	/**
	 * Interface fields are implicitly public static final string constants.
	 */
	String TITLE_KEY =" ";
	String DATE_KEY =" ";
	String COPYRIGHT_KEY =" ";
	String AUTHOR_KEY =" ";

	String[] getKeys();
	
	String getKeyValue(String key);
	
}

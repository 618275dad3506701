/*
 * Gives MIDI access per channel: querying banks, programs and key names, setting program and
 * volume per channel, and sending short or long events.
 */
package ixtetra.microedition.media.control;

import ixtetra.microedition.media.Control;
import ixtetra.microedition.media.MediaException;

public interface MIDIControl extends Control
{
	/**
	 * Passed as the type to shortMidiEvent, per the note beside it, as is CONTROL_CHANGE.
	 */
	int NOTE_ON = 0x90;
	
	int CONTROL_CHANGE = 0xB0;

	public String getKeyName(int bank, int program, int  key) throws MediaException;
	
	public int[] getProgram(int channel) throws MediaException;
	
	public void setProgram(int channel, int bank, int program);
	
	public boolean isBankQuerySupported();
	
	public int[] getBankList(boolean custom) throws MediaException;

	public int[] getProgramList(int bank) throws MediaException;

	public String getProgramName(int bank, int prog) throws MediaException;
	
	public int getChannelVolume(int channel);
	
	public void setChannelVolume(int channel, int volume);
	
	public void shortMidiEvent(int type, int data1, int data2);//NOTE_ON or CONTROL_CHANGE

	/**
	 * Sends length bytes from data, starting at offset.
	 */
	public int longMidiEvent(byte[] data, int offset, int length);
}

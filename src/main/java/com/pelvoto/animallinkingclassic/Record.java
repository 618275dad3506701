/*
 * Saves the player's level, life and score from CGame.map as one 12-byte record in the "Common"
 * record store, and loads them back. saveRecordCommon opens the store, appends the record when the
 * store is empty or overwrites record 1 otherwise, then closes the store. readRecordCommon copies
 * the stored values into CGame.map, or saves the current in-memory values when no record exists
 * yet. Errors are printed and swallowed, so on failure CGame.map keeps its values.
 */
package com.pelvoto.animallinkingclassic;

import ixtetra.microedition.rms.InvalidRecordIDException;
import ixtetra.microedition.rms.RecordStore;
import ixtetra.microedition.rms.RecordStoreException;
import ixtetra.microedition.rms.RecordStoreFullException;
import ixtetra.microedition.rms.RecordStoreNotOpenException;

public class Record {
	static final int RECORD_TYPE_COMMON = 0;

	/**
	 * Every record type opens the same "Common" store and creates it if it is absent; null on any
	 * exception, which both callers check before use.
	 */
	private static RecordStore getRecord(int recordType) {
		RecordStore rs = null;
		try {
			switch (recordType) {

			case RECORD_TYPE_COMMON:
				rs = RecordStore.openRecordStore("Common", true);
				break;
            
			
			default:
				rs = RecordStore.openRecordStore("Common", true);
				break;
			}
		} catch (Exception e) {
			rs = null;
			System.out.println("CAN NOT CREATE RECORD");
		}

		return rs;
	}
	/**
	 * Resets to level 1, full life and zero score, then persists at once so the reset survives a
	 * restart.
	 */
	public static void resetGame()
	{
		CGame.map.curLevel=1;
		CGame.map.life=Define.LIFE_DEFINE;
		CGame.map.score=0;
		saveRecordCommon();
	}

	/**
	 * For the common type the recordID argument is ignored and 1 is used; isSetRecord chooses
	 * overwrite over append.
	 */
	private static void addRecord(RecordStore rs, int recordID, boolean isSetRecord, int recordType)
			throws RecordStoreNotOpenException, InvalidRecordIDException, RecordStoreFullException, RecordStoreException {
		byte[] record = null;
		switch (recordType) {

		case RECORD_TYPE_COMMON:
				record = new byte[12];
				recordID = 1;
				// Layout: bytes 0-3 curLevel, 4-7 life, 8-11 score, each big-endian; writeInt
				// returns 4 to advance offset.
				int offset = 0;
				offset += writeInt(record, offset, CGame.map.curLevel);	
				offset += writeInt(record, offset, CGame.map.life);
				offset += writeInt(record, offset, CGame.map.score);
				System.out.println("WRITE SCORE="+CGame.map.score);
			break;

		}

		if (record != null) {
			if (isSetRecord) {
				rs.setRecord(recordID, record, 0, record.length);
			} else {
				rs.addRecord(record, 0, record.length);
			}
		}

	}

	/**
	 * Writes the decoded values straight into CGame.map and always returns null; readRecordCommon
	 * ignores the result.
	 */
	private static int[] readRecord(RecordStore rs, int recordID, int recordType)
			throws RecordStoreNotOpenException, InvalidRecordIDException, RecordStoreException {
		switch (recordType) {

		case RECORD_TYPE_COMMON:
				byte[] record = rs.getRecord(recordID);

				int offset = 0;				
				CGame.map.curLevel=readInt(record, offset);
				
				offset += 4;
				CGame.map.life=readInt(record, offset);
				offset += 4;
				CGame.map.score=readInt(record, offset);

			break;        
			
		}

		return null;
	}

	/**
	 * Big-endian decode: bytes 00 00 01 2C give 0x12C = 300.
	 */
	private static int readInt(byte[] b, int offset) {
		return ((b[offset + 3] & 0xFF)) + ((b[offset + 2] & 0xFF) << 8) + ((b[offset + 1] & 0xFF) << 16)
				+ ((b[offset] & 0xFF) << 24);
	}

	private static long readLong(byte[] b, int offset) {
		return ((b[offset + 7] & 0xFFL)) | ((b[offset + 6] & 0xFFL) << 8) | ((b[offset + 5] & 0xFFL) << 16)
				| ((b[offset + 4] & 0xFFL) << 24) | ((b[offset + 3] & 0xFFL) << 32) | ((b[offset + 2] & 0xFFL) << 40)
				| ((b[offset + 1] & 0xFFL) << 48) | ((b[offset] & 0xFFL) << 56);
	}

	/**
	 * Inverse of readInt: 300 is stored as 00 00 01 2C.
	 */
	private static int writeInt(byte[] b, int offset, int value) {
		b[offset + 3] = (byte) ((value & 0xFF));
		b[offset + 2] = (byte) (((value >> 8) & 0xFF));
		b[offset + 1] = (byte) (((value >> 16) & 0xFF));
		b[offset] = (byte) (((value >> 24) & 0xFF));
		return 4;
	}

	private static int writeLong(byte[] b, int offset, long value) {
		b[offset + 7] = (byte) ((value & 0xFF));
		b[offset + 6] = (byte) (((value >> 8) & 0xFF));
		b[offset + 5] = (byte) (((value >> 16) & 0xFF));
		b[offset + 4] = (byte) (((value >> 24) & 0xFF));
		b[offset + 3] = (byte) (((value >> 32) & 0xFF));
		b[offset + 2] = (byte) (((value >> 40) & 0xFF));
		b[offset + 1] = (byte) (((value >> 48) & 0xFF));
		b[offset + 0] = (byte) (((value >> 56) & 0xFF));
		return 8;
	}

	// save level, life and score of the player.
	public static void saveRecordCommon() {
		RecordStore rs = getRecord(RECORD_TYPE_COMMON);
		if (rs != null) {
			try {
				// An empty store gets an append, otherwise record 1 is overwritten in place.
				if (rs.getNumRecords() <= 0) {
					addRecord(rs, 1, false, RECORD_TYPE_COMMON);
				} else {
					addRecord(rs, 1, true, RECORD_TYPE_COMMON);
				}

				rs.closeRecordStore();
			} catch (Exception e) {
				System.out.println("ERROR WHEN CREATE RECORD...");
			}
		}

	}

	public static void readRecordCommon() {
		RecordStore rs = getRecord(RECORD_TYPE_COMMON);
		if (rs != null) {
			try {
				if (rs.getNumRecords() <= 0) {
					// A first run with no record writes the current in-memory values as the
					// initial save; saveRecordCommon opens and closes a handle of its own.
					saveRecordCommon();
					rs.closeRecordStore();
				} else {
					readRecord(rs, 1, RECORD_TYPE_COMMON);
					rs.closeRecordStore();
				}

			} catch (Exception e) {
				System.out.println("ERROR WHEN READ RECORD222222222222");
			}
		}

	}

}

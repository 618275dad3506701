/*
 * Checks, on a game loaded as far as the sound question, that Record stores level, life and score
 * as three big-endian ints in one record of the store named Common and reads them back, and that a
 * first run stores the starting values. It also checks how SoundPlayer spreads effects over
 * channels and how it obeys the two enable flags. Each test calls ready() first so that CGame.map
 * and CGame.sound exist, then sets fields directly and calls the record and sound methods itself.
 */
package com.pelvoto.animallinkingclassic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.solsatra.android.wrapper.Utils;

import ixtetra.microedition.rms.RecordStore;
import ixtetra.microedition.rms.RecordStoreException;

/**
 * The saved record (Record) and the sound channels (SoundPlayer) of the loaded game, waiting at the
 * start-up sound question (state 8), where its thread touches neither (see MapRulesTest).
 */
public class SaveAndSoundTest extends Device {
	/**
	 * Short names for the channel indexes given to playSound, isPlaying and stopSound.
	 */
	static final int MUSIC = SoundPlayer.CHANNEL_MUSIC, SFX = SoundPlayer.CHANNEL_SFX, SFX1 = SoundPlayer.CHANNEL_SFX1;

	/**
	 * Every test starts here: it launches the game and blocks until curState is 8, when the map
	 * and sound player are already made.
	 */
	void ready() throws InterruptedException {
		launch();
		waitUntil("loading", () -> CGame.curState == 8);
	}

	@Test
	public void theRecordRoundTripsLevelLifeScoreAsBigEndianInts() throws Exception {
		ready();
		Map map = CGame.map;
		// Picked so each byte shows in the record: 0x01020304 gives 1,2,3,4; -2 gives FF FF FF FE;
		// MIN_VALUE+5 gives 80 00 00 05.
		map.curLevel = 0x01020304;
		map.life = -2;
		map.score = Integer.MIN_VALUE + 5;
		Record.saveRecordCommon();
		// Zeroed first so the read, not leftover fields, must supply the values.
		map.curLevel = map.life = map.score = 0;
		Record.readRecordCommon();
		assertEquals(0x01020304, map.curLevel);
		assertEquals(-2, map.life);
		assertEquals(Integer.MIN_VALUE + 5, map.score);
		RecordStore store = RecordStore.openRecordStore("Common", false);
		// Loading's save plus this one still leaves one record, so a save replaces record 1 rather
		// than adding another.
		assertEquals(1, store.getNumRecords());
		// Twelve signed bytes, level then life then score, most significant byte first; 0xFF
		// appears as -1.
		assertArrayEquals(new byte[] { 1, 2, 3, 4, -1, -1, -1, -2, (byte) 0x80, 0, 0, 5 }, store.getRecord(1));
	}

	@Test
	public void theFirstRunSavesTheCurrentValues() throws Exception {
		ready(); // loading found no record and saved level 1, life 9, score 0
		Map map = CGame.map;
		// Values the read must overwrite, proving the record still holds what loading stored.
		map.curLevel = 5;
		map.life = 3;
		map.score = 70;
		Record.readRecordCommon();
		assertEquals(1, map.curLevel);
		assertEquals(9, map.life);
		assertEquals(0, map.score);
	}

	@Test
	public void anAddWhoseRecordFileCannotBeWrittenThrowsAndKeepsTheCount() throws Exception {
		ready(); // loading saved record 1
		RecordStore store = RecordStore.openRecordStore("Common", false);
		// A directory where the next record's file would go makes writing that file fail.
		assertTrue(Utils.getContext().getFileStreamPath("Common_2").mkdir());
		assertThrows(RecordStoreException.class, () -> store.addRecord(new byte[12], 0, 12));
		// The failed add is not counted.
		assertEquals(1, store.getNumRecords());
	}

	@Test
	public void effectsTakeAFreeChannelAndMusicIsNotRestarted() throws Exception {
		ready();
		SoundPlayer sound = CGame.sound;
		CGame.soundEnable = CGame.musicEnable = true;
		// The first effect takes SFX; a second effect while it still plays moves to SFX1.
		sound.playSound(2, SFX, 1);
		assertTrue(sound.isPlaying(SFX));
		assertFalse(sound.isPlaying(SFX1));
		sound.playSound(4, SFX, 1);
		assertTrue(sound.isPlaying(SFX));
		assertTrue(sound.isPlaying(SFX1));
		sound.playSound(0, MUSIC, 0);
		// Track 1 requested while track 0 plays on MUSIC does not replace it, and lastSound stays
		// 0.
		sound.playSound(1, MUSIC, 0);
		assertTrue(sound.isPlaying(MUSIC));
		assertEquals("the playing track stays", 0, sound.lastSound);
	}

	@Test
	public void musicNeedsSoundEnableAndEffectsNeedMusicEnable() throws Exception {
		ready();
		SoundPlayer sound = CGame.sound;
		// The flags are crossed: music follows soundEnable and effects follow musicEnable, checked
		// one flag at a time.
		CGame.soundEnable = false;
		CGame.musicEnable = true;
		sound.playSound(1, MUSIC, 0);
		assertFalse("music without soundEnable", sound.isPlaying(MUSIC));
		sound.playSound(2, SFX, 1);
		assertTrue("effect with musicEnable", sound.isPlaying(SFX));
		// Stopped so the next check sees whether a new effect starts, not the old one still
		// playing.
		sound.stopSound(SFX);
		CGame.soundEnable = true;
		CGame.musicEnable = false;
		sound.playSound(2, SFX, 1);
		assertFalse("effect without musicEnable", sound.isPlaying(SFX));
		sound.playSound(1, MUSIC, 0);
		assertTrue("music with soundEnable", sound.isPlaying(MUSIC));
	}
}

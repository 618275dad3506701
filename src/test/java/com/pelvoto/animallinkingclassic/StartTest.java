/*
 * Drives the whole game through the inherited launch, tap, leave, comeBack and quit helpers and
 * checks it from outside. It covers loading up to the sound question, which mainMenu answer turns
 * sound on, progress saved by a timed-out level surviving a fresh launch, music stopping on
 * leaving with the in-game menu shown on return, and the path effect playing beside looping music.
 * The platform MediaPlayer behind a Player is reached through field, so checks do not rest only on
 * SoundPlayer's own report.
 */
package com.pelvoto.animallinkingclassic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.os.SystemClock;

import org.junit.Test;

import ixtetra.microedition.media.Player;

/** Start-up, the sound question, saved progress, leaving and coming back, and the sound itself. */
public class StartTest extends Device {

	/** Taps two cards that the board's own search can join. */
	void matchAPair() throws InterruptedException {
		Map map = CGame.map;
		assertTrue(map.checkHavePath());
		// checkHavePath leaves a route in rX/rY; its first and last cells are the two cards it
		// joins.
		int x1 = map.rX[0], y1 = map.rY[0], x2 = map.rX[map.rCount - 1], y2 = map.rY[map.rCount - 1];
		map.rCount = 999; // the search's path is not a match
		// Grid cell to screen point: 44 px across and 50 down per cell, offset 26 and 80; cell
		// (2,3) is tapped at (114, 230).
		tap(x1 * 44 + 26, y1 * 50 + 80);
		tap(x2 * 44 + 26, y2 * 50 + 80);
	}

	/**
	 * Returns the platform player held in a Player's mediaPlayer field.
	 */
	static MediaPlayer mediaPlayer(Player p) throws Exception {
		return (MediaPlayer) field(p, "mediaPlayer");
	}

	@Test
	public void startLoadsAndAsksForSound() throws Exception {
		launch();
		waitUntil("the sound question", () -> CGame.curState == 8);
		assertNotNull(CGame.map);
		assertNotNull(CGame.sound);
		// Loading has reached step 6 by the time the question shows.
		assertEquals(6, CGame.loadingStep);
	}

	@Test
	public void soundQuestionNoLeavesSoundOffYesTurnsItOn() throws Exception {
		// Answering with 533 leaves both flags off and starts no music; the later run with 267
		// turns both on and starts the music.
		mainMenu(533);
		assertFalse(CGame.soundEnable || CGame.musicEnable);
		assertFalse(CGame.sound.isPlaying(SoundPlayer.CHANNEL_MUSIC));
		quit();

		mainMenu(267);
		assertTrue(CGame.soundEnable && CGame.musicEnable);
		assertTrue(CGame.sound.isPlaying(SoundPlayer.CHANNEL_MUSIC));
	}

	@Test
	public void savedProgressIsReadOnTheNextStart() throws Exception {
		mainMenu(533);
		CGame.map.curLevel = 7;
		CGame.map.life = 5;
		CGame.map.score = 130;
		startLevel();
		CGame.map.curTime = 1; // the level times out, which costs a life and saves
		waitUntil("the time-out dialog", () -> CGame.map.overlay.isShowed);
		quit();

		// A fresh launch reads what the time-out saved.
		launch();
		waitUntil("the sound question", () -> CGame.curState == 8);
		assertEquals(7, CGame.map.curLevel);
		// One below the 5 set, as the time-out took a life before saving.
		assertEquals(4, CGame.map.life);
		assertEquals(130, CGame.map.score);
	}

	@Test
	public void leavingMidLevelStopsMusicAndReturningOpensTheMenu() throws Exception {
		mainMenu(267);
		startLevel();
		Player[] channels = (Player[]) field(CGame.sound, "player");
		MediaPlayer track = mediaPlayer(channels[SoundPlayer.CHANNEL_MUSIC]);
		assertTrue(track.isPlaying());
		leave();
		assertFalse(track.isPlaying());
		assertFalse(CGame.sound.isPlaying(SoundPlayer.CHANNEL_MUSIC));
		waitFor(1000); // away for a while
		comeBack();
		waitUntil("the in-game menu", () -> CGame.curState == 5);
		// Music stays off while the menu is shown after return.
		assertFalse(CGame.sound.isPlaying(SoundPlayer.CHANNEL_MUSIC));
		tap(692, 248); // Resume
		// Resume goes back to state 2, where the level's clock runs.
		assertEquals(2, CGame.curState);
		int time = CGame.map.curTime;
		waitUntil("the level's clock to run again", () -> CGame.map.curTime < time);
	}

	@Test
	public void leavingWhileLoadingAndReturningGoesOnToTheQuestion() throws Exception {
		launch(); // the loading screen, before the sound player is made
		leave();
		comeBack();
		// Reaching the question shows loading continues after an early leave.
		waitUntil("the sound question", () -> CGame.curState == 8);
	}

	@Test
	public void matchPlaysPathEffectOverLoopingMusic() throws Exception {
		mainMenu(267);
		startLevel();
		matchAPair();
		Player[] channels = (Player[]) field(CGame.sound, "player");
		// Cached player 4 is taken as the path effect and must be playing on one of the channels
		// SFX to SFX7.
		Player path = ((Player[]) field(CGame.sound, "cachePlayer"))[4];
		boolean onEffectChannel = false;
		for (int c = SoundPlayer.CHANNEL_SFX; c <= SoundPlayer.CHANNEL_SFX7; c++) {
			onEffectChannel |= channels[c] == path && CGame.sound.isPlaying(c);
		}
		assertTrue("path effect on an effect channel", onEffectChannel);
		assertTrue(mediaPlayer(path).isPlaying());

		Player music = channels[SoundPlayer.CHANNEL_MUSIC];
		// The music channel must hold the cached player for lastSound.
		assertSame(((Player[]) field(CGame.sound, "cachePlayer"))[CGame.sound.lastSound], music);
		long start = SystemClock.uptimeMillis();
		// Waiting 1.5 s of uptime before checking shows the track loops instead of ending.
		waitUntil("the track's length to pass", () -> SystemClock.uptimeMillis() > start + 1500);
		assertTrue(CGame.sound.isPlaying(SoundPlayer.CHANNEL_MUSIC));
		assertTrue(mediaPlayer(music).isLooping());
		assertTrue(mediaPlayer(music).isPlaying());
	}
}

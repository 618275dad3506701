/*
 * Each test launches a fresh game through Device and declines sound at start-up. It then taps a
 * main-menu button's screen point and checks the game's static state, a sound channel's player,
 * the saved record or the intent the activity started.
 */
package com.pelvoto.animallinkingclassic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ixtetra.microedition.media.Player;

/** The main menu's buttons: sound and music, play, reset, rate, more games and exit. */
public class MainMenuTest extends Device {

	/**
	 * Reaches into SoundPlayer's private player array; the index is a channel constant such as
	 * SoundPlayer.CHANNEL_MUSIC.
	 */
	static Player channel(int c) throws Exception {
		return ((Player[]) field(CGame.sound, "player"))[c];
	}

	@Test
	public void soundAndMusicIconsToggle() throws Exception {
		mainMenu(533); // "No": sound and music off
		// The icon at (130, 100) drives soundEnable and the music channel, so turning it on starts
		// the track.
		tap(130, 100);
		assertTrue(CGame.soundEnable);
		assertTrue(CGame.sound.isPlaying(SoundPlayer.CHANNEL_MUSIC));
		// Checks the Android MediaPlayer behind PlayerImpl, so the track really plays, not only
		// the game's flag.
		MediaPlayer track = (MediaPlayer) field(channel(SoundPlayer.CHANNEL_MUSIC), "mediaPlayer");
		assertTrue(track.isPlaying());
		tap(130, 100);
		assertFalse(CGame.soundEnable);
		assertFalse(CGame.sound.isPlaying(SoundPlayer.CHANNEL_MUSIC));
		assertFalse(track.isPlaying());

		tap(130, 190);
		assertTrue(CGame.musicEnable);
		assertTrue(CGame.sound.isPlaying(SoundPlayer.CHANNEL_SFX)); // the select effect
		tap(130, 190);
		assertFalse(CGame.musicEnable);
	}

	@Test
	public void playStartsTheSavedLevelOnAFullBoard() throws Exception {
		mainMenu(533); // "No": sound and music off
		// Set before the play tap, as if level 4 were saved; play must open that level.
		CGame.map.curLevel = 4;
		tap(400, 220);
		waitUntil("the level", () -> CGame.curState == 2);
		assertEquals(4, CGame.map.LevelSelecting);
		// Rows 1..7 by columns 1..16 are the inner cells: 7 x 16 = 112, all dealt.
		for (int i = 1; i <= 7; i++) {
			for (int j = 1; j <= 16; j++) {
				assertTrue("card at " + i + "," + j, CGame.map.CardMatrix[i][j].value >= 0);
			}
		}
		assertEquals(112, CGame.map.RemainingCount);
	}

	@Test
	public void resetConfirmedRestartsAndSaves() throws Exception {
		mainMenu(533); // "No": sound and music off
		CGame.map.curLevel = 5;
		CGame.map.life = 3;
		CGame.map.score = 70;
		Record.saveRecordCommon(); // a game saved at level 5
		// The reset icon only asks; nothing changes until the dialog's left button, at x 267,
		// confirms.
		tap(130, 370);
		assertTrue(CGame.menu.overlay.isShowed);
		assertEquals("Do You Want Reset Game?", field(CGame.menu.overlay, "OVERLAY_TITLE"));
		frame();
		tap(267, 308);
		waitUntil("the reset", () -> CGame.map.curLevel == 1 && CGame.map.life == 9 && CGame.map.score == 0);
		assertFalse(CGame.menu.overlay.isShowed);
		quit(); // the game's thread finishes the save

		// 42 in all three fields, so the asserted values can only come from the stored record.
		CGame.map.curLevel = CGame.map.life = CGame.map.score = 42;
		Record.readRecordCommon();
		assertEquals(1, CGame.map.curLevel);
		assertEquals(9, CGame.map.life);
		assertEquals(0, CGame.map.score);
	}

	@Test
	public void rateAndMoreGameOpenTheStoreOrItsWebPage() throws Exception {
		mainMenu(533); // "No": sound and music off
		String pkg = controller.get().getPackageName();
		tap(130, 280);
		assertView("market://details?id=" + pkg);
		tap(692, 248);
		assertView("market://search?q=pub:Example Publisher");

		// no store app: only a browser answers VIEW intents, for http addresses
		ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("http");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
		// From here startActivity fails for intents no activity answers, so market: addresses fail
		// and the game falls back to http ones.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tap(130, 280);
		assertView("http://play.google.com/store/apps/details?id=" + pkg);
		tap(692, 248);
		assertView("http://play.google.com/store/search?q=pub:Example Publisher");
	}

	void assertView(String address) {
		// Each call takes the next recorded intent, so the taps are checked in the order they
		// started activities.
		Intent started = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(address, started.getDataString());
	}

	@Test
	public void exitAsksAndNoCloses() throws Exception {
		mainMenu(533); // "No": sound and music off
		tap(670, 100);
		assertTrue(CGame.menu.overlay.isShowed);
		assertEquals("Do You Want Exit?", field(CGame.menu.overlay, "OVERLAY_TITLE"));
		frame();
		// 533 is the dialog's right button, No; the menu stays and exitGame remains false.
		tap(533, 308);
		waitUntil("the dialog to close", () -> !CGame.menu.overlay.isShowed);
		assertEquals(3, CGame.curState);
		assertFalse(CGame.exitGame);
	}

	@Test
	public void dialogTextBreaksAWordTooLongForTheWidth() throws Exception {
		launch();
		waitUntil("the sound question", () -> CGame.curState == 8);
		// A width of three A's plus one pixel fits three A's, so ten A's break into 3+3+3+1: four
		// lines with three gaps between them.
		Sprite font = Data.FONT[0];
		// "AAA", "AAA", "AAA", "A"
		assertEquals(4 * font.getCharHeight('A') + 3 * font.getSpaceLine(),
				font.getStringHeight("AAAAAAAAAA", 3 * font.getCharWidth('A') + 1, 0));
	}
}

package com.pelvoto.animallinkingclassic;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.BufferedReader;
import java.io.FileReader;

import org.junit.Test;

/**
 * Starts the game for a player: mvn -Pplay process-test-classes -Dplay.input=FILE. Steps come from
 * the file, one a line: tap X Y, key CODE, wait MS, shot NAME, pause, resume. Without a file it
 * waits for the start-up sound question and writes target/play/start.png. After each step it
 * prints each activity the game asked to start.
 */
public class Play extends Device {

	@Test
	public void play() throws Exception {
		launch();
		// An empty or unset play.input means the default run: one screenshot at the sound
		// question.
		String input = System.getProperty("play.input", "");
		if (input.isEmpty()) {
			waitUntil("the sound question", () -> CGame.curState == 8);
			waitFor(500);
			shot("start");
			return;
		}
		BufferedReader reader = new BufferedReader(new FileReader(input));
		for (String line; (line = reader.readLine()) != null;) {
			// A blank line gives step[0] "" and, like any unknown word, matches no case; a step
			// short of its numbers throws.
			String[] step = line.trim().split("\\s+");
			System.out.println("play: " + line);
			switch (step[0]) {
			case "tap":
				tap(Integer.parseInt(step[1]), Integer.parseInt(step[2]));
				break;
			case "key":
				key(Integer.parseInt(step[1]));
				break;
			case "wait":
				waitFor(Integer.parseInt(step[1]));
				break;
			case "shot":
				shot(step[1]);
				break;
			case "pause":
				leave();
				break;
			case "resume":
				comeBack();
				break;
			}
			frame();
			// A phone would open what the game asks to start; here each is printed.
			for (Intent i; (i = shadowOf(controller.get()).getNextStartedActivity()) != null;) {
				System.out.println("play: opens " + i.getAction() + " " + i.getDataString());
			}
		}
		reader.close();
	}
}

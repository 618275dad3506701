/*
 * Constants: the out-of-memory behaviour equals the default 0, not exit (1) or restart (2).
 */
package com.solsatra.android.wrapper;

public interface WrapperConfig {
	boolean exitWhenOpenBrowser = false;

	int defaultBehaviour = 0;

	int behaviourWhenOutMemory = defaultBehaviour;
	int exitWhenOutMemory = 1;
	int restartWhenOutMemory = 2;
}

/*
 * Compile-time constants: behaviourWhenOutMemory holds one of the codes named by the other int
 * constants, currently the default.
 */
package ixtetra.com.dragons.android.wrapper;

public interface WrapperConfig {
	
// 0 -- Default
// 1 -- Exit 
// 2 -- Restart
	
	public final static int behaviourWhenOutMemory = 0;
	
	public final static int defaultBehaviour = 0;
	
	public final static boolean exitWhenOpenBrowser = false;
	public final static int restartWhenOutMemory = 2;
	public final static int exitWhenOutMemory = 1;
	
}

package ixtetra.microedition.io;

import java.io.IOException;

/** 
 * Static methods to register and retrieve push listeners of MIDlets 
 */  
public class PushRegistry { 
     
    public PushRegistry(){ 
    } 
      
                  /**
                   * Registers a connection to be monitored for push activity.
                   * @param connection - url of the connection 
                   * @param midlet - class name of the midlet which will receive push notifications 
                   * @param filter - either the sender MSISDN or URL or host ; "*" indicates a wildcard
                   * @throws IOException - if the connection is not with proper prefix
                   * @throws ClassNotFoundException - if the MIDlet class is not found
                   */
       public static void registerConnection(String connection, java.lang.String midlet, java.lang.String filter)
			throws ClassNotFoundException, IOException {
		}

		public static boolean unregisterConnection(String connection) {
			return false;
		}

		public static String[] listConnections(boolean available) {
			// Callers get null here, not an empty array, so they must check for null before
			// iterating.
			return null;
		}

		public static String getMIDlet(String connection) {
			return null;
		}

		public static String getFilter(String connection) {
			return null;
		}

		public static long registerAlarm(String midlet, long time)
				throws ClassNotFoundException, ConnectionNotFoundException {
			// Returns 0 in every case; in the MIDP contract 0 means no alarm was scheduled before.
			return 0;
	}  
      
}

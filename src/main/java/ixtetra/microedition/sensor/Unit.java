/*
 * Unit type whose lookup and toString each print a message to standard output and return null;
 * ChannelInfoImpl.getUnit creates one through the default constructor.
 */
package ixtetra.microedition.sensor;

public class Unit {
    public static Unit getUnit(String symbol) {
        System.out
                .println("Not Implemented! javax/microedition/sensor/Unit :: public static "
                        + " getUnit(java.lang.String p0)");
        return null;
    }

    @Override
    public String toString() {
        System.out
                .println("Not Implemented! javax/microedition/sensor/Unit :: public "
                        + " toString()");
        return null;
    }

}

/*
 * Static listener registry plus sensor lookup, where only the quantity acceleration yields a
 * sensor.
 */
package ixtetra.microedition.sensor;

import java.util.ArrayList;
import java.util.List;

final public class SensorManager {
    /**
     * Adding the same listener twice stores it twice, and remove drops only its first occurrence.
     */
    private static List listeners = new ArrayList();

    public static void addSensorListener(SensorListener sl, SensorInfo si) {
        listeners.add(sl);
    }

    public static void addSensorListener(SensorListener sl, String quantity) {
        listeners.add(sl);
    }

    public static SensorInfo[] findSensors(String quantity,
                                           String contextType) {
        if (contextType != null && !contextType.equals("ambient")
                && !contextType.equals("device") && !contextType.equals("user")) {
            throw new IllegalArgumentException(
                    "findSensors: invalid contextType '" + contextType + "'");
        }
        return findSensors(quantity);
    }

    public static SensorInfo[] findSensors(String quantity) {
        // Stays null for any other quantity, including null, so callers get null rather than an
        // empty array.
        SensorInfo[] sensors = null;
        if ("acceleration".equals(quantity)) {
            sensors = new SensorInfo[] { new SensorInfoImpl() };
        }
        return sensors;
    }

    public static void removeSensorListener(SensorListener sl) {
        listeners.remove(sl);
    }

}

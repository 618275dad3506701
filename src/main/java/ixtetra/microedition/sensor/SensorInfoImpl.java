/*
 * Fixed description of the accelerometer that SensorManager.findSensors returns and
 * SensorConnectionAcceleration.getSensorInfo creates; every method returns a constant or a freshly
 * built value, so instances hold no state and any two behave alike.
 */
package ixtetra.microedition.sensor;

public class SensorInfoImpl implements SensorInfo {

    public final static String SENSORINFO_JSR256_ACCELERATION = "android://sensorinfo_JSR256_acceleration";

    @Override
    public ChannelInfo[] getChannelInfos() {
        // Lists the three axis channels in x, y, z order, the same order as the Data array built
        // for each sensor event.
        return new ChannelInfo[] { ChannelInfoImpl.get("axis_x"),
                ChannelInfoImpl.get("axis_y"), ChannelInfoImpl.get("axis_z") };
    }

    @Override
    public int getConnectionType() {
        return 1;
    }

    @Override
    public String getContextType() {

        return "device";
    }

    @Override
    public String getDescription() {
        return "Motion Sensor android wrapper";
    }

    @Override
    public int getMaxBufferSize() {
        return 256;
    }

    @Override
    public String getModel() {
        return "Motion Sensor android wrapper model";
    }

    @Override
    public Object getProperty(String name) {
        // Every lookup fails: null gives NullPointerException and any other name gives
        // IllegalArgumentException, as getPropertyNames lists no property.
        if (name == null) {
            throw new NullPointerException();
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public String[] getPropertyNames() {
        // Returns an empty array rather than null, so a loop over the names runs zero times.
        return new String[0];
    }

    @Override
    public String getQuantity() {
        return "acceleration";
    }

    @Override
    public String getUrl() {
        // The URL is the class constant, so it is the same for every instance.
        return SENSORINFO_JSR256_ACCELERATION;
    }

    @Override
    public boolean isAvailabilityPushSupported() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean isConditionPushSupported() {
        return false;
    }

}

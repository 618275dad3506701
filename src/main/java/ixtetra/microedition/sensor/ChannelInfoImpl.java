/*
 * Describes one channel by its name, with every other property a fixed value; each call to get
 * builds a fresh object instead of reusing one.
 */
package ixtetra.microedition.sensor;

public class ChannelInfoImpl implements ChannelInfo {
    private String name;

    public ChannelInfoImpl(String name) {
        this.name = name;
    }

    @Override
    public float getAccuracy() {
        return 0;
    }

    @Override
    public int getDataType() {
        return 1;
    }

    @Override
    public MeasurementRange[] getMeasurementRanges() {
        return null;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getScale() {
        return 0;
    }

    @Override
    public Unit getUnit() {
        return new Unit();
    }

    /**
     * Factory used by DataImpl and SensorInfoImpl for the axis names.
     */
    public static ChannelInfo get(String name) {
        return new ChannelInfoImpl(name);
    }

}

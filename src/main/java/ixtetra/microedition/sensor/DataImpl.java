/*
 * Holds one sensor reading as a double plus a channel name and exposes it as one-element int or
 * double arrays; the index arguments are ignored.
 */
package ixtetra.microedition.sensor;

public class DataImpl implements Data {
    private double androidValue;
    private String name;

    public DataImpl(float value, String name) {
        this.androidValue = value;
        this.name = name;
    }

    @Override
    public boolean isValid(int index) {
        // Reports every sample as valid; it gets a zero timestamp and zero uncertainty.
        return true;
    }

    @Override
    public float getUncertainty(int index) {
        return 0;
    }

    @Override
    public long getTimestamp(int index) {
        return 0;
    }

    @Override
    public Object[] getObjectValues() {
        return null;
    }

    @Override
    public int[] getIntValues() {
        // The cast truncates toward zero, so 9.81 gives 9 and -0.7 gives 0.
        return new int[] { (int) androidValue };
    }

    @Override
    public double[] getDoubleValues() {
        return new double[] { androidValue };
    }

    @Override
    public ChannelInfo getChannelInfo() {
        // Builds a new ChannelInfo from the stored name on each call.
        return ChannelInfoImpl.get(name);
    }

}

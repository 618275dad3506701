package ixtetra.microedition.sensor;

/**
 * Values read from one channel, with the validity, timestamp and uncertainty of each sample.
 */
public interface Data
{
	/**
	 * index in the per-sample getters picks a sample within the value arrays.
	 */
	ChannelInfo getChannelInfo();

	double[] getDoubleValues();

	int[] getIntValues();

	Object[] getObjectValues();

	long getTimestamp(int index);

	float getUncertainty(int index);

	boolean isValid(int index);
}

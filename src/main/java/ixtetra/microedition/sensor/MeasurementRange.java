package ixtetra.microedition.sensor;

/**
 * A measurement range is defined as the largest negative and positive values
 * that a channel can measure and the resolution in the samples. See
 * ChannelInfo, which describes the current range and resolution of a channel
 * depending on the configuration.
 * <P>
 */
public class MeasurementRange {
	/**
	 * Creates a MeasurementRange object.
	 * 
	 * @param smallestValue
	 *            smallest value that the sensor can measure. This could be a
	 *            negative value.
	 * @param largestValue
	 *            largest value that the sensor can measure
	 * @param resolution
	 *            delta (smallest possible step difference) between larger and
	 *            smaller values
	 */
	public MeasurementRange(double smallestValue, double largestValue,
			double resolution) {
		// The three arguments are discarded; each getter returns 0 and prints a notice.
		System.out
				.println("Not Implemented! javax/microedition/sensor/MeasurementRange :: public "
						+ " javax/microedition/sensor/MeasurementRange(double p0, double p1, double p2)");
	}

	/**
	 * Returns the largest value that can be measured.
	 * 
	 * @return largest value that can be measured
	 */
	public double getLargestValue() {
		// Always 0, so the largest and smallest values are equal and the range is empty.
		System.out
				.println("Not Implemented! javax/microedition/sensor/MeasurementRange :: public "
						+ " getLargestValue()");
		return 0;
	}

	/**
	 * Returns the delta between larger and smaller values (smallest step
	 * difference in order to set apart different values).
	 * 
	 * @return resolution of measurement range
	 */
	public double getResolution() {
		// Always 0, whatever resolution was given.
		System.out
				.println("Not Implemented! javax/microedition/sensor/MeasurementRange :: public "
						+ " getResolution()");
		return 0;
	}

	/**
	 * Returns the smallest value. For example, if the range is from -10.0 m/s
	 * to 10.0 m/s, then this method would return -10.0 m/s.
	 * 
	 * @return smallest value
	 *
	 */
	public double getSmallestValue() {
		// Always 0; with the largest value also 0, callers cannot tell a real range from this
		// default.
		System.out
				.println("Not Implemented! javax/microedition/sensor/MeasurementRange :: public "
						+ " getSmallestValue()");
		return 0;
	}
}

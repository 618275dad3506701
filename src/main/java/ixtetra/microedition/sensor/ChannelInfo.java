package ixtetra.microedition.sensor;

/**
 * Describes one channel of a sensor: name, data type, unit, scale, accuracy and ranges.
 */
public interface ChannelInfo
{
	float getAccuracy();

	/**
	 * Tells which of Data's value arrays holds this channel's samples.
	 */
	int getDataType();

	MeasurementRange[] getMeasurementRanges();

	String getName();

	int getScale();

	Unit getUnit();
}

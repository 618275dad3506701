/*
 * Gives a sensor's samples as Data arrays and its description as SensorInfo; each getData and
 * setDataListener pair differs only in the buffering period and in which per-sample extras come
 * along.
 */
package ixtetra.microedition.sensor;

import java.io.IOException;

import ixtetra.microedition.io.Connection;

/**
 * Connection to a sensor: data is fetched with getData or pushed to a DataListener.
 */
public interface SensorConnection extends Connection
{
	Channel getChannel(ChannelInfo channelInfo);

	Data[] getData(int bufferSize) throws IOException;

	/**
	 * The three flags match Data's per-sample getTimestamp, getUncertainty and isValid, saying
	 * which of them the returned Data carries.
	 */
	Data[] getData(int bufferSize, long bufferingPeriod, boolean isTimestampIncluded,
			boolean isUncertaintyIncluded, boolean isValidityIncluded) throws IOException;

	SensorInfo getSensorInfo();

	int getState();

	void removeDataListener();

	void setDataListener(DataListener listener, int bufferSize);

	void setDataListener(DataListener listener, int bufferSize, long bufferingPeriod,
			boolean isTimestampIncluded, boolean isUncertaintyIncluded, boolean isValidityIncluded);
}

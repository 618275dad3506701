/*
 * A SensorConnection returns this from getSensorInfo; getChannelInfos gives a ChannelInfo per
 * channel, and free-form properties are listed by getPropertyNames and read by getProperty.
 */
package ixtetra.microedition.sensor;

/**
 * Describes a sensor: its channels, quantity, context and properties.
 */
public interface SensorInfo
{
	ChannelInfo[] getChannelInfos();

	int getConnectionType();

	String getContextType();

	String getDescription();

	int getMaxBufferSize();

	String getModel();

	Object getProperty(String name);

	String[] getPropertyNames();

	String getQuantity();

	String getUrl();

	boolean isAvailabilityPushSupported();

	boolean isAvailable();

	boolean isConditionPushSupported();
}

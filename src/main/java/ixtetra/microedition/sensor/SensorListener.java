package ixtetra.microedition.sensor;

/**
 * Listener notified when a sensor becomes available or unavailable.
 * 
 */
public interface SensorListener {
	/**
	 * Notifies the SensorListener that a sensor described by the SensorInfo
	 * object has become available. The method also used to notify that a
	 * property of the sensor has changed when the property change filter is
	 * applied on the sensor availability.
	 * 
	 * @param sensorInfo
	 *            the SensorInfo object referring to the sensor
	 */
	void sensorAvailable(SensorInfo sensorInfo);

	/**
	 * Notifies the SensorListener that a sensor described by the SensorInfo
	 * object has become unavailable
	 * 
	 * @param sensorInfo
	 *            the SensorInfo object referring to the sensor
	 */
	void sensorUnavailable(SensorInfo sensorInfo);
}

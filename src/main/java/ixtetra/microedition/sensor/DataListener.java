package ixtetra.microedition.sensor;

/**
 * public SensorConnection to listen to the flow of data from a sensor. This
 * interface must be implemented by the application to get notified when there
 * is incoming data from the sensor. The dataReceived() callback method is
 * invoked every time samples of the output indicated by the buffer size
 * are available or the SensorConnection object moves from RESETTING to OPEN
 * state. The callback is also invoked when a reset() method is called as
 * described above.
 * 
 */
public interface DataListener {
	/**
	 * Called every time samples of the output indicated by the buffer size
	 * argument or the SensorConnection.setDataListener(DataListener#, Channel[]
	 * c, int bufferSize) methods are available. This method is called when one
	 * of the following issues occur:
	 * <p>
	 * <ul>
	 * <li>Each time a single sample of data is available for processing from
	 * the data stream at the specified data rate.</li>
	 * <li>Each time the condition specified via the addCondition() or
	 * setDataListener() method on the associated Channel is met.</li>
	 * <li>Each time the reset() method is invoked on the SensorConnection</li>
	 */
	void dataReceived(final SensorConnection sensorConnection,
			final Data[] sensorData, boolean isDataLost);
}

/*
 * Turns each Android accelerometer event into three Data readings for x, y and z, stores them as
 * the shared latest sample and passes them to the DataListener, if one was given.
 */
package ixtetra.microedition.sensor;

class AndroidSensorListenerImpl implements android.hardware.SensorListener {
	private DataListener dataListener;

	public AndroidSensorListenerImpl(DataListener dataL) {
		this.dataListener = dataL;
	}

	public void onAccuracyChanged(int sensor, int accuracy) {
	}

	public void onSensorChanged(int sensor, float[] values) {
		synchronized (SensorConnectionAcceleration.class) {
			SensorConnectionAcceleration.datas = new Data[] { new DataImpl(
					values[0], "axis_x"), new DataImpl(values[1], "axis_y"),
					new DataImpl(values[2], "axis_z") };
		}
		// A null listener, as used by the polling path, only refreshes the shared readings.
		if (dataListener != null) {
			dataListener.dataReceived((SensorConnection) SensorConnectionAcceleration.getInstance(),
					SensorConnectionAcceleration.datas, false);
		}

	}

}

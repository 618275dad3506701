package ixtetra.microedition.sensor;

import android.content.Context;
import android.util.Log;

import com.solsatra.android.wrapper.Utils;

import java.io.IOException;

import ixtetra.microedition.io.Connection;

/**
 * Accelerometer-backed connection that is shared through getInstance. State codes used here: 1
 * after construction or listener removal, 2 while a listener is set, 4 after close.
 */
public class SensorConnectionAcceleration implements SensorConnection {

    private SensorConnectionAcceleration() {
        // Fails right away rather than leaving the sensor manager null.
        if (Utils.getContext() == null) {
            Log.e("SensorConnectionAcceleration",
                    "Utils.context is null, can't init motion sensor");
            throw new RuntimeException(
                    "Utils.context is null, can't init motion sensor");
        }
        // Stored in a static field, so the connection built last determines the sensor manager
        // used.
        android_sm = (android.hardware.SensorManager) Utils.getContext().getSystemService(
                Context.SENSOR_SERVICE);
        state = 1;
    }

    private static android.hardware.SensorManager android_sm;
    private static Connection instance;
    private int state;
    private android.hardware.SensorListener androidSListener;
    /**
     * Shared latest reading, set by whichever Android listener fired last. Null until the first
     * event arrives. Volatile, as the sensor callback thread writes it while the caller polls it.
     */
    public static volatile Data[] datas;

    @Override
    public Channel getChannel(ChannelInfo channelInfo) {
        return new ChannelImpl(channelInfo);
    }

    @Override
    public Data[] getData(int bufferSize) throws IOException {
        synchronizeData();
        return datas;
    }

    /**
     * Registered once on the first getData call and unregistered by close.
     */
    private AndroidSensorListenerImpl synchronizedListener;

    // Waits up to about one second for a first reading, then falls back to zeros.
    private void synchronizeData() {
        if (synchronizedListener == null) {
            synchronizedListener = new AndroidSensorListenerImpl(null);
            android_sm.registerListener(synchronizedListener,
                    android.hardware.SensorManager.SENSOR_ACCELEROMETER,
                    android.hardware.SensorManager.SENSOR_DELAY_GAME);
        }
        // Waits at most 100 sleeps of 10 ms. Once any reading has arrived, it returns at once with
        // the latest snapshot.
        for (int c = 0; (datas == null) && (c < 100); c++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
            }
        }
        // After a timeout, it sets zero readings, which then stay until a real event replaces
        // them. The check and the set hold the class lock, which the callback's write also takes,
        // so a reading that arrives in between is not overwritten.
        synchronized (SensorConnectionAcceleration.class) {
            if (datas == null) {
                datas = new Data[] { new DataImpl(0, "axis_x"),
                        new DataImpl(0, "axis_y"), new DataImpl(0, "axis_z") };
            }
        }
    }

    @Override
    public Data[] getData(int bufferSize, long bufferingPeriod, boolean isTimestampIncluded, boolean isUncertaintyIncluded,
            boolean isValidityIncluded) throws IOException {
        synchronizeData();
        return datas;

    }

    @Override
    public SensorInfo getSensorInfo() {
        return new SensorInfoImpl();
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void removeDataListener() {
        // Unregisters only the callback listener; the polling listener keeps running.
        android_sm.unregisterListener(androidSListener);
        state = 1;
    }

    @Override
    public void setDataListener(DataListener listener, int bufferSize) {
        // Unregisters any earlier listener before registering the new one. The buffer size
        // argument is ignored.
        android_sm.unregisterListener(androidSListener);
        androidSListener = new AndroidSensorListenerImpl(listener);
        android_sm.registerListener(androidSListener,
                android.hardware.SensorManager.SENSOR_ACCELEROMETER,
                android.hardware.SensorManager.SENSOR_DELAY_GAME);
        state = 2;
    }

    @Override
    public void setDataListener(DataListener listener, int bufferSize, long bufferingPeriod,
            boolean isTimestampIncluded, boolean isUncertaintyIncluded, boolean isValidityIncluded) {
        // Ignores every argument except the DataListener and behaves like the two-argument form.
        android_sm.unregisterListener(androidSListener);
        androidSListener = new AndroidSensorListenerImpl(listener);
        android_sm.registerListener(androidSListener,
                android.hardware.SensorManager.SENSOR_ACCELEROMETER,
                android.hardware.SensorManager.SENSOR_DELAY_GAME);
        state = 2;
    }

    @Override
    public void close() throws IOException {
        // Unregisters both the callback and the polling listener, so the sensor stops.
        android_sm.unregisterListener(androidSListener);
        android_sm.unregisterListener(synchronizedListener);
        state = 4;
    }

    /**
     * Lazy, unsynchronized singleton; two threads calling at the same time could each build a
     * connection.
     */
    public static Connection getInstance() {
        if (instance == null) {
            instance = new SensorConnectionAcceleration();
        }
        return instance;
    }

}

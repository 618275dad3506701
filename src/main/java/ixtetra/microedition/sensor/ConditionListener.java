package ixtetra.microedition.sensor;

/**
 * The interface through which an application can listen to
 * conditionMet() notifications. This interface must be implemented by the
 * application to be notified when the data received from the stream on the
 * particular Channel object meets the boolean condition associated with
 * it.In this case, isMet() returns true.
 *
 */
public interface ConditionListener {
    /**
     * Notifies the listener of the condition being met.
     *
     * @param sc        the sensor connection object which was responsible for
     *                  sending the notification
     * @param sensorData a reference to the data from the sensor that meets the
     *                  condition being listened to
     * @param c         the condition which was met on a particular Channel object
     */
    void conditionMet(SensorConnection sc, Data sensorData, Condition c);
}

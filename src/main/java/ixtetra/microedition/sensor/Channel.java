package ixtetra.microedition.sensor;

/**
 * Defines the channels of a sensor as a physical interface between the data
 * stream and sensor parameters. One Channel object is needed for each sensor
 * parameter, so single-axis sensors and sensors reporting a single value would
 * need a single Channel object, while a three-axis accelerometer would need
 * three Channel objects.
 * 
 */
public interface Channel {
	/**
	 * Adds a condition with which the specified ConditionListener object will be
	 * signaled when the condition is met on this channel.
	 * 
	 * @param cl
	 *            the listener for the condition
	 * @param c
	 *            additional condition which may be satisfied on this Channel
	 */
	void addCondition(ConditionListener cl, Condition c);

	/**
	 * Returns the channel information object with which the channel is
	 * associated. The objects returned by this method represent a channel.
	 * 
	 * @return channel information object
	 */
	ChannelInfo getChannelInfo();

	/**
	 * Returns the URL that is associated to the SensorConnection object with
	 * which this channel is associated.
	 * 
	 * @return the URL of the SensorConnection object
	 */
	String getChannelUrl();

	/**
	 * Gets the ConditionListener objects and the associated Condition objects
	 * which are registered on this channel. Requires the ConditionListener is
	 * the same object associated within addCondition(), otherwise it will throw
	 * an IllegalArgumentException exception.
	 * 
	 * @param cl
	 *            Condition listener for the condition to be used in the
	 *            addCondition() method
	 * @return array of Condition objects registered on this channel, or if no
	 *         objects are registered, the method returns a null
	 */
	Condition[] getConditions(ConditionListener cl);

	/**
	 * Removes all conditions with which the given ConditionListener objects may
	 * have been registered before.
	 */
	void removeAllConditions();

	/**
	 * Removes the conditions with which the given ConditionListener and
	 * Condition have been registered before. Requires the ConditionListener is
	 * the same object associated within addCondition(), otherwise it will throw
	 * an IllegalArgumentException exception.
	 * 
	 * @param cl
	 *            condition listener for the condition to be used in the
	 *            addCondition() method
	 * @param c
	 *            the condition with which the given ConditionListener was
	 *            registered before
	 */
	void removeCondition(ConditionListener cl, Condition c);

	/**
	 * Removes the association of the specified ConditionListener to all
	 * conditions previously registered for this channel.
	 * 
	 * @param cl
	 *            condition listener for the conditions to be removed
	 */
	void removeConditionListener(ConditionListener cl);
}

package ixtetra.microedition.sensor;

/**
 * Meant to compare data to an Object by equality. The argument is not kept, and every method
 * returns a fixed value.
 */
final public class ObjectCondition implements Condition {
	/**
	 * A boolean condition with an instance of java.lang.Object to which the
	 * given condition will be compared. A method of this class would return
	 * true when the isMet() method is called with an instance that equals or
	 * matches the specified instance using the java.lang.Object equals() method
	 * when passed as an argument to isMet(). Also note that when the
	 * SensorListener.sensorAvailable() is called with propertyChanged=true, the
	 * property values could be null. In this case, the ObjectCondition.isMet()
	 * method compares the specified instance with null.
	 * <P>
	 * For java.lang.Object, the comparison operators < or > are not supported.
	 * 
	 * @param o
	 *            The java.lang.Object upper limit for this condition.
	 */
	public ObjectCondition(Object o) {
		// The comparison object is discarded, so a null argument and any other argument give the
		// same result.
		System.out
				.println("Not Implemented! javax/microedition/sensor/ObjectCondition :: public "
						+ " javax/microedition/sensor/ObjectCondition(java.lang.Object p0)");
	}

	/**
	 * Gets the limit for comparison
	 * 
	 * @return the limit for comparison: java.lang.Object.
	 */
	final public Object getLimit() {
		System.out
				.println("Not Implemented! javax/microedition/sensor/ObjectCondition :: public final "
						+ " getLimit()");
		// Always null, even when a non-null object was passed in.
		return null;
	}

	/**
	 * Compares the data of incoming double type with the limits.
	 * 
	 * @param data
	 *            the data which needs to be compared
	 */
	public boolean isMet(double data) {
		System.out
				.println("Not Implemented! javax/microedition/sensor/ObjectCondition :: public "
						+ " isMet(double p0)");
		// Never met for any double.
		return false;
	}

	/**
	 * Compares the incoming data of incoming object type with the limits.
	 * 
	 * @param data
	 *            the data which needs to be compared
	 */
	public boolean isMet(Object data) {
		System.out
				.println("Not Implemented! javax/microedition/sensor/ObjectCondition :: public "
						+ " isMet(java.lang.Object p0)");
		// Never met, even when the argument equals the object given to the constructor. Each call
		// prints a notice.
		return false;
	}

}

package ixtetra.microedition.sensor;

/**
 * The boolean condition described by this class returns true when the integer
 * data being evaluated meet the condition.
 * 
 */
final public class LimitCondition implements Condition {
	/**
	 * Creates a new LimitCondition object to specify the boolean limit
	 * condition to be evaluated. Only the int and float return type methods
	 * from the Data interface can be used with this class.
	 * 
	 * @param limit
	 *            the upper limit for this condition
	 * @param operator
	 *            the limit operator to be used to compare the limit against the
	 *            data value
	 */
	public LimitCondition(double limit, String operator) {
		// The limit and operator are not stored; every getter below returns a fixed default and
		// prints a notice.
		System.out
				.println("Not Implemented! javax/microedition/sensor/LimitCondition :: public "
						+ " javax/microedition/sensor/LimitCondition(double p0, java.lang.String p1)");
	}

	/**
	 * Gets the limit against which the data values are compared.
	 *
	 * @return the comparison limit
	 */
	final public double getLimit() {
		System.out
				.println("Not Implemented! javax/microedition/sensor/LimitCondition :: public final "
						+ " getLimit()");
		// Always 0, whatever limit was passed to the constructor.
		return 0;
	}

	/**
	 * Gets the relational operator for comparison with the limits.
	 * 
	 * @return relational operator for comparison
	 */
	final public String getOperator() {
		System.out
				.println("Not Implemented! javax/microedition/sensor/LimitCondition :: public final "
						+ " getOperator()");
		// Always null, whatever operator was passed to the constructor.
		return null;
	}

	/**
	 * Compares the incoming data of double type with the limits.
	 * 
	 * @param data
	 *            the data which needs to be compared
	 */
	public boolean isMet(double data) {
		System.out
				.println("Not Implemented! javax/microedition/sensor/LimitCondition :: public "
						+ " isMet(double p0)");
		// Never met for any value, so a listener using this condition would never be notified.
		// Each call also prints to standard output.
		return false;
	}

	/**
	 * Compares the incoming data of object type with the limits.
	 * 
	 * @param data
	 *            the data which needs to be compared
	 */
	public boolean isMet(Object data) {
		System.out
				.println("Not Implemented! javax/microedition/sensor/LimitCondition :: public "
						+ " isMet(java.lang.Object p0)");
		// Never met for any object, and also prints a notice on each call.
		return false;
	}
}

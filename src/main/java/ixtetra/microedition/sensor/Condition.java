package ixtetra.microedition.sensor;

/**
 * This class associates the condition to be evaluated in conjunction with a
 * ConditionListener on a particular Channel.
 * 
 */
public interface Condition {
	/**
	 * Relational operators
	 */
	public static final String OP_EQUALS = null;
	/**
	 * All relational operator constants are null, so they are equal to each other and cannot tell
	 * operators apart.
	 */
	public static final String OP_GREATER_THAN = null;
	public static final String OP_GREATER_THAN_OR_EQUALS = null;
	public static final String OP_LESS_THAN = null;
	public static final String OP_LESS_THAN_OR_EQUALS = null;

	/**
	 * Provides double data to the condition to be evaluated.
	 * 
	 * @param value
	 *            the data object provided to the condition to be evaluated
	 */
	boolean isMet(double value);

	/**
	 * Provides object data to the condition to be evaluated.
	 * 
	 * @param obj
	 *            the data being provided
	 */
	boolean isMet(Object obj);
}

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
	public static final String OP_EQUALS = "eq";
	/**
	 * Each relational operator constant is a distinct string, so operators can be told apart.
	 */
	public static final String OP_GREATER_THAN = "gt";
	public static final String OP_GREATER_THAN_OR_EQUALS = "ge";
	public static final String OP_LESS_THAN = "lt";
	public static final String OP_LESS_THAN_OR_EQUALS = "le";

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

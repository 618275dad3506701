package ixtetra.microedition.sensor;

final public class RangeCondition implements Condition {

    /**
     * Public mutable static flag; nothing in this class reads or writes it.
     */
    public static boolean flag = false;

    /**
     * Defines a boolean condition which may return true when the data being
     * compared in a conditionMet callback is within the declared range.
     *
     * @param lolim   lower limit
     * @param lop     lower end operator
     * @param uplim   upper limit
     * @param uop     upper end operator
     */
    public RangeCondition(double lolim, String lop, double uplim, String uop) {
        // Both limits and both operators are discarded; the getters return 0 or null.
        System.out
                .println("Not Implemented! javax/microedition/sensor/RangeCondition :: public "
                        + " javax/microedition/sensor/RangeCondition(double p0, java.lang.String p1, double p2, java.lang.String p3)");
    }

    /**
     * Gets the lower limit of the range of values.
     * 
     * @return the lower limit of the range of values
     */
    final public double getLowerLimit() {
        System.out
                .println("Not Implemented! javax/microedition/sensor/RangeCondition :: public final "
                        + " getLowerLimit()");
        // Always 0; the lower limit passed in is not kept.
        return 0;
    }

    /**
     * Gets the relational operator used for comparison to the lower limit.
     * 
     * @return the relational operator used for comparison to the lower limit
     */
    final public String getLowerOp() {
        System.out
                .println("Not Implemented! javax/microedition/sensor/RangeCondition :: public final "
                        + " getLowerOp()");
        // Always null; the lower operator is not kept.
        return null;
    }

    /**
     * Gets the upper limit for the range of values
     * 
     * @return upper limit for the range of values
     */
    final public double getUpperLimit() {
        System.out
                .println("Not Implemented! javax/microedition/sensor/RangeCondition :: public final "
                        + " getUpperLimit()");
        // Always 0, so the upper and lower limits always read as equal.
        return 0;
    }

    /**
     * Gets the relational operator used for comparison to the upper limit
     * 
     * @return the relational operator used for comparison to the upper limit
     */
    final public String getUpperOp() {
        System.out
                .println("Not Implemented! javax/microedition/sensor/RangeCondition :: public final "
                        + " getUpperOp()");
        // Always null; the upper operator is not kept.
        return null;
    }

    /**
     * Compares the data of double type with the limits.
     * 
     * @param data
     *            the double data which needs to be compared
     */
    public boolean isMet(double data) {
        System.out
                .println("Not Implemented! javax/microedition/sensor/RangeCondition :: public "
                        + " isMet(double p0)");
        // Never met, so no value ever falls inside the range this condition describes.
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
                .println("Not Implemented! javax/microedition/sensor/RangeCondition :: public "
                        + " isMet(java.lang.Object p0)");
        // Never met for any object; each call also prints a notice.
        return false;
    }
}

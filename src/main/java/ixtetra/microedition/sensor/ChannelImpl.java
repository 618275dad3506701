/*
 * Channel that holds the ChannelInfo passed in and hands it back; getChannel builds a new
 * ChannelImpl on each call, so two calls give distinct objects.
 */
package ixtetra.microedition.sensor;

public class ChannelImpl implements Channel {

    private ChannelInfo ci;

    public ChannelImpl(ChannelInfo ci) {
        this.ci = ci;
    }

    @Override
    public void addCondition(ConditionListener cl, Condition c) {

    }

    @Override
    public ChannelInfo getChannelInfo() {
        // Returns the very object given to the constructor, which may be null.
        return ci;
    }

    @Override
    public String getChannelUrl() {
        return null;
    }

    @Override
    public Condition[] getConditions(ConditionListener cl) {
        return null;
    }

    @Override
    public void removeAllConditions() {

    }

    @Override
    public void removeCondition(ConditionListener cl, Condition c) {

    }

    @Override
    public void removeConditionListener(ConditionListener cl) {

    }

}

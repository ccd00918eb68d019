/*
 * Action holding one boolean and passing it to the receiver's setFlag when applied.
 */
package unnamed;

public final class BooleanFlagAction implements StateAction {

    public final boolean enabled;

    public BooleanFlagAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void apply(FlagReceiver receiver) {
        receiver.setFlag(enabled);
    }
}

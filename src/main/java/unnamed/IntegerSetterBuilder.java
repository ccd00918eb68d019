/*
 * Builder for IntegerSettingsMessage. Each setter first calls copyOnWrite, then writes limit or
 * offset into the instance it holds.
 */
package unnamed;

public final class IntegerSetterBuilder extends MessageBuilder {
    public final void setLimit(int value) {
        copyOnWrite();
        IntegerSettingsMessage.setLimit((IntegerSettingsMessage) this.instance, value);
    }

    public final void setOffset(int value) {
        copyOnWrite();
        IntegerSettingsMessage.setOffset((IntegerSettingsMessage) this.instance, value);
    }

    public IntegerSetterBuilder(GeneratedMessage parent) {
        super(parent);
    }
}

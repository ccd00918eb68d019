/*
 * Builder methods that each call b() and then set one field on the EventMessage held in y: the
 * version, or an icon or content message taken from another builder's a().
 */
package unnamed;

public final class EventBuilder extends g28 {
    public final void setVersion(int value) {
        b();
        EventMessage.setVersion((EventMessage) this.y, value);
    }

    public final void setIcon(SettingsBuilder builder) {
        b();
        EventMessage.setIcon((EventMessage) this.y, (SettingsMessage) builder.a());
    }

    public final void setContent(IntegerSetterBuilder builder) {
        b();
        EventMessage.setContent((EventMessage) this.y, (IntegerSetterMessage) builder.a());
    }

    public EventBuilder(FreezableProtoMessage message) {
        super(message);
    }
}

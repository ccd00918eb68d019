/*
 * Builder for SettingsMessage. setEnabled calls copyOnWrite before writing the flag into the held
 * instance.
 */
package unnamed;

public final class SettingsBuilder extends MessageBuilder {
    public final void setEnabled(boolean value) {
        copyOnWrite();
        SettingsMessage.setEnabled((SettingsMessage) this.instance, value);
    }

    public SettingsBuilder(GeneratedMessage parent) {
        super(parent);
    }
}

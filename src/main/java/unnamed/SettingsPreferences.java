/*
 * Edits a message of boolean settings. Each setter calls copyOnWrite and then writes one flag of
 * the BooleanFlagsMessage instance, mapping sound, vibration, notifications, reminder, sync, dark
 * mode and metric units to the first through seventh flags in that order.
 */
package unnamed;

public final class SettingsPreferences extends ViewModelBase {
    public SettingsPreferences(GeneratedMessageLite message) {
        super(message);
    }

    public final void setSoundEnabled(boolean enabled) {
        // copyOnWrite runs before the cast each time, since this.instance is read only after it
        // returns.
        copyOnWrite();
        ((BooleanFlagsMessage) this.instance).setFirstFlag(enabled);
    }

    public final void setVibrationEnabled(boolean enabled) {
        copyOnWrite();
        ((BooleanFlagsMessage) this.instance).setSecondFlag(enabled);
    }

    public final void setNotificationsEnabled(boolean enabled) {
        copyOnWrite();
        ((BooleanFlagsMessage) this.instance).setThirdFlag(enabled);
    }

    public final void setReminderEnabled(boolean enabled) {
        copyOnWrite();
        ((BooleanFlagsMessage) this.instance).setFourthFlag(enabled);
    }

    public final void setSyncEnabled(boolean enabled) {
        copyOnWrite();
        ((BooleanFlagsMessage) this.instance).setFifthFlag(enabled);
    }

    public final void setDarkMode(boolean enabled) {
        copyOnWrite();
        ((BooleanFlagsMessage) this.instance).setSixthFlag(enabled);
    }

    public final void setMetricUnits(boolean enabled) {
        copyOnWrite();
        ((BooleanFlagsMessage) this.instance).setSeventhFlag(enabled);
    }
}

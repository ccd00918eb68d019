package unnamed;

import com.bradevan.data.entities.PinLockState;

/** The PIN lock setting, reported as the pin_lock user property. */
public final class AppearanceSettingsImpl implements AppearanceSettings {
    public PinLockState getStyle() {
        return ((ExportBinding) Modules.getInstance(PinLockStore.class)).getPinLockState();
    }
}

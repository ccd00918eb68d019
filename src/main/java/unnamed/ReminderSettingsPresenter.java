package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The reminders on/off switch of a settings screen. The switch shows reminders as on only while
 * the system lets the app post notifications; when the user turns it on without that permission
 * the notification permission is asked for (permissionHandler). Every toggle by the user goes to
 * the screen's listener. The same compiled class also presents the confirmation dialogs of a card
 * (dialog); back is swallowed while one is showing.
 */
public final class ReminderSettingsPresenter {

    /** Told when the user turns reminders on or off. */
    public interface Listener {
        void onRemindersToggled(boolean enabled);
    }

    public final ComponentHost host;
    public final Object listener;
    public final NotificationPermissionHandler permissionHandler;
    public final Object permissionRequest;
    public SwitchCompat switchView;
    public View view;
    public Object state;
    public Object dialog;
    public Object dispatcher;

    private final CompoundButton.OnCheckedChangeListener onChecked = (button, checked) -> onToggled(checked);

    public ReminderSettingsPresenter(ComponentHost host, Object listener) {
        this.host = host;
        this.listener = listener;
        this.permissionHandler = new NotificationPermissionHandler(host, true);
        this.permissionRequest = permissionHandler;
    }

    public ReminderSettingsPresenter bindSwitch(SwitchCompat switchView) {
        this.switchView = switchView;
        this.view = switchView;
        switchView.setOnCheckedChangeListener(onChecked);
        return this;
    }

    public ReminderSettingsPresenter attachSwitch(SwitchCompat switchView) {
        return bindSwitch(switchView);
    }

    /** The stored setting (on or off) the switch stands for. */
    public void setEnabled(Object state) {
        this.state = state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    /** Shows the switch on or off; only with notify does the listener hear of it. */
    public void setChecked(boolean checked, boolean notify) {
        if (switchView == null) {
            return;
        }
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(checked);
        switchView.setOnCheckedChangeListener(onChecked);
        if (notify) {
            onToggled(checked);
        } else {
            showRows(checked);
        }
    }

    /** The switch after a permission answer: on only when reminders are on and allowed. */
    public void applyPermission(boolean granted, boolean notify) {
        setChecked(granted, notify);
    }

    private void onToggled(boolean checked) {
        showRows(checked);
        if (checked && view != null && !NotificationHelper.areNotificationsEnabled(view.getContext())) {
            permissionHandler.execute(null);
        }
        if (listener instanceof Listener) {
            ((Listener) listener).onRemindersToggled(checked);
        }
    }

    /** The screen's rows that go with the switch are shown only while it is on. */
    private void showRows(boolean shown) {
        if (listener instanceof ToggleListener) {
            ((ToggleListener) listener).onVisibilityChanged(shown);
        }
    }

    public boolean isShowing() {
        return dialog instanceof Dialog && ((Dialog) dialog).isShowing();
    }
}

package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The reminder settings view: its adapter maps rows to reminder times. */
public class ReminderSettingsView extends FrameLayout {
    /** Adapter of the reminder rows. */
    public static final class Adapter {
        public Object mapper;
    }

    public final Adapter adapter = new Adapter();

    public ReminderSettingsView(Context context) {
        super(context);
    }
}

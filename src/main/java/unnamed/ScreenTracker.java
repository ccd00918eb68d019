package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import java.time.LocalDate;

/**
 * Watches the calendar day while the weight tab is started (start in onStart, stop in onStop). The
 * tab shows today's data, so when the day changes (date, time or time zone set, or midnight
 * passed) the callback gets an OK result and the tab reloads.
 */
public final class ScreenTracker {
    public final Context context;
    public final ActivityResultCallback<ActivityResult> callback;
    /** The day the tab's data belongs to. */
    public LocalDate day;
    public BroadcastReceiver receiver;

    public ScreenTracker(Context context, ActivityResultCallback<ActivityResult> callback) {
        this.context = context;
        this.callback = callback;
    }

    public void start() {
        day = LocalDate.now();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LocalDate today = LocalDate.now();
                if (!today.equals(day)) {
                    day = today;
                    callback.onActivityResult(new ActivityResult(Activity.RESULT_OK, null));
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void stop() {
        context.unregisterReceiver(receiver);
        receiver = null;
    }
}

package unnamed;

import android.widget.Toast;

import com.bradevan.view.activities.DebugActivity;

/** Ends a debug data generation: closes the progress dialog and says what was generated. */
public final class DebugEntriesCallback implements ActionRunnable {
    public final DebugActivity activity;
    /** 0 real-world entries, 1 generated entries. */
    public final int kind;

    public DebugEntriesCallback(DebugActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
            Toast.makeText(activity, kind == 0 ? "Real-world entries generated" : "Entries generated", Toast.LENGTH_SHORT).show();
        });
    }
}

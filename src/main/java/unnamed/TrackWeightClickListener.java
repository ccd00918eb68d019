package unnamed;

import android.content.Intent;
import android.view.View;

import com.bradevan.view.activities.EntryActivity;

import java.time.LocalDate;

/**
 * The "track weight" button of the weight tab (kind 2): opens the entry screen for today (an entry
 * stored today opens for editing).
 */
public final class TrackWeightClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TrackWeightClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        final var intent = new Intent(view.getContext(), EntryActivity.class);
        intent.putExtra("REMINDER_NOTIFICATION_DATE", LocalDate.now());
        intent.putExtra("SOURCE", "home");
        view.getContext().startActivity(intent);
    }
}

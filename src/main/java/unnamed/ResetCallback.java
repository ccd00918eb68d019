package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bradevan.view.activities.WidgetPinningActivity;

/** What accepting the widget offer does: kind 16 opens the widget pinning screen. */
public final class ResetCallback implements ConfirmAction {
    public final int kind;
    public Context context;

    public ResetCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        context.startActivity(new Intent(context, WidgetPinningActivity.class));
    }
}

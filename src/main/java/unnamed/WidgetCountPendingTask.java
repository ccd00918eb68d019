/*
 * Runnable work tied to a broadcast receiver's PendingResult. Action type 0 updates the
 * widget-count user property and then hands the PendingResult to StateBaseParent.finish. Every
 * other type only hands it over. Each branch reaches that finish call, so no action type skips it.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.bradevan.data.analytics.FirebaseUserProperty;

public final class WidgetCountPendingTask implements ActionRunnable {
    public final int actionType;
    public final BroadcastReceiver.PendingResult pendingResult;

    /**
     * This constructor always selects action type 0, the widget-count update, and does not store
     * the provider.
     */
    public WidgetCountPendingTask(BaseWidgetProvider baseWidgetProvider, BroadcastReceiver.PendingResult pendingResult) {
        this.actionType = 0;
        this.pendingResult = pendingResult;
    }

    public WidgetCountPendingTask(BroadcastReceiver.PendingResult pendingResult, int i) {
        this.actionType = i;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        int i = this.actionType;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        switch (i) {
            case 0:
                ((UserPropertyLogger) Modules.getInstance(Marker.class)).updateUserProperty(FirebaseUserProperty.WIDGET_COUNT);
                StateBaseParent.finish(pendingResult);
                return;
            case 1:
                StateBaseParent.finish(pendingResult);
                return;
            default:
                StateBaseParent.finish(pendingResult);
                return;
        }
    }
}

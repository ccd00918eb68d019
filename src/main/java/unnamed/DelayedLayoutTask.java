package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.widget.RelativeLayout;

/**
 * Runs once the photo comparison card has been laid out in the window; schedules the share
 * (DelayedLayoutStep) 100 ms later, so the two photos have time to be drawn.
 */
public final class DelayedLayoutTask implements Runnable {
    public final ShareCardHelper host;
    public final ComparisonCard card1;
    public final ComparisonData data1;
    public final ComparisonCard card2;
    public final ComparisonData data2;
    public final Activity activity;
    public final RelativeLayout layout;
    public final ActionRunnable afterShare;

    public DelayedLayoutTask(
            final ShareCardHelper host,
            final ComparisonCard card1,
            final ComparisonData data1,
            final ComparisonCard card2,
            final ComparisonData data2,
            final Activity activity,
            final RelativeLayout layout,
            final ActionRunnable afterShare
    ) {
        this.host = host;
        this.card1 = card1;
        this.data1 = data1;
        this.card2 = card2;
        this.data2 = data2;
        this.activity = activity;
        this.layout = layout;
        this.afterShare = afterShare;
    }

    @Override
    public final void run() {
        // Handler() without a Looper binds to the calling thread's Looper. So run must execute on
        // a thread that has one, such as the main thread, or the constructor throws.
        new Handler().postDelayed(new DelayedLayoutStep(this.host, this.card1, this.data1, this.card2, this.data2, this.activity, this.layout, this.afterShare), 100L);
    }
}

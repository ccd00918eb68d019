package unnamed;

import com.bradevan.view.activities.MainActivity;

/**
 * Work on the main screen once it is ready. Kind 1: three seconds later, keep every tab page
 * alive (offscreen page limit 4), so switching tabs no longer rebuilds them.
 */
public final class ReadyRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ReadyRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            final MainBinding binding = (MainBinding) activity.binding;
            binding.root.postDelayed(() -> binding.viewPager.setOffscreenPageLimit(4), 3000L);
        }
    }
}

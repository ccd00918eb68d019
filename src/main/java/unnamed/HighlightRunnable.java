package unnamed;

import android.view.View;

import com.bradevan.view.activities.SettingsActivity;
import com.bradevan.view.custom.MenuItemView;

/**
 * Draws attention to a setting another screen sent the user to: scrolls to it and flashes its
 * highlight overlay. 0 is "show streak", 1 "show before/after".
 */
public final class HighlightRunnable implements Runnable {
    public final SettingsActivity activity;
    public final int item;

    public HighlightRunnable(SettingsActivity activity, int item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void run() {
        final MenuBinding binding = (MenuBinding) activity.binding;
        final MenuItemView view = item == 0 ? binding.menuItem5 : binding.menuItem4;
        binding.scrollView.smoothScrollTo(0, view.getTop());
        final View overlay = view.binding.highlightOverlay;
        overlay.setAlpha(1f);
        overlay.setVisibility(View.VISIBLE);
        overlay.animate().alpha(0f).setStartDelay(600L).setDuration(900L)
                .withEndAction(() -> overlay.setVisibility(View.GONE)).start();
    }
}

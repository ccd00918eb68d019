/*
 * Keeps two scrim views, one for a side inset and one for the bottom inset, plus the status bar
 * icon appearance, matched to the latest insets and scrimColor. onInsetsChanged stores the new
 * insets and recomputes everything. Each view is created on first need, added to the window
 * content once, and then hidden or shown rather than removed. A scrimColor of 0 means no scrim:
 * both views are hidden and the icon appearance follows night mode.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public final class StatusBarColorController implements SelectableView {
  public final BaseInsetsActivity activity;
  public View bottomInsetView;
  /**
   * Starts empty, so nothing is shown until the first call to onInsetsChanged.
   */
  public WindowInsets2 insets = WindowInsets2.EMPTY;
  public int scrimColor = 0;
  public View sideInsetView;

  public StatusBarColorController(BaseInsetsActivity baseInsetsActivity) {
    this.activity = baseInsetsActivity;
  }

  public final void updateInsetViews() {
    Activity activity = this.activity;
    InsetSet insetSet = this.insets.insetSet;
    ScreenInsets screenInsets = insetSet.primary;
    // A side scrim is used only when both the primary and the secondary inset sets have a left or
    // right inset. Its width is the larger of the primary left and right values; for example,
    // primary left 48 and right 0 gives 48.
    int iMax =
        (screenInsets.left > 0 || screenInsets.right > 0)
                && (insetSet.secondary.left > 0 || insetSet.secondary.right > 0)
            ? Math.max(screenInsets.left, screenInsets.right)
            : 0;
    if (iMax <= 0 || this.scrimColor == 0) {
      View view = this.sideInsetView;
      if (view != null) {
        // 8 is View.GONE. The view stays attached so it can be reused later.
        view.setVisibility(8);
      }
    } else {
      View view2 = this.sideInsetView;
      if (view2 == null) {
        view2 = new View(activity);
        view2.setOutlineProvider(null);
        // An elevation of 100dp places the scrim above sibling views that have a lower elevation.
        view2.setElevation(ViewUtils.dpToPxInt(100, activity));
        this.sideInsetView = view2;
      }
      if (view2.getParent() == null) {
        // The view is added with width 0 and full height (-1 is MATCH_PARENT). Its real width is
        // set just below.
        activity
            .getWindow()
            .addContentView(this.sideInsetView, new FrameLayout.LayoutParams(0, -1));
      }
      View view3 = this.sideInsetView;
      FrameLayout.LayoutParams layoutParams =
          (FrameLayout.LayoutParams) view3.getLayoutParams();
      int i2 = screenInsets.left;
      // Gravity 3 is LEFT and 5 is RIGHT: a positive primary left inset puts the scrim on the left
      // edge, otherwise it goes on the right.
      int i3 = i2 > 0 ? 3 : 5;
      // The layout parameters are reassigned only when width or gravity actually change.
      if (layoutParams.width != iMax || layoutParams.gravity != i3) {
        layoutParams.width = iMax;
        layoutParams.gravity = i3;
        view3.setLayoutParams(layoutParams);
      }
      view3.setBackgroundColor(this.scrimColor);
      view3.setVisibility(0);
    }
    int i4 = this.scrimColor;
    // A color of 0 is mapped to null, which selects the night-mode path below.
    Integer numValueOf = i4 == 0 ? null : Integer.valueOf(i4);
    if (numValueOf != null) {
      ViewUtils.setLightStatusBar(activity.getWindow(), numValueOf);
    } else {
      Window window = activity.getWindow();
      boolean zIsNightModeEnabled = ViewUtils.isNightModeEnabled(window.getContext());
      // Dark status bar icons by day, light ones at night (the androidx controller picks the
      // API level's way of setting them).
      new androidx.core.view.WindowInsetsControllerCompat(window, window.getDecorView())
          .setAppearanceLightStatusBars(!zIsNightModeEnabled);
    }
    // The bottom scrim needs a non-zero color and a positive bottom inset in both the primary and
    // the secondary sets. insetSet is read again here from the current insets.
    if (this.scrimColor == 0
        || (insetSet = this.insets.insetSet).primary.bottom <= 0
        || insetSet.secondary.bottom <= 0) {
      View view4 = this.bottomInsetView;
      if (view4 != null) {
        view4.setVisibility(8);
      }
    } else {
      View view5 = this.bottomInsetView;
      if (view5 == null) {
        view5 = new View(activity);
        view5.setOutlineProvider(null);
        view5.setElevation(ViewUtils.dpToPxInt(100, activity));
        this.bottomInsetView = view5;
      }
      if (view5.getParent() == null) {
        activity
            .getWindow()
            .addContentView(
                this.bottomInsetView,
                new FrameLayout.LayoutParams(-1, 0, 80));
      }
      View view6 = this.bottomInsetView;
      ViewGroup.LayoutParams layoutParams2 = view6.getLayoutParams();
      int i5 = layoutParams2.height;
      // The height follows the primary bottom inset and is reassigned only when it differs.
      int i6 = this.insets.insetSet.primary.bottom;
      if (i5 != i6) {
        layoutParams2.height = i6;
        view6.setLayoutParams(layoutParams2);
      }
      view6.setBackgroundColor(this.scrimColor);
      view6.setVisibility(0);
    }
  }

  @Override
  public final void onInsetsChanged(WindowInsets2 windowInsets2) {
    // The insets must be stored before the update, because updateInsetViews reads them only from
    // this field.
    this.insets = windowInsets2;
    updateInsetViews();
  }
}

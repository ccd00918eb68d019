package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bradevan.view.activities.SelectColorActivity;

/**
 * The colour theme screen's button. 0 applies the chosen colour (PRIMARY_COLOR) and closes the
 * screen with RESULT_OK; colour themes are premium, so free users get the purchase screen
 * instead. 1 is the button's premium tag, which opens the purchase screen.
 */
public final class SelectColorClickListener implements View.OnClickListener {
    public final SelectColorActivity activity;
    public final int kind;

    public SelectColorClickListener(SelectColorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        final boolean premium = ((AccountServiceImpl) activity.premiumChecker).isPremium();
        if (kind == 0 && premium && activity.selectedColor != null) {
            AppPreferences.put(AppPreferences.primaryColor, activity.selectedColor.value);
            AppPreferences.put(AppPreferences.lastTimePrimaryColorHasBeenChanged, System.currentTimeMillis());
            final Bundle bundle = new Bundle();
            bundle.putString("color", activity.selectedColor.name().toLowerCase(java.util.Locale.ROOT));
            Analytics.logEvent(bundle, "color_theme_changed");
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            AppHelpers.startPurchaseScreen(activity, "color_theme");
        }
    }
}

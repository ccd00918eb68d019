/*
 * Bundles a root LinearLayout, an included CheckpointProgressBinding and nine text views,
 * returning the root from getRoot. The constructor only stores what it is given, so callers must
 * pass the views in parameter order.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class OnboardingReminderBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final CheckpointProgressBinding includedBinding;
    public final TextView dailyLabel;
    public final TextView secondaryLabel;
    public final TextView primaryLabel;
    public final TextView titleLabel;
    public final TextView dayLabel;
    public final TextView descriptionLabel;
    public final TextView secondaryDescription;
    public final TextView timeLabel;
    public final TextView weeklyTimeLabel;

    /**
     * Arguments map by position: textView goes to dailyLabel, textView2 to secondaryLabel, and so
     * on through textView9 to weeklyTimeLabel. No argument is checked for null here.
     */
    public OnboardingReminderBinding(LinearLayout linearLayout, CheckpointProgressBinding checkpointProgressBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        this.rootLayout = linearLayout;
        this.includedBinding = checkpointProgressBinding;
        this.dailyLabel = textView;
        this.secondaryLabel = textView2;
        this.primaryLabel = textView3;
        this.titleLabel = textView4;
        this.dayLabel = textView5;
        this.descriptionLabel = textView6;
        this.secondaryDescription = textView7;
        this.timeLabel = textView8;
        this.weeklyTimeLabel = textView9;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}

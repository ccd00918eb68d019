package unnamed;

import android.view.View;

import com.bradevan.view.activities.GoalAchievedActivity;

/** The goal achieved screen's buttons: kind 0 is the close icon, which closes it; kind 1 the share button, which shares the reached goal. */
public final class GoalAchievedClickListener implements View.OnClickListener {
    public final GoalAchievedActivity activity;
    public final int kind;

    public GoalAchievedClickListener(GoalAchievedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.closeWithAnalytics("close_icon");
            return;
        }
        // The goal card tells the change from the goal's start, as the stats do.
        ((GoalDataSourceBase) Modules.getInstance(GoalDataSource.class)).enqueue(new GoalEndDateHandler((GoalAchievedViewModelImpl) activity.viewModel,
                result -> {
                    final GoalDetails details = ((GoalResult) result).details;
                    new GoalAchievedObserver(activity, 1).onResult(GoalDetails.EMPTY == details ? null : new ShareContent(details.isLoss,
                            details.unit.formatDisplayValue(activity, LocaleUtils.getLocale(), Math.abs(details.change), true), 0));
                }));
    }
}

package unnamed;

import android.view.View;

import com.bradevan.view.activities.GoalAchievedActivity;

/** The goal achieved screen's buttons: kind 0 is the close icon, kind 1 the "keep current goal" button; both close it. */
public final class GoalAchievedClickListener implements View.OnClickListener {
    public final GoalAchievedActivity activity;
    public final int kind;

    public GoalAchievedClickListener(GoalAchievedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.closeWithAnalytics(kind == 0 ? "close_icon" : "keep_current_goal");
    }
}

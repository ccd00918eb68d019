/*
 * Finishes the held UnitsActivity. onBackClick simply calls run, so a dialog action and a back
 * click end the activity the same way.
 */
package unnamed;

import com.bradevan.view.activities.UnitsActivity;

public final class FinishActivityAction implements DialogAction, BackClickListener {
    public final int kind;
    public final UnitsActivity activity;

    public FinishActivityAction(UnitsActivity unitsActivity, int i) {
        this.kind = i;
        this.activity = unitsActivity;
    }

    @Override
    public void run() {
        this.activity.finish();
    }

    @Override
    public void onBackClick() {
        run();
    }
}

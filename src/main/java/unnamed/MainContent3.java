package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.entities.MainTab;

/**
 * What the More screen does when a screen it opened returns: 0 colour theme and 1 settings (a
 * changed colour or language) rebuild the activity so everything is drawn anew; 2 weight goal and
 * 3 backup and restore refresh the item descriptions. Kind 4 is the holder of the status row.
 */
public final class MainContent3 implements ActivityResultCallback<ActivityResult> {
    public final MoreFragment fragment;
    public final int kind;

    public MainContent3(MoreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 0:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    fragment.requireActivity().recreate();
                }
                break;
            case 1:
                // SettingsActivity answers 104 when a setting changed.
                if (result.getResultCode() == 104) {
                    fragment.requireActivity().recreate();
                }
                break;
            case 2:
                // Goal setup answers 116 when its pace row is tapped without a pace: the Plan tab's planner sets one.
                if (result.getResultCode() == 116) {
                    ((MainActivity) fragment.requireActivity()).selectTab(MainTab.PLAN);
                }
            case 3:
                // The backup screen answers whether a restored backup changed the colour theme.
                if (result.getData() != null && result.getData().getBooleanExtra("PRIMARY_COLOR_CHANGED", false)) {
                    fragment.requireActivity().recreate();
                    break;
                }
            default:
                if (fragment.isBound()) {
                    fragment.refreshAll();
                }
                break;
        }
    }
}

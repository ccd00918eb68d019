/*
 * Handles clicks on a BMI screen, choosing the action by clickType. A value of 0 opens
 * ProfileActivity; any other value loads all weight entries and passes the newest one to a
 * QueueCallback built from the fragment's context. The host's host field is cast to BmiFragment on
 * both paths.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.ProfileActivity;

import java.util.Collection;

public final class ProfileClickListener implements View.OnClickListener {
    public final int clickType;
    public final BmiHost host;

    public ProfileClickListener(BmiHost host, int clickType) {
        this.clickType = clickType;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        int i = clickType;
        BmiHost bmiHost = host;
        switch (i) {
            case 0:
                BmiFragment bmiFragment = (BmiFragment) bmiHost.host;
                bmiFragment.startActivity(new Intent(bmiFragment.requireContext(), ProfileActivity.class));
                return;
            default:
                Context context = ((BmiFragment) bmiHost.host).requireContext();
                QueueCallback action = new QueueCallback(1, context);
                // The calculator opens with the latest entry, or WeightEntry.EMPTY when there is none.
                EntryRepositoryImpl.data().loadByClass(WeightEntry.class, result -> {
                    WeightEntry latest = WeightEntry.EMPTY;
                    for (WeightEntry entry : (Collection<WeightEntry>) result) {
                        // An entry replaces latest only when latest is still EMPTY or the entry's
                        // date is strictly later. With entries on days 1, 3 and 3, the first day-3
                        // entry wins, because a tie is not after.
                        if (latest == WeightEntry.EMPTY || entry.getDate().isAfter(latest.getDate())) {
                            latest = entry;
                        }
                    }
                    action.onResult(latest);
                });
                DimensionUtils.handleViewClick(v);
                return;
        }
    }
}

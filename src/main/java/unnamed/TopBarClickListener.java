package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bradevan.view.activities.DebugActivity;
import com.bradevan.view.activities.EntriesListActivity;

/**
 * The top bar's buttons: kind 0 opens the debug screen, kind 1 (the crown) the status / purchase
 * screen with source "top_bar_crown_icon", any other kind the list of entries.
 */
public final class TopBarClickListener implements View.OnClickListener {
    public final TopBarController controller;
    public final int kind;

    public TopBarClickListener(TopBarController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = controller.activity;
        switch (kind) {
            case 0:
                context.startActivity(new Intent(context, DebugActivity.class));
                break;
            case 1:
                AppHelpers.startPurchaseScreen(context, "top_bar_crown_icon");
                break;
            default:
                context.startActivity(new Intent(context, EntriesListActivity.class));
                AppUtils3.logSimpleEvent("home_entries_button_clicked");
                break;
        }
        DimensionUtils.handleClick(view);
    }
}

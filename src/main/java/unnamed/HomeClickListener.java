/*
 * One listener class serves three top-bar actions, chosen by the id given at construction. Id 0
 * opens DebugActivity. Id 1 opens the purchase screen, tagged with a source string. Any other id
 * opens EntriesListActivity and logs an event. Every branch ends by passing the view to
 * DimensionUtils.handleClick.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bradevan.view.activities.DebugActivity;
import com.bradevan.view.activities.EntriesListActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final TopBarController host;

    public HomeClickListener(TopBarController host, int id) {
        this.action = id;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TopBarController host = this.host;

        switch(action) {
            case 0: {
                Context context = host.activity;
                Intent intent = new Intent(context, DebugActivity.class);
                context.startActivity(intent);
                DimensionUtils.handleClick(view);
                return;
            }
            case 1: {
                String source = "top_bar_crown_icon";
                AppHelpers.startPurchaseScreen(host.activity, source);
                DimensionUtils.handleClick(view);
                return;
            }
            // Any id other than 0 or 1 lands here, so an unexpected id still opens the entries
            // list.
            default: {
                Context context = host.activity;
                Intent intent = new Intent(context, EntriesListActivity.class);
                context.startActivity(intent);
                String name = "home_entries_button_clicked";
                AppUtils3.logSimpleEvent(name);
                DimensionUtils.handleClick(view);
                return;
            }
        }
    }
}

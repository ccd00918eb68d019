/*
 * A single click listener whose kind selects both its behavior and the types of target and
 * payload. Kind 0 toggles a calendar day's completion in its view holder and asks the challenge
 * detail screen to query the challenge. Kind 1 runs a dialog action and dismisses the dialog, and
 * kind 2 opens a system settings screen for a reminder issue. Any other kind, including the 3 set
 * by the toolbar constructor, forwards a prebuilt menu item to the window callback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.bradevan.R;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.activities.ChallengeDetailActivity;
import com.bradevan.view.activities.RemindersIssuesActivity;

import java.time.LocalDate;

public final class MultiClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public final Object payload;

    public MultiClickListener(int kind, Object target, Object payload) {

        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds the menu item once from the toolbar's context and title; the same item is sent on
     * every later click.
     */
    public MultiClickListener(ToolbarWrapper menuItemHolder) {

        this.kind = 3;
        this.target = menuItemHolder;
        Context context = menuItemHolder.toolbar.getContext();
        CharSequence text = menuItemHolder.title;

        ToolbarMenuItem item = new ToolbarMenuItem();
        item.numericModifiers = 4096;
        item.alphabeticModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;

        item.flags = 16;
        item.context = context;
        item.title = text;

        this.payload = item;
    }


    @Override
    public final void onClick(View view) {

        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;

        switch (kind) {

            case 0:

                DayViewHolder presenter = (DayViewHolder)target;
                LocalDate day = ((CalendarDay)payload).date;
                // Only editable days are rebound with a toggled status.
                boolean selected = ((CalendarDay)payload).editable;

                if (selected) {
                    int currentState = ((CalendarDay)payload).status;
                    // Status 1 becomes 2 and any other status becomes 1, so a day with status 2
                    // flips to 1.
                    int newState = 1 == currentState ? 2 : 1;

                    CalendarDay newDayItem = new CalendarDay(
                        ((CalendarDay)payload).date,
                        ((CalendarDay)payload).label,
                        ((CalendarDay)payload).weekNumber,
                        ((CalendarDay)payload).weekCompleted,
                        ((CalendarDay)payload).highlight,
                        ((CalendarDay)payload).emoji,
                        newState,
                        ((CalendarDay)payload).today,
                        ((CalendarDay)payload).editable
                    );
                    // Rebinds the view with a new CalendarDay; the payload held by this listener
                    // is not replaced.
                    presenter.bind(newDayItem);
                }

                // Walks the owner chain to the detail activity; each cast must match, or a
                // ClassCastException ends the click.
                ChallengeDetailActivity host = ((ChallengeDetailListener)((MultiActionHandler2)((MultiActionHandler2)presenter.owner).target).target)
                    .activity;
                LocalDate currentDate = host.date;

                // Future days only show a toast and skip the query; earlier days, editable or not,
                // still run the query.
                if (day.isAfter(currentDate)) {
                    Toast.makeText(host, R.string.this_day_is_yet_to_come, Toast.LENGTH_SHORT)
                        .show();
                } else {

                    ChallengeRepository2 eventBus = host.eventBus;
                    long challengeId = host.challengeId;

                    ResultCallback4 listener = new ResultCallback4(3, host, day);
                    ChallengeCalendarPresenter presenterRef = (ChallengeCalendarPresenter)eventBus;

                    presenterRef.getClass();

                    // Query results go through ChallengeDateRangeCallback to the ResultCallback4
                    // that carries the host and the clicked day.
                    ChallengeDateRangeCallback callback = new ChallengeDateRangeCallback(presenterRef, listener);
                    ((AssetDataRepository)((ChallengeDetailHost)presenterRef.getHost()).getRepository())
                        .queryByClassSince(Challenge.class, challengeId, callback);
                }

                // Click feedback runs for every kind-0 click, future days included.
                DimensionUtils.applyClickFeedback(view);
                break;

            case 1:

                ClickAction value = ((KeyValueHolder)payload).value;
                DialogController holder = (DialogController)target;
                // The action runs before the dialog is dismissed.
                value.execute();
                holder.dismiss();
                break;

            case 2:

                // -1 marks a missing link action; the values 0 to 3 each open one settings screen,
                // and any other value only logs.
                int actionId = ((ReminderIssue)payload).linkAction;

                if (-1 != actionId) {

                    RemindersIssuesActivity activity = (RemindersIssuesActivity)target;

                    if (actionId == 0) {

                        // The extra names this app's package so the screen shows this app's
                        // notification settings.
                        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .addFlags(268435456)
                            .putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                        activity.startActivity(intent);

                    } else if (1 == actionId) {

                        Intent intent = new Intent();
                        intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                        // The package URI points the battery optimization request at this app.
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);

                    } else if (2 == actionId) {

                        // The exact-alarm request screen is started only on API level 31 and
                        // higher; lower levels only log.
                        if (Build.VERSION.SDK_INT >= 31) {

                            Intent intent = new Intent();
                            intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                            intent.setData(Uri.parse("package:" + activity.getPackageName()));
                            activity.startActivity(intent);

                        } else {
                            Logger3.logUnexpected("Alarms and Reminders screen opening invoked on lower api. Should not happen!");
                        }

                    } else if (3 == actionId) {

                        Intent intent = new Intent();
                        intent.setAction("android.settings.BATTERY_SAVER_SETTINGS");
                        activity.startActivity(intent);

                    } else {
                        Logger3.logUnexpected("Link action has not defined method. Should not happen!");
                    }
                } else {
                    Logger3.logUnexpected("Link action is not defined. Should not happen!");
                }
                break;

            default:

                ToolbarWrapper menuHolder = (ToolbarWrapper)target;
                Window.Callback menuCallback = menuHolder.windowCallback;

                // Dispatches only when a window callback exists and the menu has been prepared;
                // otherwise the click does nothing.
                if (menuCallback != null && menuHolder.menuPrepared) {
                    menuCallback.onMenuItemSelected(0, (ToolbarMenuItem)payload);
                }
        }
    }
}

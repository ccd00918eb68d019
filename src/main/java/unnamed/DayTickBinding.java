/*
 * Binds a day tick layout. bind looks up nine child views by resource id in a fixed order and
 * stops at the first one that is missing. Otherwise it wraps the root and eight of the found views
 * in a holder with final fields.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.custom.CircleButton;

public final class DayTickBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final View backgroundEnd;
    public final View backgroundMiddle;
    public final View backgroundStart;
    public final TextView textDayNumber;
    public final TextView textEmoji;
    public final TextView textWeekNumber;
    /**
     * Typed as the custom CircleButton, so bind casts the found view and fails with a
     * ClassCastException if a view of another class carries this id.
     */
    public final CircleButton tickActive;
    /**
     * Unlike tickActive, this is held only as a plain View, so any view class is accepted for its
     * id.
     */
    public final View tickInactive;

    public DayTickBinding(RelativeLayout rootView, View backgroundEnd, View backgroundMiddle,
                          View backgroundStart, TextView textDayNumber, TextView textEmoji,
                          TextView textWeekNumber, CircleButton tickActive, View tickInactive) {
        this.rootView = rootView;
        this.backgroundEnd = backgroundEnd;
        this.backgroundMiddle = backgroundMiddle;
        this.backgroundStart = backgroundStart;
        this.textDayNumber = textDayNumber;
        this.textEmoji = textEmoji;
        this.textWeekNumber = textWeekNumber;
        this.tickActive = tickActive;
        this.tickInactive = tickInactive;
    }

    @Override
    public View getRoot() {
        // Returns the same root passed to bind, not a child looked up by id.
        return rootView;
    }

    /**
     * Lookups run in field order, and the first missing view ends binding, so later views are not
     * checked. The resource name in the message comes from getResourceName in its
     * package:type/entry form.
     */
    public static DayTickBinding bind(View rootView) {
        final var body = rootView;

        // If a required view is missing, its resource name is reported and null is returned.
        final var R_id_background_end = ((int) R.id.background_end);
        // Each id is read from R once and kept in a local, so the same value serves both the
        // lookup and the error message.
        final var background_end = ViewFinder.findChildView(body, R_id_background_end);
        if (background_end == null) {
            MultiRoleSingleton.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(R_id_background_end));
            return null;
        }

        final var R_id_background_middle = ((int) R.id.background_middle);
        final var background_middle = ViewFinder.findChildView(body, R_id_background_middle);
        if (background_middle == null) {
            MultiRoleSingleton.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(R_id_background_middle));
            return null;
        }

        final var R_id_background_start = ((int) R.id.background_start);
        final var background_start = ViewFinder.findChildView(body, R_id_background_start);
        if (background_start == null) {
            MultiRoleSingleton.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(R_id_background_start));
            return null;
        }

        // The circle container must exist, but it is not stored in the binding; this check only
        // confirms that the layout contains it.
        final var R_id_layout_circle = ((int) R.id.layout_circle);
        final var layout_circle = (RelativeLayout) ViewFinder.findChildView(body, R_id_layout_circle);
        if (layout_circle == null) {
            MultiRoleSingleton.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(R_id_layout_circle));
            return null;
        }

        // The TextView casts here and below throw ClassCastException if the id maps to a view of
        // another class; a null result passes the cast and reaches the null check.
        final var R_id_text_day_number = ((int) R.id.text_day_number);
        final var text_day_number = (TextView) ViewFinder.findChildView(body, R_id_text_day_number);
        if (text_day_number == null) {
            MultiRoleSingleton.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(R_id_text_day_number));
            return null;
        }

        final var R_id_text_emoji = ((int) R.id.text_emoji);
        final var text_emoji = (TextView) ViewFinder.findChildView(body, R_id_text_emoji);
        if (text_emoji == null) {
            MultiRoleSingleton.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(R_id_text_emoji));
            return null;
        }

        final var R_id_text_week_number = ((int) R.id.text_week_number);
        final var text_week_number = (TextView) ViewFinder.findChildView(body, R_id_text_week_number);
        if (text_week_number == null) {
            MultiRoleSingleton.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(R_id_text_week_number));
            return null;
        }

        final var R_id_tick_active = ((int) R.id.tick_active);
        final var tick_active = (CircleButton) ViewFinder.findChildView(body, R_id_tick_active);
        if (tick_active == null) {
            MultiRoleSingleton.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(R_id_tick_active));
            return null;
        }

        final var R_id_tick_inactive = ((int) R.id.tick_inactive);
        final var tick_inactive = ViewFinder.findChildView(body, R_id_tick_inactive);
        if (tick_inactive == null) {
            MultiRoleSingleton.throwNullPointer("Missing required view with ID: " + rootView.getResources().getResourceName(R_id_tick_inactive));
            return null;
        }

        // The root itself is cast here, so a root that is not a RelativeLayout fails only after
        // all nine child lookups have succeeded.
        return new DayTickBinding((RelativeLayout) body,
                                  background_end,
                                  background_middle,
                                  background_start,
                                  text_day_number,
                                  text_emoji,
                                  text_week_number,
                                  tick_active,
                                  tick_inactive
        );
    }
}

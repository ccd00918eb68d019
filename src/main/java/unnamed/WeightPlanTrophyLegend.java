/*
 * Legend strategy that shows a trophy marker on the weight-plan chart, with an optional date.
 * createLegend inflates the trophy layout for the legend group without attaching it. It then binds
 * a heading built from the strategy passed in, not from this instance, and returns the binder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.custom.WeightPlanLegendViewGroup;

import java.time.LocalDate;

public final class WeightPlanTrophyLegend extends WeightPlanLegendStrategy {
    public final LocalDate date;

    public WeightPlanTrophyLegend(LocalDate localDate) {
        super(1.0f);
        this.date = localDate;
    }

    @Override
    public final BaseChartPresenter createLegend(WeightPlanLegendViewGroup weightPlanLegendViewGroup, WeightPlanLegendStrategy weightPlanLegendStrategy) {
        // The cast requires the passed strategy to be a WeightPlanTrophyLegend; its date, not
        // this.date, is the one shown.
        WeightPlanTrophyLegend weightPlanTrophyLegend = (WeightPlanTrophyLegend) weightPlanLegendStrategy;
        ListItemBinder listItemBinder = new ListItemBinder(2, false);
        View inflate = LayoutInflater.from(weightPlanLegendViewGroup.getContext()).inflate(R.layout.layout_weight_plan_legend_trophy, weightPlanLegendViewGroup, false);
        TextView textView = (TextView) ViewFinder.findChildView(inflate, R.id.text);
        // If the layout has no view with that text id, a helper is called with a message naming
        // the resource, and null is returned after it.
        if (textView != null) {
            listItemBinder.binding = new HeadingBinding((LinearLayout) inflate, textView);
            // Visibility 4 is View.INVISIBLE: the text keeps its space but is not drawn.
            textView.setVisibility(4);
            LocalDate localDate = weightPlanTrophyLegend.date;
            Emoji emoji = Emoji.TROPHY;
            if (localDate != null) {
                // With a date, the heading is the medium-format date, then a non-breaking space,
                // then the trophy emoji; with no date, the heading is just the emoji.
                listItemBinder.bindHeading(new HeadingItem(TextFormatter.processEmojiText(new StringBuilder(DateTimeFormatUtils.formatMediumDate(localDate)).append(Character.valueOf('\u00a0')).append(emoji.toString()).toString())));
                return listItemBinder;
            }
            listItemBinder.bindHeading(new HeadingItem(TextFormatter.processEmojiText(emoji.toString())));
            return listItemBinder;
        }
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.text)));
        return null;
    }
}

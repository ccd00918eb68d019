/*
 * Legend entry for the weight plan chart that holds a description, a subtitle and a flag.
 * createLegend inflates a legend row into the given view group and fills it from the item it is
 * passed, taking the padding from this instance.
 */
package unnamed;

import android.view.LayoutInflater;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.custom.WeightPlanLegendViewGroup;

public final class WeightPlanLegendItem extends WeightPlanLegendStrategy {

    public String desc;
    public boolean height;
    public String subtitle;

    public WeightPlanLegendItem(float f) {
        super(f);
    }

    @Override
    public final BaseChartPresenter createLegend(WeightPlanLegendViewGroup weightPlanLegendViewGroup, WeightPlanLegendStrategy weightPlanLegendStrategy) {
        WeightPlanLegendItem weightPlanLegendItem = (WeightPlanLegendItem) weightPlanLegendStrategy;
        BaseChartPresenter listItemBinder = new ListItemBinder(2, false);

        // The row is inflated straight into the legend view group, and its title colour comes from
        // the default Color's resource.
        listItemBinder.binding = LegendItemBinding.inflate(LayoutInflater.from(weightPlanLegendViewGroup.getContext()), weightPlanLegendViewGroup);
        ((LegendItemBinding) (ViewBinding) listItemBinder.binding).titleView.setTextColor(listItemBinder.getContext().getColor(Color.getDefault().colorRes));

        // When the item's height flag is set, a non-breaking space and the trophy emoji are
        // appended and the text goes through processEmojiText; otherwise desc is used unchanged.
        CharSequence desc2 = weightPlanLegendItem.height ? TextFormatter.processEmojiText(weightPlanLegendItem.desc + '\u00A0' + Emoji.TROPHY) : weightPlanLegendItem.desc;

        String string = weightPlanLegendItem.subtitle;
        // Gravity depends on spacing: above 0.9 gives 5 (Gravity.RIGHT), below 0.1 gives 3
        // (Gravity.LEFT), and anything else gives 17 (Gravity.CENTER); for example, spacing 0.5
        // gives 17.
        int gravity = weightPlanLegendItem.spacing > 0.9f ? 5 : weightPlanLegendItem.spacing < 0.1f ? 3 : 17;
        // isAchieved is read from this instance, not from the item passed in. When it is false,
        // the row gets small_margin as its right padding.
        boolean isAchieved = this.height;

        listItemBinder.componentManager = new FeatureFlag(11);

        ((LegendItemBinding) (ViewBinding) listItemBinder.binding).root.setPadding(0, 0, !isAchieved ? DimensionUtils.pixelSize(R.dimen.small_margin, listItemBinder.getContext()) : 0, 0);
        ((LegendItemBinding) (ViewBinding) listItemBinder.binding).titleView.setText(desc2);
        ((LegendItemBinding) (ViewBinding) listItemBinder.binding).subtitleView.setText(string);
        ((LegendItemBinding) (ViewBinding) listItemBinder.binding).root.setGravity(gravity);

        return listItemBinder;
    }
}

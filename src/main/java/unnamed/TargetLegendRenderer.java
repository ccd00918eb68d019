/*
 * Builds the legend view for a weight plan target by inflating the target layout and binding its
 * two text views. The top line shows the target text followed by a non-breaking space and a trophy
 * emoji. The bottom line shows the formatted date in the default color, or is hidden when there is
 * no date. The text and date come from the strategy passed as old, not from this instance.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.custom.WeightPlanLegendViewGroup;

import java.time.LocalDate;

public final class TargetLegendRenderer extends WeightPlanLegendStrategy {

    public final String text;
    public final LocalDate date;

    public TargetLegendRenderer(String text, LocalDate date) {
        super(1.0F);
        this.text = text;
        this.date = date;
    }

    @Override
    public final BaseChartPresenter createLegend(WeightPlanLegendViewGroup viewGroup, WeightPlanLegendStrategy old) {
        // The cast fails with ClassCastException unless old is a TargetLegendRenderer.
        TargetLegendRenderer legend = (TargetLegendRenderer) old;
        BaseChartPresenter holder = new ListItemBinder(2, false);

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_weight_plan_legend_target, viewGroup, false);
        // missingId tracks which view lookup failed: it holds text_bottom until that view is
        // found, then text_top, so the error names the first missing view.
        int missingId = R.id.text_bottom;
        TextView textBottom = (TextView) ViewLookup.findChildViewById(view, R.id.text_bottom);
        if (textBottom != null) {
            missingId = R.id.text_top;
            TextView textTop = (TextView) ViewLookup.findChildViewById(view, R.id.text_top);
            if (textTop != null) {
                LayoutWeightPlanLegendTargetBinding binding = new LayoutWeightPlanLegendTargetBinding((LinearLayout) view, textBottom, textTop);
                holder.binding = binding;

                Color color = Color.getDefault();
                int legendColor = holder.getContext().getColor(color.colorRes);
                binding.textBottom.setTextColor(legendColor);

                // The non-breaking space keeps the emoji on the same line as the last word.
                CharSequence targetLegend = TextFormatter.processEmojiText(legend.text + "\u00a0" + Emoji.TROPHY.toString());

                String dateText = legend.date != null ? DateTimeFormatUtils.formatMediumDate(legend.date) : null;
                holder.setData(new ConfigValueProvider(12));
                ((LayoutWeightPlanLegendTargetBinding) holder.binding).textTop.setText(targetLegend);
                boolean empty = TextUtils.isEmpty(dateText);
                LayoutWeightPlanLegendTargetBinding current = (LayoutWeightPlanLegendTargetBinding) holder.binding;
                if (!empty) {
                    current.textBottom.setText(dateText);
                    ((LayoutWeightPlanLegendTargetBinding) holder.binding).textBottom.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE, unlike GONE, keeps the bottom line's space in the layout.
                    current.textBottom.setVisibility(View.INVISIBLE);
                }

                return holder;
            }
        }
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

}

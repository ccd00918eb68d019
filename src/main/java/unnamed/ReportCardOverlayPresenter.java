/*
 * Drives a report-card overlay. The constructor builds child presenters for point selection, the
 * chart and the two cards. bindView wires the views and the click callbacks, and hides parts that
 * have no data yet. render records each state, then either fills the views from it or shows the
 * empty view. render reaches the views through the stored binding, so bindView has to run first.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.bradevan.R;
import com.bradevan.view.common.Emoji;

public final class ReportCardOverlayPresenter extends BaseChartPresenter<ReportCardOverlayBinding, ReportCardOverlayState> {
    public final String title;
    public final ReportCardOverlayCallbacks callbacks;
    public final ChallengePresenter pointSelector;
    public final WeightChartPresenter pointAdapter;
    public final ListItemBinder topCard;
    public final ListItemBinder bottomCard;

    public ReportCardOverlayPresenter(String title, ReportCardOverlayCallbacks callbacks) {
        super(2, false);
        this.title = title;
        this.callbacks = callbacks;
        // Another PeriodSelectionListener on this presenter is made in bindView for the period
        // selector; this one serves the point selector.
        pointSelector = new ChallengePresenter(
                new PeriodSelectionListener(this),
                new IndexedCallback(7));
        pointAdapter = new WeightChartPresenter(
                new ActionListener(
                        25,
                        callbacks));
        topCard = new ListItemBinder(2, false);
        bottomCard = new ListItemBinder(2, false);
    }

    public final void bindView(ReportCardOverlayBinding b) {
        // render reads every view through this field.
        this.binding = b;
        b.titleText.setText(title);
        // Stays invisible until a non-empty state is rendered, which also keeps its layout space
        // reserved.
        b.periodSelector.setVisibility(View.INVISIBLE);
        b.periodSelector.setSelectionListener(new PeriodSelectionListener(this));
        pointSelector.initSimpleView(b.selectorBinding);
        pointSelector.initialize();
        pointAdapter.bindView(b.chart);
        CardBinding top = b.topCard;
        topCard.cardBinding = top;
        // GONE removes the header and subheader from layout, while INVISIBLE on value and detail
        // keeps their space.
        top.header.setVisibility(View.GONE);
        top.subheader.setVisibility(View.GONE);
        top.value.setVisibility(View.INVISIBLE);
        top.detail.setVisibility(View.INVISIBLE);
        CardBinding bottom = b.bottomCard;
        bottomCard.cardBinding = bottom;
        bottom.header.setVisibility(View.GONE);
        bottom.subheader.setVisibility(View.GONE);
        bottom.value.setVisibility(View.INVISIBLE);
        bottom.detail.setVisibility(View.INVISIBLE);
        b.editPointButton.setOnClickListener(v -> callbacks.onEditThisPointClicked());
        // TextUtils.concat keeps any styling spans of the CharSequence returned by getText.
        b.hintText.setText(TextUtils.concat(
                Emoji.INDEX_POINTING_UP.toString(),
                " ",
                getContext().getText(R.string.tap_to_select_point)));
        b.firstIndicator.setVisibility(View.GONE);
        b.secondIndicator.setVisibility(View.GONE);
        // The localized premium string is passed as the format argument of the description.
        b.premiumDescription.setText(getContext().getString(R.string.report_card_plus_overlay_description, getString(R.string.premium)));
        b.saveImageButton.setOnClickListener(v -> callbacks.onSaveAsImageClicked());
        b.premiumDescription.setOnClickListener(v -> callbacks.onLearnMoreClicked());
    }

    public final void render(ReportCardOverlayState model) {
        // Runs before the empty check, so the EMPTY state is recorded as well.
        updateModel(model);
        // Compares by reference, so only the EMPTY constant itself shows the empty view.
        if (model != ReportCardOverlayState.EMPTY) {
            showContent();
            binding.periodSelector.setVisibility(View.VISIBLE);
            binding.periodSelector.setObjects(model.periods.options);
            binding.periodSelector.setSelectedObject(model.periods.selected);
            pointSelector.bindSelectedItem(model.selectedPoint);
            pointAdapter.setData(model.chartData);
            topCard.bindTextCard(model.topCard);
            bottomCard.bindTextCard(model.bottomCard);
            // Each indicator is shown or taken out of layout by its flag in the state.
            binding.firstIndicator.setVisibility(model.firstIndicatorVisible ? View.VISIBLE : View.GONE);
            binding.secondIndicator.setVisibility(model.secondIndicatorVisible ? View.VISIBLE : View.GONE);
        } else {
            showEmpty();
        }
    }
}

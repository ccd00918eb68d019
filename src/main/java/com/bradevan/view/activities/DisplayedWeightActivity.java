/*
 * Lets the user pick which weight figure the app displays, the last weigh-in or a seven-day value,
 * each shown as a card. Each time the screen resumes, refreshCardStyles reads the current type
 * from the weight service, gives the matching card a double-width outline and removes the other's,
 * then starts a user-details fetch. While resumed, the activity observes the presenter, and it
 * stops observing on pause. A choice goes through trackWeightTypeChanged, which stores the
 * preference, notifies the weight service's observers and logs an event tagged with source. source
 * survives recreation through the saved state key "SOURCE".
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.entities.WeightNumberType;
import com.google.android.material.card.MaterialCardView;

import java.util.Locale;

import unnamed.AnalyticsScreen;
import unnamed.AppPreferences;
import unnamed.CardClickListener;
import unnamed.ComponentHost;
import unnamed.DispatchAdapter;
import unnamed.EmojiUtils;
import unnamed.EventLogger;
import unnamed.ItemViewHolder;
import unnamed.MainThreadDispatcher;
import unnamed.MainThreadObservable;
import unnamed.MeasurementProvider;
import unnamed.MeasurementProviderImpl;
import unnamed.Modules;
import unnamed.MultiRoleSingleton;
import unnamed.QueueCallback;
import unnamed.ResultDispatcher;
import unnamed.ViewBinding;
import unnamed.ViewFinder;
import unnamed.WeightDisplayContract;
import unnamed.WeightService;
import unnamed.WeightServiceImpl;

public class DisplayedWeightActivity extends ComponentHost implements AnalyticsScreen, MainThreadObservable.Listener {
    /**
     * Screen the user came from, sent with the change event; written to and read back from saved
     * state so it survives recreation, and null if never set.
     */
    public String source;
    public WeightDisplayContract presenter;

    @Override
    public final String getScreenName() {
        return "DisplayedWeightActivity";
    }

    // Stores the chosen weight type, notifies listeners and logs the change.
    public final void trackWeightTypeChanged(WeightNumberType weightNumberType) {
        // The service is fetched as a MainThreadDispatcher but cast to WeightServiceImpl, so a
        // different registered implementation would fail here with a ClassCastException.
        MainThreadDispatcher weightService = (WeightServiceImpl) Modules.getInstance(WeightService.class);
        // The preference stores the type's sampleSize field, not its name, and is written before
        // observers are notified so any observer that reads it sees the new choice.
        AppPreferences.set(AppPreferences.DISPLAYED_WEIGHT_TYPE, weightNumberType.sampleSize);
        weightService.notifyObservers(weightService.newToken());
        Bundle bundle = new Bundle();
        // Locale.ROOT keeps the event name independent of device language, so SEVEN_DAY is always
        // logged as "seven_day".
        bundle.putString("name", weightNumberType.name().toLowerCase(Locale.ROOT));
        bundle.putString("source", source);
        EventLogger.log(bundle, "displayed_weight_changed");
    }

    /**
     * Highlights the selected card: SEVEN_DAY outlines the second card, and every other value,
     * null included, outlines the first, so exactly one card carries a stroke afterwards.
     */
    public final void refreshCardStyles() {
        WeightNumberType weightType =
                ((WeightServiceImpl) Modules.getInstance(WeightService.class)).getDisplayedWeightType();

        // Calling equals on the constant means a null type does not throw and falls to the else
        // branch.
        boolean isSevenDay = WeightNumberType.SEVEN_DAY.equals(weightType);
        if (isSevenDay) {
            ((ItemViewHolder) binding).secondCard.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.stroke_width_double));
            ((ItemViewHolder) binding).firstCard.setStrokeWidth(0);
        } else {
            ((ItemViewHolder) binding).secondCard.setStrokeWidth(0);
            ((ItemViewHolder) binding).firstCard.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.stroke_width_double));
        }
        QueueCallback callback = new QueueCallback(9, this);
        MeasurementProvider measurementProvider = Modules.getInstance(MeasurementProvider.class);
        ((MeasurementProviderImpl) measurementProvider).fetchUserDetails(new ResultDispatcher(10, callback));
    }

    @Override
    public final void refreshData() {
        // A data refresh only re-applies the card highlight and repeats the user-details fetch.
        refreshCardStyles();
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent; each required child is then looked up in turn,
        // and missingId is advanced before each lookup so a failure names the first absent view,
        // for example R.id.header if the two cards exist but the header does not.
        View view = getLayoutInflater().inflate(R.layout.activity_displayed_weight, null, false);
        int missingId = R.id.card_last_weigh_in;
        MaterialCardView cardLastWeighIn = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.card_last_weigh_in);
        if (cardLastWeighIn != null) {
            missingId = R.id.card_seven_day;
            MaterialCardView cardSevenDay = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.card_seven_day);
            if (cardSevenDay != null) {
                missingId = R.id.header;
                HeaderView header = (HeaderView) ViewFinder.findChildViewById(view, R.id.header);
                if (header != null) {
                    missingId = R.id.text_description_last_weight_in;
                    if ((TextView) ViewFinder.findChildViewById(view, R.id.text_description_last_weight_in) != null) {
                        missingId = R.id.text_description_seven_day;
                        TextView descriptionSevenDay = (TextView) ViewFinder.findChildViewById(view, R.id.text_description_seven_day);
                        if (descriptionSevenDay != null) {
                            missingId = R.id.text_emoji_last_weight_in;
                            TextView emojiLastWeighIn = (TextView) ViewFinder.findChildViewById(view, R.id.text_emoji_last_weight_in);
                            if (emojiLastWeighIn != null) {
                                missingId = R.id.text_emoji_seven_day;
                                TextView emojiSevenDay = (TextView) ViewFinder.findChildViewById(view, R.id.text_emoji_seven_day);
                                if (emojiSevenDay != null) {
                                    missingId = R.id.text_title_last_weight_in;
                                    TextView titleLastWeighIn = (TextView) ViewFinder.findChildViewById(view,
                                            R.id.text_title_last_weight_in);
                                    if (titleLastWeighIn != null) {
                                        missingId = R.id.text_title_seven_day;
                                        TextView titleSevenDay = (TextView) ViewFinder.findChildViewById(view,
                                                R.id.text_title_seven_day);
                                        if (titleSevenDay != null) {
                                            return new ItemViewHolder((LinearLayout) view, cardLastWeighIn, cardSevenDay,
                                                    header, descriptionSevenDay, emojiLastWeighIn, emojiSevenDay,
                                                    titleLastWeighIn, titleSevenDay);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set up before any access to binding below.
        setupContentView();

        presenter = Modules.getInstance(WeightDisplayContract.class);

        ((ItemViewHolder) binding).header.setBackClickListener(new DispatchAdapter(28, this));

        // Both cards share the current theme colour; selection changes only the stroke width, set
        // in refreshCardStyles.
        int borderColor = getColor(Color.getCurrent().colorRes);
        ((ItemViewHolder) binding).secondCard.setStrokeColor(borderColor);
        ((ItemViewHolder) binding).firstCard.setStrokeColor(borderColor);

        ((ItemViewHolder) binding).secondCard.setOnClickListener(new CardClickListener(this, 0));
        ((ItemViewHolder) binding).firstCard.setOnClickListener(new CardClickListener(this, 1));

        ((ItemViewHolder) binding).valueView3.setText(EmojiUtils.process(Emoji.SPIRAL_CALENDAR_PAD.toString()));
        ((ItemViewHolder) binding).valueView2.setText(EmojiUtils.process(Emoji.STOPWATCH.toString()));
        ((ItemViewHolder) binding).valueView4.setText(getString(R.string.last_weigh_in));

        ((ItemViewHolder) binding).valueView1.setText(TextUtils.concat(
                getString(R.string.your_weight_naturally_fluctuates),
                " ",
                getString(R.string.we_recommend_focusing_on_trend_not_latest_number)
        ));

        ((ItemViewHolder) binding).valueView5.setVisibility(View.INVISIBLE);
    }

    /**
     * Stops observing the presenter before the base pause, so no updates reach the screen while it
     * is paused.
     */
    @Override
    public final void onPause() {
        ((MainThreadObservable) presenter).removeObserver(this);
        super.onPause();
    }

    /**
     * Highlight is re-applied before observing again, so a type changed while the screen was
     * paused is shown at once.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshCardStyles();
        ((MainThreadObservable) presenter).addObserver(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The "SOURCE" key must match the one read in restoreState.
        outState.putString("SOURCE", source);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // getString gives null when the key is absent, leaving source null.
        source = savedInstanceState.getString("SOURCE");
    }
}

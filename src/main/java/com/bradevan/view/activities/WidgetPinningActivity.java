/*
 * Builds a screen of widget previews in four rows (chart, goal, last weigh-in, trends) and asks
 * the launcher to pin a widget provider. createBinding inflates the layout and returns a binding
 * only when every required view exists. onCreate gives the six preview images their own
 * WidgetPinningClickListener, told apart by the indices 0 to 5, and fills a period selector for
 * the trends row. requestPinWidget asks AppWidgetManager to pin a given provider class and records
 * the request. While the screen is resumed it observes the presenter, and onResume and refreshData
 * both set the selector from the stored trends period.
 */
package com.bradevan.view.activities;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.data.entities.Period;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.SelectorView;

import java.util.Arrays;

import unnamed.AnalyticsScreen;
import unnamed.AppPreferences;
import unnamed.Analytics;
import unnamed.ArrayUtils;
import unnamed.WidgetTrendsRowBinding;
import unnamed.ComponentHost;
import unnamed.DimensionUtils;
import unnamed.EntryResult2;
import unnamed.Logger3;
import unnamed.MainThreadObservable;
import unnamed.MeasurementLoaderProvider;
import unnamed.Modules;
import unnamed.ModeSwitcher;
import unnamed.ViewFinder;
import unnamed.WidgetPinningBinding;
import unnamed.WidgetPinningClickListener;
import unnamed.WidgetPinningContract;
import unnamed.WidgetPinningListener;
import unnamed.WidgetRowBinding;
import unnamed.ViewBinding;

/**
 * Registers with the presenter only between onResume and onPause, so presenter notifications reach
 * it only while it is resumed.
 */
public class WidgetPinningActivity extends ComponentHost implements AnalyticsScreen, MainThreadObservable.Listener {
    /** Read by the pin buttons' listener; it only forces this class to load. */
    public static final int requestCode = 0;
    /**
     * Resolved from Modules in onCreate and null before that; it is also cast to
     * MainThreadObservable for observer registration, so the instance must implement both types.
     */
    public WidgetPinningContract presenter;
    /**
     * Created at the end of onCreate and attached to the selector only by updatePeriodSelector,
     * after the stored period has been selected; it is null until onCreate finishes.
     */
    public WidgetPinningListener periodSelectionListener;

    @Override
    public final String getScreenName() {
        return "WidgetPinningActivity";
    }

    /**
     * The selector's listener is removed first and restored last, so selecting the stored value
     * here does not reach periodSelectionListener as if the user had picked it.
     */
    public final void updatePeriodSelector() {
        ((SelectorView) ((WidgetPinningBinding) binding).trendsRow.selector).setSelectionListener(null);
        SelectorView periodSelector = (SelectorView) ((WidgetPinningBinding) binding).trendsRow.selector;
        Modules.getInstance(MeasurementLoaderProvider.class);
        // The stored code is mapped back to a Period. A code that matches no Period gives null,
        // which falls back to DAYS, one of the three objects onCreate gave the selector.
        Period period = Period.fromCode((Integer) AppPreferences.get(AppPreferences.trendsWidgetPeriod));
        periodSelector.setSelectedObject(period == null ? Period.DAYS : period);
        ((SelectorView) ((WidgetPinningBinding) binding).trendsRow.selector).setSelectionListener(periodSelectionListener);
    }

    /**
     * Needs a platform that supports pin requests; otherwise only a warning is logged, with no
     * analytics event and no view change. source is used only as the "source" value of the
     * analytics event.
     */
    public final void requestPinWidget(Class widgetProviderClass, String source) {
        AppWidgetManager appWidgetManager = (AppWidgetManager) getSystemService(APPWIDGET_SERVICE);
        if (appWidgetManager.isRequestPinAppWidgetSupported()) {
            // Pins the provider named by widgetProviderClass with empty options. The PendingIntent
            // is built from an Intent addressed to the same provider with request code 0, and it
            // is the callback the platform sends if the widget is pinned.
            appWidgetManager.requestPinAppWidget(new ComponentName(this, widgetProviderClass), new Bundle(),
                    ArrayUtils.getPendingIntent(this, 0, new Intent(this, widgetProviderClass), 0));
            Bundle bundle = new Bundle();
            bundle.putString("source", source);
            // requestPinAppWidget returns at once, so this event is logged when the request is
            // made, whether or not the user then accepts the pin.
            Analytics.logBundleEvent(bundle, "widget_pinning_requested");
            DimensionUtils.showView(((WidgetPinningBinding) binding).root);
        } else {
            Logger3.logWarning("App widget pinning is not supported. Should not happen!");
        }
    }

    @Override
    public final void refreshData() {
        updatePeriodSelector();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent. The required views are looked up one by one, and any null
        // result ends the chain.
        View rootView = getLayoutInflater().inflate(R.layout.activity_widget_pinning, null, false);
        // requiredViewId always holds the ID being sought, so when a lookup yields null the
        // message below names the first missing view.
        int requiredViewId = R.id.header;
        HeaderView headerView = (HeaderView) ViewFinder.findOptionalView(rootView, R.id.header);
        if (headerView != null) {
            requiredViewId = R.id.layout_widget_chart;
            View layoutWidgetChart = ViewFinder.findOptionalView(rootView, R.id.layout_widget_chart);
            if (layoutWidgetChart != null) {
                requiredViewId = R.id.image_1;
                // image_1 and image_2 appear in both the chart row and the goal row, so they are
                // searched inside each row's layout and not from the root, which gives each row
                // its own views.
                ImageView image1 = (ImageView) ViewFinder.findOptionalView(layoutWidgetChart, R.id.image_1);
                if (image1 != null) {
                    requiredViewId = R.id.image_2;
                    ImageView image2 = (ImageView) ViewFinder.findOptionalView(layoutWidgetChart, R.id.image_2);
                    if (image2 != null) {
                        WidgetRowBinding chartRowBinding = new WidgetRowBinding((LinearLayout) layoutWidgetChart, image1, image2, 0);
                        requiredViewId = R.id.layout_widget_goal;
                        View layoutWidgetGoal = ViewFinder.findOptionalView(rootView, R.id.layout_widget_goal);
                        if (layoutWidgetGoal != null) {
                            requiredViewId = R.id.image_1;
                            ImageView image12 = (ImageView) ViewFinder.findOptionalView(layoutWidgetGoal, R.id.image_1);
                            if (image12 != null) {
                                requiredViewId = R.id.image_2;
                                ImageView image22 = (ImageView) ViewFinder.findOptionalView(layoutWidgetGoal, R.id.image_2);
                                if (image22 != null) {
                                    WidgetRowBinding goalRowBinding = new WidgetRowBinding((LinearLayout) layoutWidgetGoal, image12, image22, 1);
                                    requiredViewId = R.id.layout_widget_last_weigh_in;
                                    View layoutWidgetLastWeighIn = ViewFinder.findOptionalView(rootView, R.id.layout_widget_last_weigh_in);
                                    if (layoutWidgetLastWeighIn != null) {
                                        requiredViewId = R.id.image;
                                        // R.id.image also appears in both the last weigh-in row
                                        // and the trends row, and it is likewise searched within
                                        // each row.
                                        ImageView image3 = (ImageView) ViewFinder.findOptionalView(layoutWidgetLastWeighIn, R.id.image);
                                        if (image3 != null) {
                                            EntryResult2 entryResult2 = new EntryResult2(11, (LinearLayout) layoutWidgetLastWeighIn, image3);
                                            requiredViewId = R.id.layout_widget_trends;
                                            View layoutWidgetTrends = ViewFinder.findOptionalView(rootView, R.id.layout_widget_trends);
                                            if (layoutWidgetTrends != null) {
                                                requiredViewId = R.id.description;
                                                TextView textDescription = (TextView) ViewFinder.findOptionalView(layoutWidgetTrends, R.id.description);
                                                if (textDescription != null) {
                                                    requiredViewId = R.id.image;
                                                    ImageView image4 = (ImageView) ViewFinder.findOptionalView(layoutWidgetTrends, R.id.image);
                                                    if (image4 != null) {
                                                        requiredViewId = R.id.selector;
                                                        SelectorView selectorView = (SelectorView) ViewFinder.findOptionalView(layoutWidgetTrends, R.id.selector);
                                                        if (selectorView != null) {
                                                            WidgetTrendsRowBinding assetRelationLoader = new WidgetTrendsRowBinding((LinearLayout) layoutWidgetTrends, textDescription, image4, selectorView);
                                                            requiredViewId = R.id.scroll_view;
                                                            ScrollView scrollView = (ScrollView) ViewFinder.findOptionalView(rootView, R.id.scroll_view);
                                                            if (scrollView != null) {
                                                                return new WidgetPinningBinding((LinearLayout) rootView, headerView, chartRowBinding, goalRowBinding, entryResult2, assetRelationLoader, scrollView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if only the scroll view is
        // absent, the message carries the resource name of R.id.scroll_view.
        ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(requiredViewId)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is read right after super.onCreate, so the base class must have built it by
        // then. Its scroll view becomes the screen's scroll container.
        setScrollContainer(((WidgetPinningBinding) binding).scrollView);
        setupScreen();
        // The presenter is fetched here but observed only from onResume onward.
        presenter = (WidgetPinningContract) Modules.getInstance(WidgetPinningContract.class);
        ((WidgetPinningBinding) binding).header.setBackClickListener(new WidgetPinningListener(this));
        ((ImageView) ((WidgetPinningBinding) binding).lastWeighInRow.second).setOnClickListener(new WidgetPinningClickListener(this, 0));
        ((ImageView) ((WidgetPinningBinding) binding).trendsRow.image).setOnClickListener(new WidgetPinningClickListener(this, 1));
        ((TextView) ((WidgetPinningBinding) binding).trendsRow.description).setText(getString(R.string.see_your_last_weigh_in_and_trends) + " " + getString(R.string.adjust_trend_period_in_settings));
        ((WidgetPinningBinding) binding).goalRow.image1.setOnClickListener(new WidgetPinningClickListener(this, 2));
        ((WidgetPinningBinding) binding).goalRow.image2.setOnClickListener(new WidgetPinningClickListener(this, 3));
        ((WidgetPinningBinding) binding).chartRow.image1.setOnClickListener(new WidgetPinningClickListener(this, 4));
        ((WidgetPinningBinding) binding).chartRow.image2.setOnClickListener(new WidgetPinningClickListener(this, 5));
        // The selector gets exactly DAYS, WEEKS and MONTHS, in that order, before onResume calls
        // updatePeriodSelector to select one of them.
        SelectorView selectorView = (SelectorView) ((WidgetPinningBinding) binding).trendsRow.selector;
        selectorView.setObjects(Arrays.asList(Period.DAYS, Period.WEEKS, Period.MONTHS));
        // Created only after the selector is filled, so filling the selector cannot trigger it.
        periodSelectionListener = new WidgetPinningListener(this);
    }

    @Override
    public final void onPause() {
        ((MainThreadObservable) presenter).removeObserver(this);
        // The observer is removed before the base pause runs. onResume mirrors this by adding it
        // only after the base resume and the selector refresh.
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so a period stored while this screen was paused is shown.
        updatePeriodSelector();
        ((MainThreadObservable) presenter).addObserver(this);
    }
}

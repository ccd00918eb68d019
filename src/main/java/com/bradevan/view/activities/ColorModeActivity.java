/*
 * Lets the user pick one color mode from a single-select list, with a picker below it showing the
 * stored light and dark start times. The screen keeps two modes: the one it was opened with and
 * the one currently chosen. Both survive recreation through the saved-state bundle, and selection
 * callbacks update the chosen one. On going back, the screen returns an OK result and adds the
 * chosen mode as an extra only if it differs from the original. onInitialized must find an
 * original mode, or the screen reports an exception and closes.
 */
package com.bradevan.view.activities;

import androidx.lifecycle.ViewModelProvider;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.ColorMode;
import com.bradevan.view.custom.HeaderView;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.AppUtils3;
import unnamed.ChallengeRemindersViewModel;
import unnamed.ColorModeClickHandler;
import unnamed.ColorModeListener;
import unnamed.ColorModeSelector;
import unnamed.ComponentHost;
import unnamed.ActivityClickListener;
import unnamed.ModeSwitcher;
import unnamed.ViewBinding;
import unnamed.DateTimeFormatUtils;
import unnamed.MultiComponent;
import unnamed.ScrollLayoutBinding;
import unnamed.TaggedValue;
import unnamed.ViewFinder;

public class ColorModeActivity extends ComponentHost implements ColorModeListener {

    /**
     * Mode the screen started with; onInitialized closes the screen when it is null, and
     * navigateBack compares the chosen mode against it.
     */
    public ColorMode originalColorMode;
    /**
     * Mode currently chosen; it defaults to originalColorMode in onInitialized and is overwritten
     * on each selection.
     */
    public ColorMode changedColorMode;

    public ChallengeRemindersViewModel colorModeViewModel;
    /**
     * Assigned in onCreate only after every picker view has been found.
     */
    public MultiComponent pickerBinding;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final String getScreenName() {
        return "ColorModeActivity";
    }

    @Override
    public final void onColorModeSelected(Object colorModeHolder) {
        changedColorMode = (ColorMode) colorModeHolder;
        FrameLayout pickerLayout = (FrameLayout) this.pickerBinding.holder;
        // Visibility is recomputed with the same rule onCreate uses for the initial state, so the
        // picker follows each new pick: hidden for SCHEDULED and shown for every other mode.
        pickerLayout.setVisibility(ColorMode.SCHEDULED.equals(changedColorMode) ? View.GONE : View.VISIBLE);
    }

    @Override
    public final ViewBinding createBinding() {
        // Views are looked up in order, and id is moved to each one before its lookup, so on
        // failure it names the first missing view; for example, a missing header leaves id at
        // R.id.header.
        View view = getLayoutInflater().inflate(R.layout.activity_color_mode, null, false);
        int id = R.id.container_color_modes;
        LinearLayout contentLayout = (LinearLayout) ViewFinder.findView(view, R.id.container_color_modes);
        if (contentLayout != null) {
            id = R.id.header;
            HeaderView headerView = (HeaderView) ViewFinder.findView(view, R.id.header);
            if (headerView != null) {
                id = R.id.scroll_view;
                ScrollView scrollView = (ScrollView) ViewFinder.findView(view, R.id.scroll_view);
                if (scrollView != null) {
                    return new ScrollLayoutBinding((RelativeLayout) view, contentLayout, headerView, scrollView);
                }
            }
        }
        // Reached only when a lookup returned null; the return below runs only if this call
        // returns.
        ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setScrollContainer(((ScrollLayoutBinding) binding).scrollView);

        initializeViews();


        // One view model per screen instance (kept across recreation).
        colorModeViewModel = new ViewModelProvider(this).get(ChallengeRemindersViewModel.class);
        {
            // Builds one TaggedValue per available mode, marked selected when it equals
            // changedColorMode as it stands at this point, so the pre-selection reflects a
            // restored or defaulted mode only if that was set before this line runs.
            List<ColorMode> modes = ColorMode.getAvailableModes();
            List<TaggedValue> taggedValues = new ArrayList<>();
            for (ColorMode mode : modes) {
                String stringLabel = getString(mode.labelRes);
                ColorMode changed = this.changedColorMode;
                boolean selected = mode.equals(changed);

                TaggedValue modeContainer = new TaggedValue(mode, stringLabel, selected);
                taggedValues.add(modeContainer);
            }
            ColorModeSelector selector = new ColorModeSelector(taggedValues);
            // Adding this activity as a listener routes later selections to onColorModeSelected,
            // and multiSelect is switched off before the list is bound.
            HashSet<ColorModeListener> modeListeners = (HashSet<ColorModeListener>) selector.listeners;
            modeListeners.add(this);
            selector.multiSelect = false;
            selector.bind(((ScrollLayoutBinding) binding).contentLayout);

            View pickerView = getLayoutInflater().inflate(R.layout.layout_scheduled_color_mode_picker, null, false);

            // Same lookup chain as createBinding: id tracks the view about to be searched, so the
            // failure message below names the first picker view that is missing.
            int id = R.id.time_dark;
            TextView timeDark = (TextView) ViewFinder.findView(pickerView, R.id.time_dark);
            if (timeDark != null) {
                id = R.id.time_light;
                TextView timeLight = (TextView) ViewFinder.findView(pickerView, R.id.time_light);
                if (timeLight != null) {
                    id = R.id.time_picker_dark;
                    LinearLayout pickerDark = (LinearLayout) ViewFinder.findView(pickerView, R.id.time_picker_dark);
                    if (pickerDark != null) {
                        id = R.id.time_picker_light;
                        LinearLayout pickerLight = (LinearLayout) ViewFinder.findView(pickerView, R.id.time_picker_light);
                        if (pickerLight != null) {
                            id = R.id.time_pickers_overlay;
                            FrameLayout pickersOverlay = (FrameLayout) ViewFinder.findView(pickerView, R.id.time_pickers_overlay);
                            if (pickersOverlay != null) {
                                pickerBinding = new MultiComponent((FrameLayout) pickerView, timeDark, timeLight, pickerDark, pickerLight, pickersOverlay);

                                ((ScrollLayoutBinding) binding).contentLayout.addView((FrameLayout) pickerView);
                                // The picker is appended after the mode list is bound, so it sits
                                // below the options; its starting visibility comes from the
                                // selector's current value rather than from changedColorMode.
                                ColorMode selectedValue = (ColorMode) selector.getSelectedValue();
                                FrameLayout pickerLayout = (FrameLayout) pickerBinding.holder;
                                pickerLayout.setVisibility(ColorMode.SCHEDULED.equals(selectedValue) ? View.GONE : View.VISIBLE);

                                ((LinearLayout) pickerBinding.state).setOnClickListener(new ColorModeClickHandler(this, 0));
                                ((LinearLayout) pickerBinding.source).setOnClickListener(new ColorModeClickHandler(this, 1));

                                // Stored times are milliseconds of the day
                                LocalTime timeFromPreference = LocalTime.ofSecondOfDay(((Integer) AppPreferences.get(AppPreferences.colorModeScheduledLightModeStart)).intValue() / 1000L);
                                String lightTime = DateTimeFormatUtils.formatTimeOfDay(this, timeFromPreference);
                                ((TextView) pickerBinding.extra).setText(lightTime);
                                // Same conversion as the light time: dividing by 1000 drops the
                                // sub-second part, so 25,200,000 becomes 25,200 seconds, shown as
                                // 07:00. A stored value of 86,400,000 or more gives at least
                                // 86,400 seconds, which ofSecondOfDay rejects with a
                                // DateTimeException.
                                LocalTime timeFromPreference2 = LocalTime.ofSecondOfDay(((Integer) AppPreferences.get(AppPreferences.colorModeScheduledDarkModeStart)).intValue() / 1000L);
                                String darkTime = DateTimeFormatUtils.formatTimeOfDay(this, timeFromPreference2);
                                ((TextView) pickerBinding.tag).setText(darkTime);

                                ((ScrollLayoutBinding) binding).headerView.setBackClickListener(new ActivityClickListener(2, this));


                                // Returning here skips the failure report below, which runs only
                                // when a picker view was missing.
                                return;
                            }
                        }
                    }
                }
            }
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pickerView.getResources().getResourceName(id)));
            return;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in restoreState; COLOR_MODE_CHANGED is also the
        // result extra key used by navigateBack.
        outState.putSerializable("COLOR_MODE_ORIGINAL", originalColorMode);
        outState.putSerializable("COLOR_MODE_CHANGED", changedColorMode);
    }

    @Override
    public final void navigateBack() {
        Intent data = new Intent();
        // The extra is added only for a real change: a null choice, or one equal to the original,
        // yields an Intent with no extra, so the caller can tell the two cases apart.
        if (changedColorMode != null && !changedColorMode.equals(originalColorMode)) {
            data.putExtra("COLOR_MODE_CHANGED", changedColorMode);
        }
        // -1 is Activity.RESULT_OK, and it is sent even when nothing changed.
        setResult(-1, data);
        super.navigateBack();
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Either value comes back null if it was null when saved; onInitialized treats a null
        // original as fatal and fills a null chosen mode from the original.
        originalColorMode = (ColorMode) savedInstanceState.getSerializable("COLOR_MODE_ORIGINAL");
        changedColorMode = (ColorMode) savedInstanceState.getSerializable("COLOR_MODE_CHANGED");
    }

    @Override
    public final void onInitialized() {
        // Without an original there is nothing to compare against, so the code logs an exception
        // and finishes instead of showing the screen.
        if (originalColorMode != null) {
            if (changedColorMode == null) {
                changedColorMode = originalColorMode;
            }
            return;
        }
        AppUtils3.recordException(new RuntimeException("Original color mode is not defined!"));
        finish();
    }
}

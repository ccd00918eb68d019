/*
 * Lets the user pick an ideal weight on a number picker and keeps the result in an IdealWeightData
 * holding a source, a range, the selected weight and a unit. restoreState brings the data back
 * from the Bundle, onInitialized closes the screen when it is missing or invalid, and onCreate
 * hooks the picker so every picked value replaces weightData with a new instance. onResume hands
 * the range and current weight to the picker, converting each through the unit's factor, and
 * onSaveInstanceState writes the whole object back out.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevan.R;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.insets.InsetAwareRelativeLayout;

import unnamed.Analytics2;
import unnamed.ComponentHost;
import unnamed.ErrorReporter;
import unnamed.IdealWeightData;
import unnamed.PickerController;
import unnamed.NumberConsumer;
import unnamed.NumberPickerBinding;
import unnamed.Objects2;
import unnamed.OfferScreenBinding;
import unnamed.TextFormatter;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import unnamed.WeightClickListener;

public class SelectIdealWeightActivity extends ComponentHost
{
    /**
     * Threshold: minimum, maximum and selected weight count as set only when above zero.
     */
    public static final int DEFAULT_VALUE = 0;
    private static final String PARAM_1 = "SELECT_IDEAL_WEIGHT_DATA";

    /**
     * Created in onCreate; its callback is the only place in this class that writes a picked value
     * into weightData.
     */
    public PickerController weightPicker;
    /**
     * Never changed in place: each update builds a new IdealWeightData from the old fields.
     */
    public IdealWeightData weightData;

    @NonNull
    @Override
    public final String getScreenName()
    {
        return "SelectIdealWeightActivity";
    }

    /**
     * Looks up the continue button, cross button, button layout, number picker and title in turn;
     * id names the view being looked up, so a missing one is named in the failure message.
     */
    @Override
    public final ViewBinding createBinding()
    {
        final View view = getLayoutInflater().inflate(R.layout.activity_select_ideal_weight, null, false);
        int id = R.id.button_continue;
        final RectangleButton continueButton = (RectangleButton) ViewBindings.findChildViewById(view, R.id.button_continue);
        if (continueButton != null)
        {
            id = R.id.icon_cross;
            final CircleButton crossButton = (CircleButton) ViewBindings.findChildViewById(view, R.id.icon_cross);
            if (crossButton != null)
            {
                id = R.id.layout_button;
                // Only the presence of the button layout is checked; the view is not kept in the
                // binding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_button) != null)
                {
                    id = R.id.layout_number_picker;
                    final View numberPickerView = ViewBindings.findChildViewById(view, R.id.layout_number_picker);
                    if (numberPickerView != null)
                    {
                        // The included picker layout is wrapped in its own binding before the
                        // title lookup.
                        final NumberPickerBinding numberPicker = NumberPickerBinding.bind(numberPickerView);
                        id = R.id.text_title;
                        final TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.text_title);
                        if (title != null)
                        {
                            return new OfferScreenBinding((InsetAwareRelativeLayout) view, continueButton, crossButton, numberPicker, title);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; null follows the report.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Multiplies the picker value by the unit's factor before storing; with a factor of 0.5, a
        // picked 150 is stored as 75. The lambda reads weightData when it fires, so source, range
        // and unit come from the instance current at that moment.
        weightPicker = new PickerController((NumberConsumer) value -> weightData = new IdealWeightData(weightData.source,
                weightData.minimum, weightData.maximum, value.floatValue() * weightData.unit.factor, weightData.unit), null);
        weightPicker.attachTo(((OfferScreenBinding) binding).includeOfferDetails);

        ((OfferScreenBinding) binding).btnOfferClose.setOnClickListener(new WeightClickListener(this, 1));
        ((OfferScreenBinding) binding).tvHeaderTitle.setText(TextFormatter.processEmojiText(getString(R.string.select_your_ideal_weight) + " " + Emoji.TROPHY));
        ((OfferScreenBinding) binding).btnLaunchPurchase.setOnClickListener(new WeightClickListener(this, 0));

        // Runs only when a weight is already selected; for kilograms the fraction is replaced by
        // .9, so 70.3 and 70.0 both become 70.9, while other units keep their value.
        if (weightData != null && weightData.selectedWeight > DEFAULT_VALUE)
        {
            float weight = weightData.selectedWeight;
            // Calling equals on the constant keeps a null unit from throwing here.
            if (MeasureUnit.KILOGRAM.equals(weightData.unit))
            {
                weight = (int)weight + 0.9f;
            }
            weightData = new IdealWeightData(weightData.source, weightData.minimum, weightData.maximum, weight, weightData.unit);
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // The range and the picked weight are kept in kg; the picker shows them in the unit.
        final float factor = weightData.unit.factor;
        // Each stored value is divided by the factor for display, so with a factor of 0.5 a stored
        // minimum of 40 shows as 80; values of zero or below are passed as null.
        weightPicker.setConfig(Objects2.createPickerConfig(weightData.unit,
                weightData.minimum > DEFAULT_VALUE ? weightData.minimum / factor : null,
                weightData.maximum > DEFAULT_VALUE ? weightData.maximum / factor : null,
                weightData.selectedWeight > DEFAULT_VALUE ? weightData.selectedWeight / factor : null));
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The whole data object, range and unit included, is saved under one key.
        outState.putSerializable(PARAM_1, weightData);
    }

    @Override
    public final void restoreState(final Bundle savedInstanceState)
    {
        weightData = (IdealWeightData)savedInstanceState.getSerializable(PARAM_1);
    }

    @Override
    public final void onInitialized()
    {
        // Null data, the EMPTY instance (compared by identity) or data failing isValid is reported
        // to Analytics2 and the activity is finished.
        if (weightData == null || weightData == IdealWeightData.EMPTY || !weightData.isValid())
        {
            Analytics2.recordException(new RuntimeException("Data is not valid. Should not happen!"));
            finish();
        }
    }
}

/*
 * Bottom sheet for choosing a time with hour, five-minute and AM/PM pickers, starting from the
 * time held in a ChallengeRemindersViewModel. onCreateView builds the view, the header and the
 * listeners. onViewCreated binds the view, fetches the view model and configures the pickers for
 * 24-hour or 12-hour mode. getTime turns the picker positions back into a LocalTime. It reads the
 * binding and viewModel fields, which are first set in onViewCreated.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.shawnlin.numberpicker.NumberPicker;

import java.time.LocalTime;
import java.time.temporal.ChronoField;

public class TimePickerBottomSheet extends BaseBottomSheetDialogFragment {

    /**
     * Parallel to MINUTE_VALUES: minute picker position i shows label i and stands for value i.
     */
    public static final String[] MINUTE_LABELS = {"00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55"};
    public static final int[] MINUTE_VALUES = {0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55};
    public static final String[] AM_PM_LABELS = {"AM", "PM"};

    public ChallengeRemindersViewModel viewModel;
    public TimePickerBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This binding is local; the field is assigned later, in onViewCreated, from the returned
        // view.
        TimePickerBinding binding = TimePickerBinding.bind(inflater.inflate(R.layout.bottom_sheet_time_picker, null, false));
        IncludedViewBinding header = (IncludedViewBinding) binding.header;
        header.cancelButton.setVisibility(View.GONE);
        header.saveButton.setText(R.string.save);
        Color color = Color.getDefault();
        View root = (LinearLayout) binding.root;
        header.saveButton.setTextColor(root.getContext().getColor(color.colorRes));
        header.saveButton.setVisibility(View.VISIBLE);
        header.saveButton.setOnClickListener(new ViewClickHandler(29, this));
        ((NumberPicker) binding.hourPicker).setOnValueChangedListener(new PickerChangeListener(this, 0));
        ((NumberPicker) binding.minutePicker).setOnValueChangedListener(new PickerChangeListener(this, 1));
        ((NumberPicker) binding.amPmPicker).setOnValueChangedListener(new PickerChangeListener(this, 2));

        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        binding = TimePickerBinding.bind(view);

        // The view model is the one of the host activity (shared with its reminder screen).
        ComponentHost owner = (ComponentHost) requireActivity();
        // The provider uses the activity's store, default factory and default extras. The key is
        // the default-key prefix followed by the class's qualified name. A class with no qualified
        // name stops the setup before any picker is configured.
        ModelStore store = owner.getModelStore();
        ModelFactory factory = ModelProviderDefaults.defaultFactory(owner);
        ModelExtras extras = ModelProviderDefaults.defaultExtras(owner);
        ModelProvider provider = new ModelProvider(store, factory, extras);
        ModelClassKey modelClass = ClassReflection.getClassReference(ChallengeRemindersViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            Failures.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        viewModel = (ChallengeRemindersViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

        // In 24-hour mode the hour runs 0–23 and the AM/PM picker is hidden. Otherwise the hour
        // runs 1–12 from CLOCK_HOUR_OF_AMPM, and the AM/PM picker holds 0 or 1, matching
        // AM_PM_LABELS.
        if (viewModel.is24Hour) {
            ((NumberPicker) binding.hourPicker).setMinValue(0);
            ((NumberPicker) binding.hourPicker).setMaxValue(23);
            ((NumberPicker) binding.hourPicker).setOverScrollMode(View.OVER_SCROLL_ALWAYS);
            ((NumberPicker) binding.hourPicker).setValue(viewModel.time.getHour());
            ((NumberPicker) binding.minutePicker).setMinValue(0);
            ((NumberPicker) binding.minutePicker).setMaxValue(MINUTE_LABELS.length - 1);
            ((NumberPicker) binding.minutePicker).setDisplayedValues(MINUTE_LABELS);
            ((NumberPicker) binding.minutePicker).setOverScrollMode(View.OVER_SCROLL_ALWAYS);
            ((NumberPicker) binding.amPmPicker).setVisibility(View.GONE);
        } else {
            ((NumberPicker) binding.hourPicker).setMinValue(1);
            ((NumberPicker) binding.hourPicker).setMaxValue(12);
            ((NumberPicker) binding.hourPicker).setOverScrollMode(View.OVER_SCROLL_ALWAYS);
            ((NumberPicker) binding.hourPicker).setValue(viewModel.time.get(ChronoField.CLOCK_HOUR_OF_AMPM));
            ((NumberPicker) binding.minutePicker).setMinValue(0);
            ((NumberPicker) binding.minutePicker).setMaxValue(MINUTE_LABELS.length - 1);
            ((NumberPicker) binding.minutePicker).setDisplayedValues(MINUTE_LABELS);
            ((NumberPicker) binding.minutePicker).setOverScrollMode(View.OVER_SCROLL_ALWAYS);
            ((NumberPicker) binding.amPmPicker).setMinValue(0);
            ((NumberPicker) binding.amPmPicker).setMaxValue(1);
            ((NumberPicker) binding.amPmPicker).setValue(viewModel.time.get(ChronoField.AMPM_OF_DAY));
            ((NumberPicker) binding.amPmPicker).setDisplayedValues(AM_PM_LABELS);
            ((NumberPicker) binding.amPmPicker).setWrapSelectorWheel(false);
        }
        ((IncludedViewBinding) binding.header).titleText.setText(viewModel.title);
        // Selects the position whose value equals the stored minute. A minute that is not a
        // multiple of 5, such as 7, matches nothing and leaves the minute picker untouched.
        for (int i = 0; i < 12; i++) {
            if (MINUTE_VALUES[i] == viewModel.time.getMinute()) {
                ((NumberPicker) binding.minutePicker).setValue(i);
                break;
            }
        }
    }

    public final LocalTime getTime() {
        // The picker position indexes MINUTE_VALUES; for example, position 3 gives 15.
        int minute = MINUTE_VALUES[((NumberPicker) binding.minutePicker).getValue()];
        if (viewModel.is24Hour) {
            return LocalTime.of(((NumberPicker) binding.hourPicker).getValue(), minute);
        } else {
            // The modulo maps 12 to hour-of-AM/PM 0, so 12 PM gives 12:xx and 12 AM gives 00:xx,
            // while 1–11 pass through unchanged.
            int hour = ((NumberPicker) binding.hourPicker).getValue() % 12;
            // Second, nano, AM/PM, hour and minute are all overwritten, so nothing from now()
            // survives into the result.
            return LocalTime.now().withSecond(0).withNano(0).with(ChronoField.AMPM_OF_DAY, ((NumberPicker) binding.amPmPicker).getValue()).with(ChronoField.HOUR_OF_AMPM, hour).with(ChronoField.MINUTE_OF_HOUR, minute);
        }
    }
}

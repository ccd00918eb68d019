package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

/**
 * Opens a number picker sheet under key and hands the value picked there (a Float: a height in cm
 * or a weight in kg) to settings, the screen's callback. The sheet's texts and start value live in
 * the host activity's view model, where the sheet finds them again.
 */
public final class ResultViewModelBinder extends BaseChartPresenter {
    public final String key;
    public final FragmentManager host;
    public final Object config;
    public final StateHolder2 viewModel;
    public final NumberPickerBottomSheet helper;

    public ResultViewModelBinder(FragmentActivity activity, String key, Object settings) {
        this(activity.getSupportFragmentManager(), activity, key, settings);
    }

    /** A picker shown from a fragment's child fragment manager. */
    public ResultViewModelBinder(FragmentManager host, String key, Object settings) {
        this(host, (FragmentActivity) host.getHost().onGetHost(), key, settings);
    }

    private ResultViewModelBinder(FragmentManager host, FragmentActivity activity, String key, Object settings) {
        super(0);
        this.key = key;
        this.host = host;
        MenuItemConfigs.launchAction(key, Float.class, host, (LifecycleOwner) activity,
                (ResultCallback2<Object>) value -> deliver((Float) value));
        this.config = settings;
        this.viewModel = new ViewModelProvider(activity).get(StateHolder2.class);
        this.helper = new NumberPickerBottomSheet();
    }

    /** The value picked goes to the screen's callback. */
    private void deliver(Float value) {
        final Object callback = config;
        if (callback instanceof HeightCallback) {
            ((HeightCallback) callback).onHeightSelected(value);
        } else if (callback instanceof CalculatorInputListener) {
            ((CalculatorInputListener) callback).onValueChanged(value);
        } else if (callback instanceof WeightInputListener) {
            ((WeightInputListener) callback).onWeightPicked(value);
        } else {
            ChallengeDetailHost.deliver(callback, value);
        }
    }

    /** Keeps a request (its texts and its start value) for the sheet to show. */
    public final void bind(Object request) {
        data = request;
        final StateHolder2 viewModel = this.viewModel;
        if (request instanceof PickerRequest) {
            viewModel.listener = ((PickerRequest) request).texts;
            viewModel.settings = ((PickerRequest) request).value;
        } else {
            viewModel.listener = ((TaggedHolder) request).first;
            viewModel.settings = ((TaggedHolder) request).second;
        }
    }

    public final void loadData() {
        if (this.data != null) {
            // The texts and value of this picker: several pickers of a screen share the view model.
            bind(data);
            this.helper.show(host, key);
        } else {
            Logger3.logError("Data is null. Should not happen!");
        }
    }

    public final void setRequest(PickerRequest request) {
        bind(request);
    }

    public final void push(Object request) {
        bind(request);
    }

    /** Shows the picker for the request kept last. */
    public final void launch() {
        loadData();
    }

    public final void flush() {
        loadData();
    }

    /** Keeps the request; the picker shows it when opened. */
    public final void launch(Object request) {
        bind(request);
    }
}

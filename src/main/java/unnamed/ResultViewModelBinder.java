package unnamed;

import androidx.fragment.app.FragmentManager;

public final class ResultViewModelBinder extends BaseChartPresenter {
    public final String key;
    public final FragmentManager host;
    public final Object config;
    public final StateHolder2 viewModel;
    public final NumberPickerBottomSheet helper;

    /**
     * A picker shown from an activity: its state lives in the activity's view models, where the
     * picker sheet finds it again.
     */
    public ResultViewModelBinder(androidx.fragment.app.FragmentActivity activity, String key, Object settings) {
        this(activity.getSupportFragmentManager(), key, settings,
                new androidx.lifecycle.ViewModelProvider(activity).get(StateHolder2.class));
    }

    public ResultViewModelBinder(FragmentManager host, String key, Object settings) {
        this(host, key, settings, new StateHolder2());
    }

    private ResultViewModelBinder(FragmentManager host, String key, Object settings, StateHolder2 viewModel) {
        super(0);
        this.key = key;
        this.host = host;
        this.config = settings;
        this.viewModel = viewModel;
        this.helper = new NumberPickerBottomSheet();
    }

    public final void bind(MotionEventWrapper wrapper) {
        data = wrapper;
        ValueListener listener = (ValueListener) wrapper.first;
        StateHolder2 viewModel = this.viewModel;
        viewModel.listener = listener;
        viewModel.settings = (SettingsState) wrapper.second;
    }

    public final void loadData() {
        if (this.data != null) {
            FragmentManager fragmentManager = this.host;
            String key = this.key;
            this.helper.show(fragmentManager, key);
        } else {
            Logger3.logError("Data is null. Should not happen!");
        }
    }

    /** Keeps the picker's texts and start value for the next launch. */
    public final void setRequest(PickerRequest request) {
        data = request;
    }

    /** Keeps a picker request (kind, texts, start value) for the next flush. */
    public final void push(Object request) {
        data = request;
    }

    /** Shows the picker for the request kept last. */
    public final void launch() {
        loadData();
    }

    /** Shows the picker for the request pushed last. */
    public final void flush() {
        loadData();
    }

    /** Keeps the request and shows its picker. */
    public final void launch(Object request) {
        push(request);
        loadData();
    }
}

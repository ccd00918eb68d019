package unnamed;

/** Binds the number wheels of the picker sheet to the picker's settings. */
public final class NumberPickerAdapter {
    public final NumberPickerCallback callback;
    public final Object initialValue;
    public NumberPickerBinding binding;
    public SettingsState settings;

    public NumberPickerAdapter(NumberPickerCallback callback, Object initialValue) {
        this.callback = callback;
        this.initialValue = initialValue;
    }

    public void bind(NumberPickerBinding binding) {
        this.binding = binding;
        binding.picker.setWrapSelectorWheel(false);
    }

    public void setValue(SettingsState settings) {
        this.settings = settings;
    }
}

package unnamed;

/** Binds the header of the number picker sheet: its save and cancel buttons. */
public final class WheelAdapter {
    public final NumberPickerCallback callback;
    public IncludedViewBinding binding;
    public StateListener listener;

    public WheelAdapter(NumberPickerCallback callback) {
        this.callback = callback;
    }

    public void bind(IncludedViewBinding binding) {
        this.binding = binding;
        binding.saveButton.setOnClickListener(v -> callback.onSave());
        binding.cancelButton.setOnClickListener(v -> callback.onCancel());
    }

    /** The listener told of the picked value. */
    public void setValue(StateListener listener) {
        this.listener = listener;
    }
}

/*
 * Connects the number picker sheet's header to a NumberPickerCallback. bind stores the binding and
 * sends save and cancel clicks to the callback. setValue fills the title and button texts and
 * hides the icon, subtitle and description.
 */
package unnamed;

import android.view.View;

/** Binds the header of the number picker sheet: its title and its save and cancel buttons. */
public final class WheelAdapter {
    public final NumberPickerCallback callback;
    public IncludedViewBinding binding;

    public WheelAdapter(NumberPickerCallback callback) {
        this.callback = callback;
    }

    /**
     * Must run before setValue, which reads this binding.
     */
    public void bind(IncludedViewBinding binding) {
        this.binding = binding;
        binding.saveButton.setOnClickListener(v -> callback.onSave());
        binding.cancelButton.setOnClickListener(v -> callback.onCancel());
    }

    /** Shows the texts of the picker: a DialogTexts or a PickerTexts. */
    public void setValue(Object texts) {
        final String title;
        final String confirmText;
        final boolean cancelable;
        // Anything that is not a PickerTexts is cast to DialogTexts, so any other type throws
        // ClassCastException.
        if (texts instanceof PickerTexts) {
            title = ((PickerTexts) texts).title;
            confirmText = ((PickerTexts) texts).buttonText;
            cancelable = ((PickerTexts) texts).cancelable;
        } else {
            title = ((DialogTexts) texts).title;
            confirmText = ((DialogTexts) texts).confirmText;
            cancelable = ((DialogTexts) texts).cancelable;
        }
        binding.title.setText(title);
        binding.saveButton.setText(confirmText);
        binding.cancelButton.setVisibility(cancelable ? View.VISIBLE : View.GONE);
        binding.iconView.setVisibility(View.GONE);
        binding.subtitle.setVisibility(View.GONE);
        binding.description.setVisibility(View.GONE);
        // The sheet's own cancelable flag follows the same value that shows or hides the cancel
        // button.
        callback.sheet.setCancelable(cancelable);
    }
}

package unnamed;

/** In a list dialog without buttons, a choice is the answer: it goes to the callback and the dialog closes. */
public final class RadioSelectionListener implements RadioGroupController.Listener {
    public final ResultCallback callback;
    public final BannerData dialog;

    public RadioSelectionListener(ResultCallback callback, BannerData dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onSelected(int index) {
        callback.onSuccess(index);
        dialog.dismiss();
    }
}

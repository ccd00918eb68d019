package unnamed;

/** Told when a dialog has been shown. */
public interface DialogShownListener {
    void onDialogShown(BannerData dialog);
}

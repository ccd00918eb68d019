package unnamed;

/** Receives a click of a dialog button (the dialog). */
public interface ConfigSource {
    void onDispatch(BannerData event);
}

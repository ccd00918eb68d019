package unnamed;

/** Told when a banner changes. */
public interface BannerEventListener {
    void onEvent(BannerData event);
}

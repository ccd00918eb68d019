package unnamed;

/** Callbacks of the weight screen's charts. */
public final class WeightFragmentCallbacks {
    public final WeightFragment fragment;

    public WeightFragmentCallbacks(WeightFragment fragment) {
        this.fragment = fragment;
    }
}

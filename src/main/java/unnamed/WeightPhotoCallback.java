package unnamed;

/**
 * Gets the two sides of the weight screen's before/after comparison (the first and the latest
 * photo of the type, as comparison data) and shares them as one card; nothing is shared when a
 * side is missing.
 */
public final class WeightPhotoCallback implements Consumer2 {
    public final WeightFragment fragment;

    public WeightPhotoCallback(WeightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object before, Object after) {
        if (before == null || after == null || fragment.getContext() == null) {
            return;
        }
        ShareCardHelper helper = (ShareCardHelper) Modules.getInstance(ShareCardKey.class);
        helper.sharePhotoComparison(fragment.requireContext(), (ComparisonData) before, (ComparisonData) after, ActionRunnable.EMPTY);
    }
}

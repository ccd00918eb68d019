/*
 * Immutable pair of key and value strings, plus a shared FeatureEvent constant built with the
 * argument 10.
 */
package unnamed;

public final class LabelPair {
    public static final FeatureEvent DEFAULT_CAPACITY = new FeatureEvent(10);
    public final String key;
    public final String value;

    public LabelPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

/*
 * Holds the AssetIdKey passed to its constructor and declares no methods.
 */
package unnamed;

public final class Delegator implements StatefulCallback {

    public final AssetIdKey delegate;

    public Delegator(AssetIdKey stateful) {
        this.delegate = stateful;
    }
}

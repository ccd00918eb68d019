/*
 * Wraps a KeyValue so that equality and hashing follow the wrapped key.
 */
package unnamed;

public final class KeyWrapper implements KeyContract {
    public final KeyValue key;

    public KeyWrapper(KeyValue keyValue) {
        this.key = keyValue;
    }

    @Override
    public final int hashCode() {
        // Equal keys give equal hashes after the multiply by 31; a null key throws
        // NullPointerException here.
        return this.key.hashCode() * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyWrapper) {
            KeyValue keyValue = ((KeyWrapper) obj).key;
            if (this.key.equals(keyValue)) {
                return true;
            }
        }
        return false;
    }
}

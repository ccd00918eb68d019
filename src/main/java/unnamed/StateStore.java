package unnamed;

import android.os.Bundle;

/**
 * A store of saved state shared by several merged classes: a registered saveable entry (status,
 * key, handler, value, args and the observer that is told when they change), a store backed by
 * shared preferences ({@code storage}), and a saved-state writer (saveState).
 */
public class StateStore {
    public ValueStore status;
    public String key;
    public Object handler;
    public Object value;
    public Object[] args;
    public StateHolder observer;
    public Object storage;
    public Runnable onChanged;

    public void notifyChanged() {
        if (this.onChanged != null) {
            this.onChanged.run();
        }
    }

    /** Writes the saved state into the bundle: the current value under the key. */
    public void saveState(Bundle bundle) {
        if (this.key != null && this.value instanceof android.os.Parcelable) {
            bundle.putParcelable(this.key, (android.os.Parcelable) this.value);
        } else if (this.key != null && this.value instanceof java.io.Serializable) {
            bundle.putSerializable(this.key, (java.io.Serializable) this.value);
        }
    }
}

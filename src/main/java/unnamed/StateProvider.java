package unnamed;

/** Provides a state value. */
public interface StateProvider {
    Object getValue();

    /** The current value, as a record. */
    default Current current() {
        return new Current(getValue());
    }

    final class Current {
        public final Object value;

        public Current(Object value) {
            this.value = value;
        }
    }
}

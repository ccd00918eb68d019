package unnamed;

/**
 * A value source whose current value is read through getValue.
 */
public interface ValueHolder2 extends ValueSource {
    Object getValue();
}

/*
 * Singleton supplier that returns a new BackgroundState built from BackgroundState.DEFAULT on each
 * invoke.
 */
package unnamed;

public final class EmptyTimestampSupplier implements Callback6 {
    public static final EmptyTimestampSupplier INSTANCE = new EmptyTimestampSupplier();

    @Override
    public final Object invoke() {
        long value = BackgroundState.DEFAULT;
        return new BackgroundState(value);
    }
}

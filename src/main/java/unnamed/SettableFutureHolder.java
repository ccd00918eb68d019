package unnamed;

/** A future completed from outside with a result or an exception. */
public final class SettableFutureHolder extends FutureHolder {
}

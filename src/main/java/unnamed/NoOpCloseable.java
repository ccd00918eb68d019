package unnamed;

/** No-op closeable that can be used if no work needs to be done for {@link AutoCloseable#close()}. */
public final class NoOpCloseable implements AutoCloseable {
    /**
     * One shared instance. Closing it any number of times has no effect.
     */
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public final void close() {}
}

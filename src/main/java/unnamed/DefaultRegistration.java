package unnamed;

/** The registration given when no listener is registered. */
public final class DefaultRegistration {
    public static final DefaultRegistration INSTANCE = new DefaultRegistration();
}

package unnamed;

/** The shared default of Defaults3: a module without settings of its own. */
public final class DefaultImpl implements Defaults3 {
    public static final DefaultImpl INSTANCE = new DefaultImpl();

    private DefaultImpl() {
    }
}

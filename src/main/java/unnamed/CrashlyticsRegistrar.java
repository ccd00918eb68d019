package unnamed;

/** Registers the crash-reporting component; a, b and c are the qualified executors it needs. */
public final class CrashlyticsRegistrar {
    public static final int d = 0;
    public final Object a = "firebase-background";
    public final Object b = "firebase-blocking";
    public final Object c = "firebase-lightweight";
}

package unnamed;

/** A side effect run once a composition is applied (DateDialogs.scheduleEffect). */
public interface EffectCallback {
    void run();
}

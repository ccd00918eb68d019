package unnamed;

/** A key under which callbacks wait for one event in a CallbackRegistry (e.g. a Tag). */
public interface CallbackKey {
}

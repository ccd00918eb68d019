package unnamed;

public interface Listener extends BaseListener {
    /** Called with each event; a listener that needs no reaction keeps this default. */
    default void onEvent(Event event) {
    }
}

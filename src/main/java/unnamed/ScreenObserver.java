package unnamed;

/** Told when the screen it watches was shown (by the id of that showing). */
public interface ScreenObserver {
    default void onScreenShown(long screenShowTimeId) {
    }
}

package unnamed;

import java.util.ArrayList;

/**
 * Owns a popup or an inset-following layout: the entries that follow window inset animations
 * (InsetsAnimationCallback counts the running animations in each), and who is told when the
 * popup is dismissed.
 */
public class Owner {
    public final ArrayList entries = new ArrayList();
    public final ArrayList<Runnable> dismissListeners = new ArrayList<>();

    public void notifyDismissed() {
        for (Runnable listener : new ArrayList<>(dismissListeners)) {
            listener.run();
        }
    }
}

package unnamed;

import androidx.core.view.ViewCompat;

/**
 * A popup callback of a screen: when a popup appears or goes away over the screen, the screen's
 * window insets are dispatched again so the content below makes room for it.
 */
public final class Factory implements Runnable, Dismissible {
    public final ComponentHost host;

    public Factory(ComponentHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (host.getWindow() != null) {
            ViewCompat.requestApplyInsets(host.getWindow().getDecorView());
        }
    }

    /** A card of the popup presenter was dismissed. */
    @Override
    public void dismiss() {
        run();
    }
}

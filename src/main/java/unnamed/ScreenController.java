/*
 * Keeps a set of screen observers and notifies them by posting one ObserverNotification per
 * observer to the main looper, so observers run after the current main-thread call returns.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicLong;

public abstract class ScreenController {

    /**
     * Static counter shared by every controller, starting at 0.
     */
    public static final AtomicLong sequence = new AtomicLong(0);
    public final HashSet<ScreenObserver> observers = new HashSet<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void addObserver(ScreenObserver observer) {
        // Set semantics: adding the same observer twice still notifies it once.
        observers.add(observer);
    }

    public final void notifyObservers(long screenShowTimeId) {
        // Off the main thread nothing is posted; the call is only reported as unexpected.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            for (ScreenObserver observer : observers) {
                mainHandler.post(new ObserverNotification(this, observer, screenShowTimeId));
            }
        } else {
            Logger3.reportUnexpected("Notify observers should be called from UI thread only!");
        }
    }


    public final void removeObserver(ScreenObserver observer) {
        observers.remove(observer);
    }
}

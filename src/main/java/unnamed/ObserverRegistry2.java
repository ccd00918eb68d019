/*
 * Pauses or resumes every registered change-detecting observer together: pauseAll detaches each
 * one in the observers map from its source, and resumeAll attaches each back. The observers field
 * must be set before either call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ObserverRegistry2 extends ObserverBase {
    public ObserverMap observers;

    @Override
    public final void pauseAll() {
        Iterator it = this.observers.iterator();
        while (((ObserverIterator) it).hasNext()) {
            ChangeDetectingObserver changeDetectingObserver = (ChangeDetectingObserver) ((Map.Entry) it.next()).getValue();
            changeDetectingObserver.source.detach(changeDetectingObserver);
        }
    }

    @Override
    public final void resumeAll() {
        Iterator it = this.observers.iterator();
        while (((ObserverIterator) it).hasNext()) {
            ChangeDetectingObserver changeDetectingObserver = (ChangeDetectingObserver) ((Map.Entry) it.next()).getValue();
            changeDetectingObserver.source.attach(changeDetectingObserver);
        }
    }
}

/*
 * Single-argument function for an Android owner view; its kind picks the behaviour. Kind 0 passes
 * an accessibility event to the view's parent to send on the view's behalf, and returns the
 * parent's boolean answer. Any other kind re-registers an observed scope with the owner's snapshot
 * observer when the scope's observer set contains it, then returns the unit value.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewEventHandler extends CompositionLocalBase implements Transformer4 {
    public final int kind;
    public final AndroidOwner owner;

    public ViewEventHandler(AndroidOwner owner, int arg1) {
        super(1);
        this.kind = arg1;
        this.owner = owner;
    }

    @Override
    public final Object transform(Object scope) {
        switch (this.kind) {
            case 0:
                AccessibilityEvent event = (AccessibilityEvent) scope;
                View view = this.owner.view;
                return view.getParent().requestSendAccessibilityEvent(view, event);
            default:
                ObservedScope observedScope = (ObservedScope) scope;
                if (observedScope.observers.contains(observedScope)) {
                    SnapshotObserver snapshotObserver = this.owner.view.getSnapshotObserver();
                    ViewEventHandler observerHandler = this.owner.observerHandler;
                    DelegatingLambda delegatingLambda = new DelegatingLambda(2, observedScope, this.owner);
                    snapshotObserver.handler.observe(observedScope, observerHandler, delegatingLambda);
                }
                return UnitValue.UNIT;
        }
    }
}

/*
 * Flow collector that writes each emitted value into its w05 target with setValue and returns
 * sw6.a.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SetValueAction implements FlowValueCollector {
    public final int kind;
    public final w05 target;

    public SetValueAction(final w05 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(final Object o, final Continuation coroutineParent) {
        // Both branches perform the same write, so kind does not change behavior.
        switch (this.kind) {
            default: {
                this.target.setValue(o);
                return sw6.a;
            }
            case 0: {
                this.target.setValue(o);
                return sw6.a;
            }
        }
    }
}

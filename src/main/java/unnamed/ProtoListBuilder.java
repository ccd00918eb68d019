/*
 * Builder that forwards a list of values to the repeated items of the UserGoalsList message it
 * wraps, after ensureNotBuilt runs.
 */
package unnamed;

import java.util.ArrayList;

public final class ProtoListBuilder extends ViewModelBase {
    public final void addAllItems(ArrayList values) {
        ensureNotBuilt();
        ((UserGoalsList) messageInstance).addAllItems(values);
    }

    public ProtoListBuilder(GeneratedMessageLite proto) {
        super(proto);
    }
}

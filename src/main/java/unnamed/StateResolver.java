/*
 * Resolves a provided value into a state holder and reuses the previous holder where it fits.
 * resolveState keeps a ValueState for a state entry by writing the new value into it, and keeps a
 * ConstantState for an equal non-state value. Otherwise it builds a new holder of the right kind.
 */
package unnamed;

public abstract class StateResolver {

    public final DefaultStateHolder holder;

    public StateResolver(Callback6 staticProvidable) {
        this.holder = new DefaultStateHolder(staticProvidable);
    }

    public abstract ProvidedLocalValue createEntry(Object initialValue);

    public ResolvedState getStateHolder() {
        return this.holder;
    }

    public final ResolvedState resolveState(ProvidedLocalValue entry, ResolvedState resolvedState) {
        ResolvedState resolvedState2 = null;
        // A ValueState is reused only for a state entry; for a non-state entry it is replaced by a
        // new ConstantState.
        if (resolvedState instanceof ValueState) {
            if (entry.isState) {
                ValueState valueState = (ValueState) resolvedState;
                resolvedState2 = valueState;
                valueState.state.setValue(entry.getValue());
            }
        } else if (resolvedState instanceof ConstantState) {
            // Reuse the constant holder only for a non-state entry whose value is unchanged
            if ((entry.isNullable || entry.value != null) && !entry.isState) {
                Object value = entry.getValue();
                ConstantState constantState = (ConstantState) resolvedState;
                // A previous ConstantState(5) with an entry value of 5 returns the same object,
                // while 6 builds ConstantState(6). A non-nullable entry whose value field is null
                // skips this check.
                if (Objects2.areEqual(value, constantState.value)) {
                    resolvedState2 = constantState;
                }
            }
        } else if (resolvedState instanceof OtherState) {
            entry.getClass();
        }

        if (resolvedState2 == null) {
            if (entry.isState) {
                Object value = entry.value;
                Object obj = entry.matcher;
                Matcher2 matcher = (Matcher2) obj;
                // A state entry without a matcher falls back to KeyHolder.DEFAULT_MATCHER.
                if (obj == null) {
                    matcher = KeyHolder.DEFAULT_MATCHER;
                }
                return new ValueState(new MutableValueState(value, matcher));
            } else {
                return new ConstantState(entry.getValue());
            }
        }
        return resolvedState2;
    }
}

/*
 * Holds two shared PrivacyLevel markers named NONE and PENDING. Also provides a factory for
 * mutable state flows that substitutes the coroutine library's null placeholder when the initial
 * value is null.
 */
package unnamed;

public abstract class PurchaseStates {
    
    public static final PrivacyLevel noneState;
    public static final PrivacyLevel pendingState;
    
    public static final MutableStateFlowImpl of(Object value) {
        return new MutableStateFlowImpl(value == null ? kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL : value);
    }
    
    static {
        noneState = new PrivacyLevel("NONE", 5);
        pendingState = new PrivacyLevel("PENDING", 5);
    }
}

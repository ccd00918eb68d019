package unnamed;

/** Receives the result of an activity started for a result (a k8 or the contract's output). */
public interface l8 {
    void p(Object result);
}

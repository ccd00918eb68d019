/*
 * Wraps a single TaskDispatcher, fixed at construction and exposed as delegate.
 */
package unnamed;

public final class ModelHolder2 {

    public final TaskDispatcher delegate;

    public ModelHolder2(TaskDispatcher delegate) {
        this.delegate = delegate;
    }
}

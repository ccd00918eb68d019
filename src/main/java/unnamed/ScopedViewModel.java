/*
 * View model that adds nothing beyond passing its handle to the base constructor.
 */
package unnamed;

public final class ScopedViewModel extends ViewModelBase {
    public ScopedViewModel(ProtoMessageBase handle) {
        super(handle);
    }
}

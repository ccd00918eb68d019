package unnamed;

/**
 * Adds nothing to ViewModelBase and passes the source straight through.
 */
public final class ScopedViewModel extends ViewModelBase {
   public ScopedViewModel(ProtoMessageBase source) {
      super(source);
   }
}

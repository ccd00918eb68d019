package unnamed;

/**
 * The StatusRepository bound in Modules: an observable whose observers (the top bar) redraw when
 * told that the premium status changed.
 */
public final class StatusRepositoryImpl extends MainThreadObservable implements StatusRepository, ProductProvider {
}

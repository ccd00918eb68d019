package unnamed;

/** A layout binding (see ViewBinding). */
public interface ViewRootProvider extends ViewBinding {
}

package unnamed;

/** A layout binding (see ViewBinding). */
public interface ViewBindingRoot extends ViewBinding {
}

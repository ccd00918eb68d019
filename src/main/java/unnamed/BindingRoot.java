package unnamed;

/** A layout binding, seen by the code that only needs its root view. */
public interface BindingRoot extends ViewBinding {
}

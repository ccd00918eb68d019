package unnamed;

/** A layout binding whose root is the layout's outer view. */
public interface RootViewBinding extends ViewBinding {
}

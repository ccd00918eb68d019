package unnamed;

/** A generated layout binding: its getRoot() is the layout's root view. */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}

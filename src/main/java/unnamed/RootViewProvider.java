package unnamed;

/**
 * A binding that gives its root view.
 */
public interface RootViewProvider extends ViewBinding {
}

package unnamed;

/**
 * A binding that gives its root view.
 */
public interface RootBinding extends ViewBinding {
}

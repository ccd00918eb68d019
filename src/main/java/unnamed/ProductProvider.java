package unnamed;

/** Module key of the purchase state the goal widget watches. */
public interface ProductProvider extends WidgetDependency {
}

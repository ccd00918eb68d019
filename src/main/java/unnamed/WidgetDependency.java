package unnamed;

/** A data source a home-screen widget watches; when it changes, the widget is redrawn. */
public interface WidgetDependency extends Product2 {
}

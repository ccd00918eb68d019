package unnamed;

/**
 * Marker interface that declares nothing beyond WidgetUpdater.
 */
public interface ExtendedWidgetContract extends WidgetUpdater {}

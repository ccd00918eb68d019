package unnamed;

/** Module key of the trends widget (TrendsWidget). */
public interface WidgetDefinition extends WidgetUpdater {
}

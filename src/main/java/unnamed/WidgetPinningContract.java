package unnamed;

/** Module key of the trends widget settings the widget pinning screen observes (its period). */
public interface WidgetPinningContract {
}

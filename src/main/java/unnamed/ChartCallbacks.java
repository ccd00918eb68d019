package unnamed;

/** Who owns a weight chart presenter (the screen or card showing the chart). */
public interface ChartCallbacks {
}

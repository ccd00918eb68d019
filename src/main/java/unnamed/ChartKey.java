package unnamed;

/** Modules key, bound to EmptyMarkerImpl in BetterWeightApplication. */
public interface ChartKey {
}

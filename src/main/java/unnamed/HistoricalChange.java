package unnamed;

// SKEL
public class HistoricalChange {
}

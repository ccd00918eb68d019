package unnamed;

// SKEL
public class BoxMeasurePolicy {
}

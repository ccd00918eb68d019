package unnamed;

// SKEL
public class MeasureRule {
}

package unnamed;

// SKEL
public class MeasuredNode {
}

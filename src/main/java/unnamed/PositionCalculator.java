package unnamed;

// SKEL
public class PositionCalculator {
}

package unnamed;

// SKELETON
public class WidthCalculation {
}

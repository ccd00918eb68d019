package unnamed;

// SKELETON
public class ValueMap {
}

package unnamed;

// SKELETON
public class TextStyleSpec {
}

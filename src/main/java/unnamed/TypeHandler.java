package unnamed;

// SKELETON
public class TypeHandler {
}

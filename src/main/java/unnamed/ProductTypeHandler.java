package unnamed;

// SKEL
public class ProductTypeHandler {
}

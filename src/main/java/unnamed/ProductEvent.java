package unnamed;

// SKEL
public class ProductEvent {
}

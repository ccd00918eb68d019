package unnamed;

// SKEL
public class ProductTypeFallback {
}

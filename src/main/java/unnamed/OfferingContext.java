package unnamed;

// SKEL
public class OfferingContext {
}

package unnamed;

// SKEL
public class OfferingSet {
}

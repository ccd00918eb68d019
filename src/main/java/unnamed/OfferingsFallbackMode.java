package unnamed;

// SKEL
public class OfferingsFallbackMode {
}

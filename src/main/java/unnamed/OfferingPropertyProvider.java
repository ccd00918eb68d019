package unnamed;

// SKEL
public class OfferingPropertyProvider {
}

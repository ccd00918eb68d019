package unnamed;

// SKEL
public class OfferingEntry {
}

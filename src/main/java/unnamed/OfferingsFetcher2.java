package unnamed;

// SKEL
public class OfferingsFetcher2 {
}

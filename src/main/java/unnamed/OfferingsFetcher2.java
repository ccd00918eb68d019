package unnamed;

/** The queue of backend calls of the purchases SDK. */
public class OfferingsFetcher2 {
}

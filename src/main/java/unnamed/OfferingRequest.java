package unnamed;

// SKEL
public class OfferingRequest {
}

package unnamed;

// SKEL
public class OverrideRequest {
}

package unnamed;

// SKEL
public class CustomerCenterEventPayload {
}

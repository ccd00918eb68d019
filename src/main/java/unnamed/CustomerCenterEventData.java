package unnamed;

// SKEL
public class CustomerCenterEventData {
}

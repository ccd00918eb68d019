package unnamed;

// SKEL
public class PaywallEventData {
}

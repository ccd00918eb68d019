package unnamed;

// SKEL
public class PaywallEvent {
}

package unnamed;

// SKEL
public class PaywallEventWrapper {
}

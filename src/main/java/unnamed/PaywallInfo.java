package unnamed;

// SKEL
public class PaywallInfo {
}

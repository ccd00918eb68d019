package unnamed;

// SKEL
public class CustomPaywallCompanion {
}

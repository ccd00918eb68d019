package unnamed;

// SKEL
public class EntitlementModeCompanion {
}

package unnamed;

// SKEL
public class WindowHeightRuleCompanion {
}

package unnamed;

// SKEL
public class OverrideEntry {
}

package unnamed;

// SKEL
public class FlagEntry {
}

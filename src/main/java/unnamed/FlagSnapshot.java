package unnamed;

// SKEL
public class FlagSnapshot {
}

package unnamed;

// SKEL
public class FlagConfig {
}

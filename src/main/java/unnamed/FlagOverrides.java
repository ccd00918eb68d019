package unnamed;

// SKEL
public class FlagOverrides {
}

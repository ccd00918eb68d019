package unnamed;

// SKEL
public interface FlagSource {
}

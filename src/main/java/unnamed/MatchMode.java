package unnamed;

// SKEL
public class MatchMode {
}

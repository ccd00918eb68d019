package unnamed;

// SKEL
public class LookupMap {
}

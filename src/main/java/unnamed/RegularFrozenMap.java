package unnamed;

// SKEL
public class RegularFrozenMap {
}

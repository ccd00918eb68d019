package unnamed;

// SKEL
public class RegularFrozenList {
}

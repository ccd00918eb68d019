package unnamed;

// SKEL
public class FrozenList {
}

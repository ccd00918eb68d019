package unnamed;

// SKEL
public class FrozenMapBuilder {
}

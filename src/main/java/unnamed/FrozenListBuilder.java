package unnamed;

// SKEL
public class FrozenListBuilder {
}

package unnamed;

// SKEL
public interface CompositionLocalConsumerNode {
}

package unnamed;

// SKEL
public class AnimationContext {
}

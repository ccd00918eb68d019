package unnamed;

// SKEL
public class FloatAnimationSource {
}

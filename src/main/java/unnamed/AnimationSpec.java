package unnamed;

// SKEL
public class AnimationSpec {
}

package unnamed;

// SKEL
public class DpAnimationSource {
}

package unnamed;

// SKEL
public class OnLayoutCompletedListener2 {
}

package unnamed;

// SKEL
public class FrameState {
}

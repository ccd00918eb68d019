package unnamed;

// SKEL
public class FrameTimer {
}

package unnamed;

/** Gives the time of the frame being drawn. */
public class FrameTimer {
}

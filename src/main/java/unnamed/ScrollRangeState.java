package unnamed;

// SKEL
public class ScrollRangeState {
}

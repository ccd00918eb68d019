package unnamed;

// SKEL
public class MeasuredChild {
}

package unnamed;

// SKEL
public class DpVectorAnimation {
}

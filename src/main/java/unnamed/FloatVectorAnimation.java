package unnamed;

// SKEL
public class FloatVectorAnimation {
}

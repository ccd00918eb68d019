package unnamed;

// SKEL
public class FloatValueKey {
}

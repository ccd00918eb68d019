package unnamed;

// SKEL
public class DensityValue {
}

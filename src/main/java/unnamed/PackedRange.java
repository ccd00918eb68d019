package unnamed;

// SKEL
public class PackedRange {
}

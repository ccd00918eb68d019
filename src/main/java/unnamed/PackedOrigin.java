package unnamed;

// SKEL
public class PackedOrigin {
}

package unnamed;

// SKEL
public class StringIdValue {
}

package unnamed;

// SKEL
public class EmptyObjectValue {
}

package unnamed;

// SKEL
public class IntValueHolder {
}

package unnamed;

// SKEL
public class PointerChangeMap {
}

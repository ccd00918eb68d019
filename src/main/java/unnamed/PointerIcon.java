package unnamed;

// SKEL
public class PointerIcon {
}

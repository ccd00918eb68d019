package unnamed;

// SKEL
public class SystemPointerIcon {
}

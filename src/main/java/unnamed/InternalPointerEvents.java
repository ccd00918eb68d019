package unnamed;

// SKEL
public class InternalPointerEvents {
}

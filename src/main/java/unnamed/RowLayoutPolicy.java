package unnamed;

// SKEL
public class RowLayoutPolicy {
}

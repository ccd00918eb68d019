package unnamed;

// SKEL
public class RowContentHolder {
}

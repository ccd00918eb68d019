package unnamed;

// SKEL
public class EmptyItemList {
}

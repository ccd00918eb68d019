package unnamed;

// SKEL
public class DragAndDropTracker {
}

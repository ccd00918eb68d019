package unnamed;

// SKEL
public class SlotCursor {
}

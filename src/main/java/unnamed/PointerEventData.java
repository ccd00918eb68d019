package unnamed;

// SKEL
public class PointerEventData {
}

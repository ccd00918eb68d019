package unnamed;

// SKEL
public class PointerEventConverter {
}

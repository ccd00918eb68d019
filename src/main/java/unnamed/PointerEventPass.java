package unnamed;

// SKEL
public class PointerEventPass {
}

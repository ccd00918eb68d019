package unnamed;

/** The passes a pointer event makes through the modifier nodes: down, up, then down again. */
public enum PointerEventPass {
    Initial,
    Main,
    Final
}

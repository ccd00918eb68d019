package unnamed;

/** How a paywall's header image meets the system bars (overlay, edge_to_edge or nested). */
public enum InsetsMode {
    Overlay,
    EdgeToEdge,
    Nested
}

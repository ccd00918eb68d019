package unnamed;

/** What happened to a node, as reported to the content capture service. */
public enum CaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}

package unnamed;

/** How a stack lays out its children: side by side, one under another, or on top of each other. */
public interface Dimension {
}

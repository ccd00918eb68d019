package unnamed;

/** How a paywall component's width or height is chosen (fit its content, fill its parent, ...). */
public interface SizeConstraint {
}

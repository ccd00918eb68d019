package unnamed;

/**
 * One command of a vector path (a line, a curve, a move). Each command is its own subclass, such
 * as LineToSegment.
 */
public abstract class PathSegment {
}

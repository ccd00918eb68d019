package unnamed;

/** A node of a parsed expression (a literal, ...). */
public interface ExpressionNode {
}

package unnamed;

/** An operation applied to a node with a value (combine(node, value)). */
public interface FoldOperation extends ObjectPairFunction {
}

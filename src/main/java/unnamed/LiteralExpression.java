/*
 * Expression node holding one LiteralValue; equality and hash code come from that value alone, so
 * two nodes with equal values are interchangeable as keys, and toString shows Literal(value=...).
 */
package unnamed;

public final class LiteralExpression implements ExpressionNode {
    public final LiteralValue value;

    public LiteralExpression(LiteralValue literalValue) {
        this.value = literalValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LiteralExpression) {
            if (this.value.equals(((LiteralExpression) obj).value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Literal(value=" + this.value + ")";
    }
}

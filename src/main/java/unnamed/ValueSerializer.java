package unnamed;

/**
 * An ordered chain of UI modifier elements. {@link #INSTANCE} is the empty chain; {@link #then}
 * appends another chain.
 */
public interface ValueSerializer {
    ValueSerializer INSTANCE = IdentityModifier.INSTANCE;

    /** Whether the predicate holds for every element of the chain. */
    default boolean matches(Callback7 predicate) {
        return matches((Transformer4) predicate);
    }

    default boolean matches(Transformer4 predicate) {
        return (Boolean) predicate.transform(this);
    }

    /** Folds the chain from its first element to its last. */
    default Object fold(ObjectPairFunction function, Object initial) {
        return function.combine(initial, this);
    }

    default Object mapValue(ObjectPairFunction function, Object initial) {
        return fold(function, initial);
    }

    default ValueSerializer then(ValueSerializer other) {
        return other == INSTANCE ? this : new Combined(this, other);
    }

    /** Two chains, the outer one first. */
    final class Combined implements ValueSerializer {
        public final ValueSerializer outer;
        public final ValueSerializer inner;

        public Combined(ValueSerializer outer, ValueSerializer inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public boolean matches(Transformer4 predicate) {
            return outer.matches(predicate) && inner.matches(predicate);
        }

        @Override
        public Object fold(ObjectPairFunction function, Object initial) {
            return inner.fold(function, outer.fold(function, initial));
        }

        @Override
        public String toString() {
            return "[" + outer + ", " + inner + "]";
        }
    }
}

/*
 * Defaults that pass the value itself to a function: fold combines obj with this, and matches
 * casts the directive's result to Boolean.
 */
package unnamed;

public interface DefaultSerializer2 extends ValueSerializer {
    @Override
    default Object fold(ObjectPairFunction function, Object obj) {
        return function.combine(obj, this);
    }

    @Override
    default boolean matches(Transformer4 directive) {
        return (Boolean) directive.transform(this);
    }
}

/*
 * Acts as the neutral ValueSerializer. matches accepts any predicate, and mapValue returns entry
 * without calling transform. then returns other, so composing INSTANCE with any serializer gives
 * that serializer back.
 */
package unnamed;

public final class IdentityModifier implements ValueSerializer {

    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override
    public final boolean matches(Callback7 predicate) {
        return true;
    }

    @Override
    public final Object mapValue(ObjectPairFunction transform, Object entry) {
        return entry;
    }

    @Override
    public final ValueSerializer then(ValueSerializer other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }

}

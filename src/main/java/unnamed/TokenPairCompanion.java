package unnamed;

/** Companion of TokenPair (a button action's URL part): gives its serializer. */
public final class TokenPairCompanion {
    public final KSerializer serializer() {
        return TokenPairSerializer.INSTANCE;
    }
}

/*
 * An immutable pair of a key and a LinkTarget, with two constructors. The first rejects null
 * arguments. The second takes a seenFields mask and checks that both fields were seen.
 */
package unnamed;

public final class TokenPair {
    public static final TokenPairCompanion Companion = new TokenPairCompanion();
    public final String key;
    public final LinkTarget value;

    public TokenPair(String key, LinkTarget value) {
        key.getClass();
        value.getClass();
        this.key = key;
        this.value = value;
    }

    public TokenPair(int seenFields, String key, LinkTarget value) {
        // Both fields must have been read
        if (3 != (seenFields & 3)) {
            // For example, seenFields 1 gives 1 & 3 = 1, which is not 3, so throwMissingField
            // runs. The throw null after it is reached only if that helper returns.
            SerialUtils.throwMissingField(seenFields, 3, TokenPairSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.value = value;
    }
}

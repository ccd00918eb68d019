/*
 * Chooses a Response for a RequestContext in one of three modes, tested in a fixed order:
 * isPrimary first, then isSecondary, and otherwise the fallback mode. Each mode looks up
 * source.getValues() under the toString() of its own key: ConfigKey.PRIMARY,
 * BundledEmojiList.SECONDARY or Mode.FALLBACK. It uses the stored value only when
 * FunctionTypes.hasArity confirms the expected argument count. The primary override and
 * defaultPair are called with the request and index. The other overrides and both fallbacks get
 * the request alone.
 */
package unnamed;

// Picks an override registered under a key in the source's values, falling back to the given
// functions when no override exists or it yields null.
public final class ConfigSelector implements Transformer4 {

    public final ValueSource source;
    public final boolean isPrimary;
    public final int index;
    public final ObjectPairFunction defaultPair;
    public final boolean isSecondary;
    public final Transformer4 fallbackA;
    public final Transformer4 fallbackB;

    public ConfigSelector(boolean isPrimary, ValueSource source, int index, ObjectPairFunction defaultPair,
            boolean isSecondary, Transformer4 fallbackA, Transformer4 fallbackB) {
        this.isPrimary = isPrimary;
        this.source = source;
        this.index = index;
        this.defaultPair = defaultPair;
        this.isSecondary = isSecondary;
        this.fallbackA = fallbackA;
        this.fallbackB = fallbackB;
    }

    @Override
    public final Object transform(Object arg) {
        RequestContext request = (RequestContext) arg;
        ObjectPairFunction pair = null;
        Transformer4 selected = null;

        // isPrimary wins when both flags are set, so isSecondary is read only when isPrimary is
        // false.
        if (this.isPrimary) {
            ValueSource src = source;
            Object obj = src.getValues().get(ConfigKey.PRIMARY.toString());
            // The primary override must take two arguments. A value with any other arity is
            // ignored, as if nothing were stored.
            if (FunctionTypes.hasArity(2, obj)) {
                pair = (ObjectPairFunction) obj;
            }
            int index = this.index;
            if (pair != null) {
                // A null from the override does not count as a result: control drops to
                // defaultPair, whose value is returned even when it is null too.
                Response r = (Response) pair.combine(request, index);
                if (r != null)
                    return r;
            }
            return (Response) defaultPair.combine(request, Integer.valueOf(index));
        }

        if (this.isSecondary) {
            ValueSource src = source;
            Object obj = src.getValues().get(BundledEmojiList.SECONDARY.toString());
            if (FunctionTypes.hasArity(1, obj)) {
                selected = (Transformer4) obj;
            }
            if (selected != null) {
                Response r = (Response) selected.transform(request);
                if (r != null)
                    return r;
            }
            return (Response) fallbackA.transform(request);
        }

        ValueSource src = source;
        Object obj = src.getValues().get(Mode.FALLBACK.toString());
        if (FunctionTypes.hasArity(1, obj)) {
            selected = (Transformer4) obj;
        }
        if (selected != null) {
            Response r = (Response) selected.transform(request);
            if (r != null)
                return r;
        }
        return (Response) fallbackB.transform(request);
    }
}

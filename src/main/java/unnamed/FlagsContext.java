/*
 * Pairs an Android Context with a Supplier2 of overrides as a value object whose equality, hash
 * and text form depend on both fields.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final Supplier2 hermeticOverrides;

    public FlagsContext(Context context, Supplier2 supplier2) {
        this.context = context;
        this.hermeticOverrides = supplier2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlagsContext)) {
            return false;
        }
        FlagsContext flagsContext = (FlagsContext) obj;
        return this.context.equals(flagsContext.context) && this.hermeticOverrides.equals(flagsContext.hermeticOverrides);
    }

    @Override
    public final int hashCode() {
        // The context hash is XORed with 1000003 and multiplied by 1000003, then XORed with the
        // overrides hash, so both fields change the result; a null field throws.
        return this.hermeticOverrides.hashCode() ^ ((this.context.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        return "FlagsContext{context=" + this.context.toString() + ", hermeticFileOverrides=" + this.hermeticOverrides.toString() + "}";
    }
}

/*
 * Holds a piece of text as a string, plus an html flag and an optional serial descriptor, and
 * reports the text and flag through TextBase. Equality and hashing use only the text and the html
 * flag. toString passes the text through QuotedStrings.appendQuoted when html is set and returns
 * it unchanged otherwise.
 */
package unnamed;

public final class LiteralText extends TextBase {
    public final boolean html;
    public final SerialDescriptor descriptor;
    public final String text;

    /**
     * body must be non-null and is stored as its toString. A non-null descriptor must return true
     * from isInline(), or construction fails.
     */
    public LiteralText(Object body, boolean html, SerialDescriptor serialDescriptor) {
        super();
        // getClass forces a NullPointerException for a null body before any field is set.
        body.getClass();
        this.html = html;
        this.descriptor = serialDescriptor;
        this.text = body.toString();
        if (serialDescriptor != null && !serialDescriptor.isInline()) {
            Logger2.failIllegalArgument("Failed requirement.");
            throw null;
        }
    }

    @Override // unnamed.TextBase
    public final String getText() {
        return this.text;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equal only to another LiteralText with the same html flag and text; the descriptor is
        // not compared.
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = obj.getClass();
                if (LiteralText.class == cls) {
                    LiteralText other = (LiteralText) obj;
                    if (this.html == other.html && Objects2.areEqual(this.text, other.text)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.TextBase
    public final boolean isHtml() {
        return this.html;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Adds the text's hash to 31 times the flag's hash, which stays consistent with equals;
        // for text "a" with html false this gives 97 + 31 × 1237 = 38444.
        return this.text.hashCode() + (Boolean.hashCode(this.html) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        String result = this.text;
        if (this.html) {
            StringBuilder builder = new StringBuilder();
            QuotedStrings.appendQuoted(result, builder);
            result = builder.toString();
        }
        return result;
    }
}

/*
 * Forwards text to another Appendable, writing the prefix before the very first write and before
 * the first write after a chunk that ends in a newline. One flag carries that state between calls,
 * and all three append overloads update it the same way.
 */
package unnamed;

import java.io.IOException;

// Prefixes every line written to the delegate with two spaces
public final class IndentingAppendable implements Appendable {
    /**
     * Starts true, so the first write is indented.
     */
    public boolean atLineStart = true;
    public final Appendable delegate;

    public IndentingAppendable(Appendable appendable) {
        this.delegate = appendable;
    }

    @Override
    public final Appendable append(CharSequence charSequence) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        // Delegates to the range overload, so the flag logic for CharSequences lives in one place.
        append(charSequence, 0, charSequence.length());
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence, int i, int i2) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        boolean z = this.atLineStart;
        Appendable appendable = this.delegate;
        if (z) {
            this.atLineStart = false;
            appendable.append("  ");
        }
        // Only the last character of the range decides the flag. append("ab\n") writes "  ab\n"
        // and sets it, so the next write gets the prefix. An empty range still writes the prefix
        // if the flag was set, then leaves the flag false.
        this.atLineStart = i2 > i && charSequence.charAt(i2 - 1) == '\n';
        appendable.append(charSequence, i, i2);
        return this;
    }

    @Override
    public final Appendable append(char c) throws IOException {
        boolean z = this.atLineStart;
        Appendable appendable = this.delegate;
        if (z) {
            this.atLineStart = false;
            appendable.append("  ");
        }
        // A newline character sets the flag; any other character clears it.
        this.atLineStart = c == '\n';
        appendable.append(c);
        return this;
    }
}

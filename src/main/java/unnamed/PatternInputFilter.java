/*
 * Rejects an edit unless the whole text it would produce matches allowedPattern, which must be set
 * before the first filter call.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

public final class PatternInputFilter implements InputFilter {
    public Pattern allowedPattern;

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String inserted = source.subSequence(start, end).toString();
        // Builds the would-be text from the kept prefix, the inserted part and the kept suffix.
        // With a digits-only pattern and dest 12, typing a at the end gives 12a, which fails the
        // match.
        String result = dest.subSequence(0, dstart).toString() + inserted + dest.subSequence(dend, dest.length()).toString();
        if (this.allowedPattern.matcher(result).matches()) {
            // Returning null tells the framework to accept the source unchanged.
            return null;
        }
        // A rejected edit keeps the replaced text, a rejected pure insertion adds nothing
        return TextUtils.isEmpty(dest.subSequence(dstart, dend)) ? "" : dest.subSequence(dstart, dend);
    }
}

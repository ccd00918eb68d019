package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/** String helpers: n0 tests for blank, v0 splits on delimiters. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean n0(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Splits text on any of the delimiters (mask 6: no limit). */
    public static List v0(String text, String[] delimiters, int mask) {
        StringBuilder regex = new StringBuilder();
        for (String delimiter : delimiters) {
            if (regex.length() > 0) {
                regex.append('|');
            }
            regex.append(Pattern.quote(delimiter));
        }
        return new ArrayList(Arrays.asList(text.split(regex.toString(), -1)));
    }
}

package unnamed;

import java.util.regex.Matcher;

/**
 * A successful match of a regular expression on a text.
 */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The group values: the first-commit list of a match's groups (ViewList2 kind 0). */
    public ViewList2 groupValues() {
        return new ViewList2(this);
    }
}

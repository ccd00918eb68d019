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

    public MatchGroupList groupValues() {
        return new MatchGroupList(matcher);
    }
}

package unnamed;

import java.util.regex.Pattern;

/** A compiled regular expression that whole strings are checked against. */
public final class IdPattern {
    public final Pattern pattern;

    public IdPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public final boolean matches(String input) {
        return this.pattern.matcher(input).matches();
    }

    @Override
    public final String toString() {
        return this.pattern.toString();
    }
}

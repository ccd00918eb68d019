/*
 * Lazily splits the input on characters matched by separatorMatcher and trims each piece with
 * trimMatcher. When ignoreEmpty is set, empty pieces are skipped. Once limit reaches 1, the final
 * piece takes the rest of the input. hasNext computes the next token and caches it in token; next
 * hands it out and resets state, so the following hasNext computes a new one. The trim matcher,
 * empty flag and limit are copied from the helper at construction.
 */
package unnamed;

import com.google.common.base.CharMatcher;

import java.util.Iterator;

public final class TokenIterator implements Iterator {
    public String token;
    public final CharMatcher separatorMatcher;
    // 1 = token ready, 2 = not computed yet, 3 = exhausted, 4 = computing
    public int state;
    public int nextStart;
    public final CharMatcher trimMatcher;
    public final boolean ignoreEmpty;
    public int limit;
    public final String input;

    public TokenIterator(GestureSheetHelper gestureSheetHelper, String input, CharMatcher delimitedMatcher) {
        this.separatorMatcher = delimitedMatcher;
        this.state = 2;
        this.nextStart = 0;
        this.trimMatcher = (CharMatcher) gestureSheetHelper.callback;
        this.ignoreEmpty = gestureSheetHelper.scheduled;
        this.limit = gestureSheetHelper.pendingState;
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        // A nested hasNext during computation fails this check.
        DimensionUtils.checkState(this.state != 4);
        // The branches treat index 0 as a ready token, so it returns true at once, and index 2 as
        // exhausted; any other state computes a token.
        int i = Logger3.stateOrdinal(this.state);
        if (i != 0) {
            if (i == 2) {
                return false;
            }
            // Marked as computing before the scan, so re-entry is caught by the check above.
            this.state = 4;
            int start = this.nextStart;
            String str;
            while (true) {
                int end = this.nextStart;
                // A nextStart of -1 means the last piece was already consumed, so iteration ends
                // with no token.
                if (end == -1) {
                    this.state = 3;
                    str = null;
                    break;
                }
                String str2 = this.input;
                int length = str2.length();
                DimensionUtils.checkIndex(end, length);
                // Scans forward for the next separator; end becomes -1 when no separator remains.
                while (true) {
                    if (end >= length) {
                        end = -1;
                        break;
                    }
                    if (this.separatorMatcher.matches(str2.charAt(end))) {
                        break;
                    }
                    end++;
                }
                int separatorEnd;
                // With no separator left, the piece runs to the end and nextStart becomes -1 to
                // stop the next call; otherwise the next piece starts just past the separator.
                if (end == -1) {
                    end = str2.length();
                    this.nextStart = -1;
                    separatorEnd = -1;
                } else {
                    separatorEnd = end + 1;
                    this.nextStart = separatorEnd;
                }
                if (separatorEnd == start) {
                    separatorEnd++;
                    this.nextStart = separatorEnd;
                    if (separatorEnd > str2.length()) {
                        this.nextStart = -1;
                    }
                    continue;
                }
                CharMatcher trimMatcher = this.trimMatcher;
                // Trims matching characters from both ends; a piece made only of trim characters
                // shrinks to start == end.
                while (start < end && trimMatcher.matches(str2.charAt(start))) {
                    start++;
                }
                while (end > start && trimMatcher.matches(str2.charAt(end - 1))) {
                    end--;
                }
                // Empty pieces are dropped when ignoreEmpty is set, and the scan resumes from
                // nextStart.
                if (this.ignoreEmpty && start == end) {
                    start = this.nextStart;
                    continue;
                }
                int remaining = this.limit;
                // At limit 1 the piece extends to the input's end, separators included, and only
                // trailing trim characters are removed. Example with a comma separator: limit 2 on
                // "a,b,c" gives "a", with limit dropping to 1, then "b,c".
                if (remaining == 1) {
                    end = str2.length();
                    this.nextStart = -1;
                    while (end > start && trimMatcher.matches(str2.charAt(end - 1))) {
                        end--;
                    }
                } else {
                    this.limit = remaining - 1;
                }
                str = str2.subSequence(start, end).toString();
                break;
            }
            // The computed token is cached here, and it is null once the input is exhausted.
            this.token = str;
            if (this.state == 3) {
                return false;
            }
            this.state = 1;
            return true;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to state 2 makes the next hasNext compute a fresh token; clearing the
            // field drops the reference to the handed-out string.
            this.state = 2;
            String string = this.token;
            this.token = null;
            return string;
        }
        MultiRoleSingleton.throwEmptyNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // Tokens are read from a String, so there is nothing to remove from.
        throw new UnsupportedOperationException();
    }
}

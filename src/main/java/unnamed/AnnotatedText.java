/*
 * Plain holder of text with its span and paragraph style lists; toString returns only the text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Text with its span styles and paragraph styles (each an ArgumentContainer range). */
public final class AnnotatedText {
    public final String text;
    public final List spanStyles;
    public final ArrayList paragraphStyles;

    public AnnotatedText(String text, List spanStyles) {
        // Without paragraph styles a new empty list is used, so paragraphStyles is never null when
        // built through this constructor.
        this(text, spanStyles, new ArrayList());
    }

    public AnnotatedText(String text, List spanStyles, ArrayList paragraphStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
        this.paragraphStyles = paragraphStyles;
    }

    @Override
    public String toString() {
        return text;
    }
}

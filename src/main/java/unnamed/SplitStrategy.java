package unnamed;

import java.util.Iterator;

/** How a splitter (GestureSheetHelper in its Tokenizer role) cuts a string: the pieces, in order. */
public interface SplitStrategy {
    Iterator split(GestureSheetHelper splitter, String toSplit);
}

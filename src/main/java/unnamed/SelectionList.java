package unnamed;

import java.util.ArrayList;

/** The icon picker's content: its rows ({@link ListGroup}s of up to three options). */
public final class SelectionList {
    public ArrayList groups = new ArrayList<>();
}

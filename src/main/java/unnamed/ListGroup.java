package unnamed;

import java.util.ArrayList;

/** One row of the icon picker: its options. */
public final class ListGroup {
    public ArrayList items = new ArrayList<>();
}

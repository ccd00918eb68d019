package unnamed;

import java.util.ArrayList;

/** A list whose values arrive later: sources wait in pending until values exists. */
public final class ListProvider {
    public final ArrayList pending = new ArrayList();
    public ArrayList values;
}

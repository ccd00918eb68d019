package unnamed;

import java.util.List;

/** Gives the handlers that take part in a combined result, in order. */
public interface EntriesProvider {
    List getEntries();
}

package unnamed;

import java.util.List;

/** The entries loaded for the entries list. */
public final class EntryListData {
    public final List entries;

    public EntryListData(List entries) {
        this.entries = entries;
    }
}

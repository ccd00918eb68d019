package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the items of its source: load() asks the source node for them; the source's listener
 * reloads it when the source changes.
 */
public final class ProviderImpl implements Provider {
    public SourceNode source;
    public final ArrayList items = new ArrayList();

    @Override
    public void load() {
        items.clear();
        if (source != null && source.enabled && source.state != null) {
            items.add(source.state);
        }
    }

    @Override
    public List getItems() {
        return items;
    }
}

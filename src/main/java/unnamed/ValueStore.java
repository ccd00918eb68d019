/*
 * Contract for a store that looks up values by name, exposes its entries, checks values and
 * creates StateHolder handles.
 */
package unnamed;

import java.util.Map;

public interface ValueStore {
    public Object lookup(String name);

    public Map getEntries();

    public boolean isValid(Object array);

    public StateHolder createHandle(String tag, StaticProvidable mutationCount);
}

package unnamed;

import java.util.Map;

/**
 * Keeps the values that are saved with a screen's state: providers registered under a key are
 * asked for their values when the state is saved (getEntries), values restored under a key are
 * handed out once (lookup), and isValid tells whether a value can be saved at all.
 */
public interface StateRegistry {
    ResultStore createHandle(String key, Callback6 valueProvider);

    boolean isValid(Object value);

    Map getEntries();

    Object lookup(String key);
}

/*
 * Holds a names array; subclasses define process for a given Set.
 */
package unnamed;

import java.util.Set;

public abstract class NameSetProcessor {

    public final String[] names;

    public NameSetProcessor(String[] names) {
        this.names = names;
    }

    public abstract void process(Set names);
}

/*
 * Finds the target types that a source class can map to, using a list of from/to type mappings.
 * The list is empty or copied from a set at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class TypeHierarchyIndex {
    public final ArrayList mappings;

    public TypeHierarchyIndex() {
        this.mappings = new ArrayList();
    }

    public TypeHierarchyIndex(HashSet source) {
        // The list takes the set's iteration order, which fixes the order of results.
        List typeMappings = new ArrayList(source);
        this.mappings = new ArrayList(
                Collections.unmodifiableList(typeMappings)
        );
    }

    /**
     * If fromClass already fits toClass, only toClass is returned. Otherwise each mapping whose
     * from accepts fromClass and whose to fits toClass adds its to once, in list order. For
     * example, a mapping from Number to String, with fromClass Integer and toClass CharSequence,
     * yields [String].
     */
    public synchronized ArrayList findAssignableTypes(Class fromClass, Class toClass) {
        ArrayList result = new ArrayList();

        // If the source type is already assignable to the target, return immediately
        if (toClass.isAssignableFrom(fromClass)) {
            result.add(toClass);
            return result;
        }

        // Check all mappings for direct relationships
        ArrayList currentMappings = this.mappings;
        Iterator iterator = currentMappings.iterator();

        while (iterator.hasNext()) {
            TypeMapping mapping = (TypeMapping) iterator.next();
            boolean fromMatches = mapping.from.isAssignableFrom(fromClass);
            boolean toMatches = toClass.isAssignableFrom(mapping.to);

            if (fromMatches && toMatches) {
                Class targetType = mapping.to;
                if (!result.contains(targetType)) {
                    result.add(targetType);
                }
            }
        }

        return result;
    }
}

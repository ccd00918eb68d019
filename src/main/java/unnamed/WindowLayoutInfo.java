package unnamed;

import java.util.List;

/**
 * Value class holding the display features of a window layout.
 */
public final class WindowLayoutInfo {

    /**
     * The display features of this layout, in order.
     */
    public final List displayFeatures;

    public WindowLayoutInfo(List list) {
        this.displayFeatures = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match means a subclass instance is never equal, which keeps equals
        // symmetric.
        if (obj == null || !WindowLayoutInfo.class.equals(obj.getClass())) {
            return false;
        }
        // Equality and hashCode both depend only on the list, so they stay consistent.
        return this.displayFeatures.equals(((WindowLayoutInfo) obj).displayFeatures);
    }

    public final int hashCode() {
        return this.displayFeatures.hashCode();
    }

    public final String toString() {
        return CollectionUtils.joinToString(this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", null, 56);
    }
}

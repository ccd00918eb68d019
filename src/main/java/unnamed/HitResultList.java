package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The modifier nodes a pointer hit, outermost first; reused from one hit test to the next. */
public final class HitResultList {
    public final List values = new ArrayList();

    public final void clear() {
        this.values.clear();
    }
}

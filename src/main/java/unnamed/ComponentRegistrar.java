package unnamed;

import java.util.List;

/** Gives the components a library registers. */
public interface ComponentRegistrar {
    List getComponents();
}

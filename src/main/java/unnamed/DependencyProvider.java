package unnamed;

import java.util.List;

/** A module that depends on other modules: the modules it observes. */
public interface DependencyProvider {
    List getDependencies();
}

package unnamed;

import java.util.List;

/** A module that names the services it depends on. */
public interface ServicesProvider {
    List getServices();
}

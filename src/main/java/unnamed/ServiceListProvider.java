package unnamed;

import java.util.List;

/** Gives the service modules a request works with, in a fixed order. */
public interface ServiceListProvider {
    List createServices();
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A back callback: the callback states registered for it and what closes those registrations.
 */
public class BackPressCallback extends UpdateGuard {
    public final List handlers = new ArrayList();
    public final List closeables = new ArrayList();
}

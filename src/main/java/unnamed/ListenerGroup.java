package unnamed;

import java.util.ArrayList;

/** Listeners told together (in order) of one event. */
public final class ListenerGroup {
    public final ArrayList listeners = new ArrayList<>();
}

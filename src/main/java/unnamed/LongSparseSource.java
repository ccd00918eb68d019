package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Content capture of a composed view: remembers which semantics nodes were reported to the
 * content capture service.
 */
public class LongSparseSource {
    public final View view;
    public final Calculator hostView;
    /** Whether a content capture session is attached. */
    public boolean enabled;
    /** The nodes as last reported to the service, by id. */
    public final HashMap<Integer, Object> nodes = new HashMap<>();

    public LongSparseSource(View view, Calculator hostView) {
        this.view = view;
        this.hostView = hostView;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Map<Integer, Object> getNodes() {
        return nodes;
    }
}

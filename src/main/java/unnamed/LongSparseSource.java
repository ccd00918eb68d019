package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Content capture of a composed view: remembers which semantics nodes were reported, queues
 * appear and disappear events for the content capture service, and signals its event loop
 * through {@link #eventChannel}.
 */
public class LongSparseSource {
    public final View view;
    public final Calculator hostView;
    /** Ids of the nodes reported as present at the last check. */
    public final IntHashSet previousIds = new IntHashSet();
    public final ArrayList<CaptureEvent> pendingEvents = new ArrayList<>();
    public final Channel eventChannel = new Channel();
    public long currentTimestamp;
    public boolean changeCheckPending;
    /** Whether a content capture session is attached. */
    public boolean enabled;
    /** The root node as it was at the last check. */
    public Object rootSnapshot;
    /** The nodes as last reported to the service, by id. */
    public final HashMap<Integer, Object> nodes = new HashMap<>();
    /** The nodes present now, by id; refreshed by the owner before each check. */
    public final HashMap<Integer, Object> currentNodes = new HashMap<>();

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

    public Map<Integer, Object> getCurrentNodes() {
        return currentNodes;
    }

    /** Queues an appear event for each current node that was not reported before. */
    public void sendAppearEvents(Object rootNode, Object previousRoot) {
        for (Map.Entry<Integer, Object> entry : currentNodes.entrySet()) {
            if (!previousIds.contains(entry.getKey())) {
                pendingEvents.add(new CaptureEvent(entry.getKey(), currentTimestamp, CaptureEventType.VIEW_APPEAR, entry.getValue()));
                eventChannel.post(UnitValue.UNIT);
            }
        }
        rootSnapshot = rootNode;
    }

    /** Takes the given nodes as the reported state. */
    public void updateSnapshots(Map<Integer, Object> current) {
        nodes.clear();
        nodes.putAll(current);
        previousIds.clear();
        for (Integer id : current.keySet()) {
            previousIds.add(id);
        }
    }

    public void refreshSnapshot() {
        currentTimestamp = System.currentTimeMillis();
    }

    /** Wakes the event loop; signals sent while one is pending are merged. */
    public static final class Channel {
        public boolean pending;
        public Runnable receiver;

        public void post(Object signal) {
            if (!pending) {
                pending = true;
                if (receiver != null) {
                    receiver.run();
                }
            }
        }
    }
}

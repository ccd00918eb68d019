package unnamed;

import android.os.Bundle;

/** Receives logged analytics events: when, the event's parameters, its name and its origin. */
public interface EventSink {
    void onEvent(long timestamp, Bundle data, String eventId, String providerId);
}

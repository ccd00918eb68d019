/*
 * Holds one transport event's fields exactly as given to the constructor; toBuilder starts a new
 * builder prefilled with them, so a changed copy can be built while this event stays as it is.
 */
package unnamed;

import java.util.Map;

/**
 * One event of the data transport (Firebase datatransport's EventInternal): the transport name,
 * the encoded payload, wall-clock and uptime stamps, optional code, product id, pseudonymous id,
 * experiment blobs, and string metadata. Immutable; toBuilder copies it for changes.
 */
public final class LogEvent {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long timestampMs;
    public final long uptimeMs;
    /**
     * toBuilder copies this map with the HashMap copy constructor, so it must be non-null whenever
     * toBuilder is called.
     */
    public final Map<String, String> metadata;
    public final Integer productId;
    public final String pseudonymousId;
    /**
     * Neither blob array is copied, here or in toBuilder, so the event shares whatever array the
     * caller passed in.
     */
    public final byte[] experimentIdsClearBlob;
    public final byte[] experimentIdsEncryptedBlob;

    public LogEvent(String transportName, Integer code, EncodedPayload encodedPayload, long timestampMs, long uptimeMs,
            Map<String, String> metadata, Integer productId, String pseudonymousId, byte[] experimentIdsClearBlob,
            byte[] experimentIdsEncryptedBlob) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.timestampMs = timestampMs;
        this.uptimeMs = uptimeMs;
        this.metadata = metadata;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClearBlob = experimentIdsClearBlob;
        this.experimentIdsEncryptedBlob = experimentIdsEncryptedBlob;
    }

    /**
     * Each call returns a fresh builder, so several derived events can be made from the same
     * source.
     */
    public final TransportEventBuilder toBuilder() {
        TransportEventBuilder builder = new TransportEventBuilder();
        builder.transportName = transportName;
        builder.code = code;
        builder.encodedPayload = encodedPayload;
        builder.timestampMs = timestampMs;
        builder.uptimeMs = uptimeMs;
        // Copying the map lets the builder add or replace metadata entries without changing this
        // event's map.
        builder.metadata = new java.util.HashMap<>(metadata);
        builder.productId = productId;
        builder.pseudonymousId = pseudonymousId;
        // These arrays are handed over as the same references, so changing their bytes through the
        // builder also changes them in this event.
        builder.experimentIdsClearBlob = experimentIdsClearBlob;
        builder.experimentIdsEncryptedBlob = experimentIdsEncryptedBlob;
        return builder;
    }
}

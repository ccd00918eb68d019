package unnamed;

import java.util.Map;

/**
 * Builder of a LogEvent (datatransport's EventInternal.Builder). transportName, encodedPayload and
 * metadata must be set before build; the others are optional.
 */
public final class TransportEventBuilder {
    public String transportName;
    public Integer code;
    public EncodedPayload encodedPayload;
    public long timestampMs;
    public long uptimeMs;
    public Map<String, String> metadata;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClearBlob;
    public byte[] experimentIdsEncryptedBlob;

    /** Throws IllegalStateException naming the first missing required property. */
    public final LogEvent build() {
        String missing = "";
        if (transportName == null) {
            missing = " transportName";
        }
        if (encodedPayload == null) {
            missing = missing.concat(" encodedPayload");
        }
        if (metadata == null) {
            missing = missing.concat(" autoMetadata");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new LogEvent(transportName, code, encodedPayload, timestampMs, uptimeMs, metadata, productId, pseudonymousId,
                experimentIdsClearBlob, experimentIdsEncryptedBlob);
    }
}

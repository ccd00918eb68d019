/*
 * Flattens an Asset into plain fields and rebuilds it. The constructor splits the creation time
 * into a UTC instant in epoch milliseconds plus a zone offset, and stores the type as its database
 * id. toAsset reverses both steps.
 */
package unnamed;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.AssetType;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;

public final class AssetSnapshot {

    public long id;
    public long createdAtMillis;
    public long offsetMillis;
    public long localCreatedAtMillis;
    public int typeId;
    public String checksum = "";
    public int cloudState;
    public int deviceState;
    public String metadata;

    public AssetSnapshot() {}

    public AssetSnapshot(Asset asset) {
        id = asset.getId();
        createdAtMillis = asset.getCreatedAt().toInstant().toEpochMilli();
        offsetMillis = TimeUnit.SECONDS.toMillis(asset.getCreatedAt().getOffset().getTotalSeconds());
        // Gives the local wall-clock time in milliseconds. For a creation at 10:00Z with offset
        // +02:00, createdAtMillis holds the 10:00Z instant and offsetMillis is 7200000, so this
        // field reads as 12:00.
        localCreatedAtMillis = createdAtMillis + offsetMillis;
        typeId = asset.getType().dbTypeId;
        checksum = asset.getChecksum();
        cloudState = asset.getCloudState();
        deviceState = asset.getDeviceState();
        metadata = asset.getMetadata();
    }

    public final Asset toAsset() {

        // Offsets are whole seconds, so dividing by 1000 recovers exactly what the constructor
        // stored: 7200000 becomes 7200, which is +02:00.
        int offsetSecs = (int) (offsetMillis / 1000);
        OffsetDateTime date = Instant.ofEpochMilli(createdAtMillis)
                .atOffset(ZoneOffset.ofTotalSeconds(offsetSecs));

        long id = this.id;
        String checksum = this.checksum;

        // Searches the enum linearly for the stored database id. An id with no match falls back to
        // Feed after reporting, so the rebuilt asset always has a type.
        AssetType type = null;
        for (AssetType assetType : AssetType.values()) {
            if (assetType.dbTypeId == typeId) {
                type = assetType;
                break;
            }
        }

        if (type == null) {
            Logger3.report("Asset type for given id was not found. Should not happen!");
            type = AssetType.Feed;
        }

        String metadata = this.metadata;

        int cloudState = this.cloudState;
        int deviceState = this.deviceState;

        return new Asset(id, checksum, type, date, metadata, cloudState, deviceState);
    }
}

package unnamed;

/**
 * A checkpoint the SDK passed, as stored and sent with backend events. mask has bit i set for
 * each element i that was present when it was decoded (see CheckpointSerializer).
 */
public final class CheckpointData {
    /** The serializers of the elements that need one: index 4 (checkpoint type) and 8 (result). */
    public static final KSerializer[] serializers = new KSerializer[]{
            null, null, null, null, (KSerializer) LocalDescriptors.CHECKPOINT_TYPE_SERIALIZER.invoke(),
            null, null, null, (KSerializer) LocalDescriptors.CHECKPOINT_HIT_RESULT_SERIALIZER.invoke(),
            null, null, null};
    public final String id;
    public final int version;
    public final String type;
    public final String identifier;
    public final CheckpointType checkpointType;
    public final String appUserId;
    public final String appSessionId;
    public final long timestamp;
    public final NavCheckpointResult result;
    public final String workflowId;
    public final String offeringId;
    public final String checkpointRuleId;

    public CheckpointData(int mask, String id, int version, String type, String identifier, CheckpointType checkpointType,
                          String appUserId, String appSessionId, long timestamp, NavCheckpointResult result,
                          String workflowId, String offeringId, String checkpointRuleId) {
        // The eight elements without a default must all have been present.
        if ((mask & 0xEF) != 0xEF) {
            throw new IllegalArgumentException("Missing required checkpoint fields (mask " + Integer.toHexString(mask) + ")");
        }
        this.id = id;
        this.version = version;
        this.type = type;
        this.identifier = identifier;
        this.checkpointType = (mask & 0x10) != 0 ? checkpointType : null;
        this.appUserId = appUserId;
        this.appSessionId = appSessionId;
        this.timestamp = timestamp;
        this.result = (mask & 0x100) != 0 ? result : null;
        this.workflowId = (mask & 0x200) != 0 ? workflowId : null;
        this.offeringId = (mask & 0x400) != 0 ? offeringId : null;
        this.checkpointRuleId = (mask & 0x800) != 0 ? checkpointRuleId : null;
    }
}

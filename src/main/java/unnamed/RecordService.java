package unnamed;

/** Modules key of the weight records service (the stored entries the pace options read). */
public interface RecordService extends Product2 {
}

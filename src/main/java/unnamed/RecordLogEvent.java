package unnamed;

// SKEL
public class RecordLogEvent {
}

package unnamed;

// SKEL
public class TimestampedEntity {
}

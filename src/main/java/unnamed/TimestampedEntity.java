package unnamed;

/** The composer the bundled UI code composes with; depth counts the nested compositions now running. */
public abstract class TimestampedEntity {
    public int depth;
}

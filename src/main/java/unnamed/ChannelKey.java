package unnamed;

/** Identifies a value whose reads are observed. */
public interface ChannelKey {
}

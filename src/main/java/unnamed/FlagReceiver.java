package unnamed;

/** Something that holds an on/off flag. */
public interface FlagReceiver {
    void setFlag(boolean enabled);
}

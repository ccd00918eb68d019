package unnamed;

/** The shared default sink of DateDialogs' encoders (kind picks the output it writes to). */
public final class DefaultSinkHolder {
    public final int kind;

    public DefaultSinkHolder(int kind) {
        this.kind = kind;
    }
}

/*
 * Collects stack frame properties and builds a StackFrame only when flags equals 7 and a symbol is
 * set. Bits 1, 2 and 4 mark pc, offset and importance as set; file is not required.
 */
package unnamed;

public final class StackFrameBuilder {
    public long pc;
    public String symbol;
    public String file;
    public long offset;
    public int importance;
    public byte flags;

    public final StackFrame build() {
        if (this.flags == 7 && this.symbol != null) {
            return new StackFrame(this.pc, this.symbol, this.file, this.offset, this.importance);
        } else {
            // Lists each missing property in turn. For example, flags 5 with a symbol present
            // lists only " offset", and the list is then passed to failIllegalState.
            StringBuilder builder = new StringBuilder();
            if ((flags & 1) == 0) {
                builder.append(" pc");
            }

            if (this.symbol == null) {
                builder.append(" symbol");
            }

            if ((flags & 2) == 0) {
                builder.append(" offset");
            }

            if ((flags & 4) == 0) {
                builder.append(" importance");
            }

            String message = Logger3.joinWith("Missing required properties:", builder);
            ModeSwitcher.failIllegalState(message);
            return null;
        }
    }
}

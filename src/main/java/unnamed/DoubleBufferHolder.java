/*
 * Holds two BufferData objects, one for input and one for output, both created in the constructor.
 */
package unnamed;

public final class DoubleBufferHolder extends CursorUtil {
    public final BufferData inputBuffer;
    public final BufferData outputBuffer;

    public DoubleBufferHolder() {
        this.inputBuffer = new BufferData();
        this.outputBuffer = new BufferData();
    }
}

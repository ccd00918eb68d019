package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** Protobuf wire output: tags and varints written to a stream; writer is the dispatcher that writes nested bodies. */
public final class ProtoOutput {
    public final OutputStream out;
    public Object writer;

    public ProtoOutput(OutputStream out) {
        this.out = out;
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeVarint32((fieldNumber << 3) | wireType);
    }

    public void writeVarint32(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}

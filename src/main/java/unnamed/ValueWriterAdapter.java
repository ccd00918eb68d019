package unnamed;

import java.io.IOException;

/**
 * Writes a value to a ValueEncoderContext. Kind 0 writes a String through b, and every other kind
 * writes a Boolean through c.
 */
public final class ValueWriterAdapter implements ValueEncoder {
    public final int kind;

    public ValueWriterAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object value, Object writer) throws IOException {
        ValueEncoderContext stringWriter, booleanWriter;
        String text;
        Boolean flag;
        switch (this.kind) {
            // A value of the wrong type for the kind fails with a ClassCastException.
            case 0:
                text = (String) value;
                stringWriter = (ValueEncoderContext) writer;
                stringWriter.b(text);
                break;
            default:
                flag = (Boolean) value;
                booleanWriter = (ValueEncoderContext) writer;
                booleanWriter.c(flag);
        }
    }
}

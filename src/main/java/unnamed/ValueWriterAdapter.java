package unnamed;

import java.io.IOException;

public final class ValueWriterAdapter implements pz6 {
    public final int kind;

    public ValueWriterAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object value, Object writer) throws IOException {
        qz6 stringWriter, booleanWriter;
        String text;
        Boolean flag;
        switch (this.kind) {
            case 0:
                text = (String) value;
                stringWriter = (qz6) writer;
                stringWriter.b(text);
                break;
            default:
                flag = (Boolean) value;
                booleanWriter = (qz6) writer;
                booleanWriter.c(flag);
        }
    }
}

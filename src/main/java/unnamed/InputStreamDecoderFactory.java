package unnamed;

import java.io.InputStream;

public final class InputStreamDecoderFactory implements ga1 {
    public final ds3 pool;

    public InputStreamDecoderFactory(ds3 pool) {
        this.pool = pool;
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final ha1 b(Object source) {
        return new dw1((InputStream) source, this.pool);
    }
}

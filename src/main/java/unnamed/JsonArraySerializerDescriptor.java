package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Reports serial name kotlinx.serialization.json.JsonArray. Element lookups are delegated to an rm
 * built from na3's descriptor; some methods here return fixed values instead.
 */
public final class JsonArraySerializerDescriptor implements eu5 {
    public static final JsonArraySerializerDescriptor INSTANCE;
    public static final String serialName;
    public final rm delegate;

    public JsonArraySerializerDescriptor() {
        na3 elementSerializer = na3.a;
        this.delegate = new rm(Objects.requireNonNull(elementSerializer.e()));
    }

    @Override
    public final String b() {
        return serialName;
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final int a(String name) {
        return this.delegate.a(name);
    }

    @Override
    public final int d() {
        return 1;
    }

    /**
     * Element names are decimal indexes, so 0 becomes "0".
     */
    @Override
    public final String e(int index) {
        return String.valueOf(index);
    }

    /**
     * The delegate is still called with the index, but its result is dropped and tu1.q is always
     * returned.
     */
    @Override
    public final List i(int index) {
        this.delegate.i(index);
        return tu1.q;
    }

    @Override
    public final eu5 j(int index) {
        return this.delegate.j(index);
    }

    @Override
    public final boolean k(int index) {
        this.delegate.k(index);
        return false;
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final mh7 c() {
        return wb6.f;
    }

    @Override
    public final List getAnnotations() {
        return tu1.q;
    }

    static {
        serialName = "kotlinx.serialization.json.JsonArray";
        INSTANCE = new JsonArraySerializerDescriptor();
    }
}

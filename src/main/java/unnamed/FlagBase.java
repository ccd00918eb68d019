package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class FlagBase extends Lambda<Object> implements Function0<Object> {
    public static final int FLAG_NONE = 0;

    /**
     * Every subclass starts with no flags set (FLAG_NONE, 0).
     */
    protected FlagBase() {
        super(FLAG_NONE);
    }
}

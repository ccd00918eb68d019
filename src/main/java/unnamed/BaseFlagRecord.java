/*
 * Abstract base for no-argument Kotlin lambdas that also act as FlagSources.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class BaseFlagRecord extends Lambda<Object> implements FlagSource {

    public static final int NONE = 0;

    protected BaseFlagRecord() {
        super(0);
    }
}

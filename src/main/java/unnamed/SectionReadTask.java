package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** Reads the committed section of the configuration, or null when none is committed. (Kind 7.) */
public final class SectionReadTask implements Function1<CoroutineScope, Object> {
    public final ConfigContextImpl config;
    public final SyncSection section;
    public final int kind;

    public SectionReadTask(ConfigContextImpl config, SyncSection section, int kind) {
        this.config = config;
        this.section = section;
        this.kind = kind;
    }

    @Override
    public final Object invoke(CoroutineScope scope) {
        return this.config.getSection(this.section);
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Gets a section of the configuration. Kind 1 takes the committed section and fetches it only
 * when none is committed; kind 0 fetches it again from the source.
 */
public final class SectionFetchTask implements Function1<CoroutineScope, Object> {
    public final ConfigContextImpl config;
    public final SyncSection section;
    public final int kind;

    public SectionFetchTask(ConfigContextImpl config, SyncSection section, int kind) {
        this.config = config;
        this.section = section;
        this.kind = kind;
    }

    @Override
    public final Object invoke(CoroutineScope scope) {
        if (this.kind == 1) {
            ReadOnlyConfigMap committed = this.config.getSection(this.section);
            if (committed != null) {
                return committed;
            }
        }
        return this.config.fetchSection(this.section);
    }
}

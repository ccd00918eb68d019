package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the UI config from the committed section: the parts that mapper finds under keys. With no
 * committed section or no part found there is no config (null). (Kind 7.)
 */
public final class SectionParseTask implements Function1<CoroutineScope, Object> {
    public final ConfigContextImpl config;
    public final SyncSection section;
    public final List keys;
    public final SectionKeyMapper mapper;
    public final int kind;

    public SectionParseTask(ConfigContextImpl config, SyncSection section, List keys, SectionKeyMapper mapper, int kind) {
        this.config = config;
        this.section = section;
        this.keys = keys;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public final Object invoke(CoroutineScope scope) {
        ReadOnlyConfigMap map = this.config.getSection(this.section);
        if (map == null) {
            return null;
        }
        int parts = 0;
        for (Object key : this.keys) {
            if (this.mapper.invoke(map, (String) key) != null) {
                parts++;
            }
        }
        return parts > 0 ? new UiConfig() : null;
    }
}

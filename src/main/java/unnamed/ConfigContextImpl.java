package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.CoroutineContext;

/**
 * The committed remote configuration: its sections by name and the generation that advances on
 * each commit. Sections are read on dispatcher; a section fetched again is asked of source and
 * committed. Without a source the remote configuration is not in use (not ready).
 */
public final class ConfigContextImpl implements SourceProvider {
    public final CoroutineContext dispatcher;
    public final SourceProvider source;
    public final Map sections = new ConcurrentHashMap();
    public volatile int generation;

    public ConfigContextImpl(CoroutineContext dispatcher, SourceProvider source) {
        this.dispatcher = dispatcher;
        this.source = source;
    }

    public final boolean isReady() {
        return this.source != null;
    }

    @Override
    public final ReadOnlyConfigMap getSection(SyncSection section) {
        return (ReadOnlyConfigMap) this.sections.get(section);
    }

    public final synchronized ReadOnlyConfigMap fetchSection(SyncSection section) {
        ReadOnlyConfigMap fetched = this.source.getSection(section);
        if (fetched == null) {
            return getSection(section);
        }
        if (!fetched.equals(this.sections.put(section, fetched))) {
            this.generation++;
        }
        return fetched;
    }
}

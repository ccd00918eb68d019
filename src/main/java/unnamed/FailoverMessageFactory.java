/*
 * Lazily builds the log line explaining why no failover happens. The source's prefixes are joined
 * with no separator and followed by a space. Then kind 0 adds the offline message and any other
 * kind adds the healthy-source message, both naming state.current.source.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class FailoverMessageFactory extends Lambda<Object> implements StaticProvidable {
    public final int kind;
    public final LogLevel source;
    public final FailoverContext state;

    public FailoverMessageFactory(final LogLevel context, final FailoverContext state, final int kind) {
        super(0);
        this.kind = kind;
        this.source = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches share the same prefix; only the reason text differs.
        switch (this.kind) {
            case 0: {
                final var builder = new StringBuilder(CollectionUtils.joinToString(this.source.prefixes(), "", null, null, null, 62)).append(' ');
                return builder.append("Device appears to be offline; not failing over from " + this.state.current.source.name + ".").toString();
            }
            default: {
                final var healthyBuilder = new StringBuilder(CollectionUtils.joinToString(this.source.prefixes(), "", null, null, null, 62)).append(' ');
                return healthyBuilder.append("API source " + this.state.current.source.name + " is healthy despite the request failing; not failing over.").toString();
            }
        }
    }
}

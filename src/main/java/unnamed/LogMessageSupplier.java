package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LogMessageSupplier extends Lambda<Object> implements StaticProvidable {
    public final int kind;
    public final LogLevel level;
    public final String message;
    public final String throwable;

    public LogMessageSupplier(LogLevel logLevel, String message, String throwable, int kind) {
        super(0);
        this.kind = kind;
        this.level = logLevel;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String throwable = this.throwable;
        String message = this.message;
        LogLevel logLevel = this.level;
        // kind selects which log line is built
        switch (kind) {
            case 0:
                StringBuilder sb = new StringBuilder(CollectionUtils.joinToString(logLevel.getTags(), "", null, null, null, 62));
                sb.append(' ');
                return MiscUtils2.formatInto(new Object[]{message, throwable}, 2,
                        "Not sending CustomerInfo to listener: it belongs to a previous user (%s), current user is %s.",
                        sb);
            case 1:
                StringBuilder sb2 = new StringBuilder(CollectionUtils.joinToString(logLevel.getTags(), "", null, null, null, 62));
                sb2.append(' ');
                return MiscUtils2.formatInto(new Object[]{message, throwable}, 2, "Saving token %s with hash %s", sb2);
            default:
                StringBuilder sb3 = new StringBuilder(CollectionUtils.joinToString(logLevel.getTags(), "", null, null, null, 62));
                sb3.append(' ');
                return MiscUtils2.formatInto(new Object[]{message, throwable}, 2,
                        "Successfully aliased old user ID %s to current user ID %s.", sb3);
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

/**
 * The message of one log record of the bundled purchases SDK, built only when the record is
 * emitted (invoke). The constructor's last argument picks the message. Kind 12: the subscriber
 * attributes stored for an app user id (level, app user id, attributes map).
 */
public final class RecordLogEvent extends Lambda<Object> implements Function0<Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public RecordLogEvent(Object first, Object second, Object third, int kind) {
        super(0);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                return String.join("", ((LogLevel) first).getTags()) + " Subscriber attributes for App User ID "
                        + second + ": " + ((Map) third).values();
            default:
                throw new IllegalStateException("Unknown log record " + kind);
        }
    }
}

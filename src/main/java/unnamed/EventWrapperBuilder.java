/*
 * Builds EventWrapper messages, starting from the default instance passed in.
 */
package unnamed;

/** Builder of EventWrapper messages. */
public class EventWrapperBuilder extends GeneratedMessageLiteBuilder {
    public EventWrapperBuilder(EventWrapper defaultInstance) {
        super(defaultInstance);
    }
}

/*
 * Hands the default LabelEntry to the GeneratedMessageLiteBuilder constructor and adds nothing
 * else.
 */
package unnamed;

/** Builder of LabelEntry messages. */
public class LabelEntryBuilder extends GeneratedMessageLiteBuilder {
    public LabelEntryBuilder(LabelEntry defaultInstance) {
        super(defaultInstance);
    }
}

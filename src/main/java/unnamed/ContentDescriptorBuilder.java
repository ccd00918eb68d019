/*
 * Starts its base message builder from the given default ContentDescriptor instance and adds
 * nothing more.
 */
package unnamed;

/** Builder of ContentDescriptor messages. */
public class ContentDescriptorBuilder extends GeneratedMessageLiteBuilder {
    public ContentDescriptorBuilder(ContentDescriptor defaultInstance) {
        super(defaultInstance);
    }
}

/*
 * Builder for a DeviceInfo message; buildEntry makes the message mutable first and then sets its
 * build stamp.
 */
package unnamed;

public final class EntryBuilder extends MessageBuilder {
    public final void buildEntry() {
        ensureMutable();
        DeviceInfo.setBuildStamp((DeviceInfo) this.message);
    }

    public EntryBuilder(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}

package unnamed;

/** An analytics event message being built: its icon settings, version, and the failure it reports. */
public final class EventMessage {
    public SettingsMessage icon;
    public int version;
    public Exception exception;

    public static void setIcon(EventMessage message, SettingsMessage icon) {
        message.icon = icon;
    }

    public static void setVersion(EventMessage message, int version) {
        message.version = version;
    }
}

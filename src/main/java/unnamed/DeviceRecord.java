package unnamed;

/** The device a crash report was made on (Crashlytics' device data); DeviceInfo2 holds it. */
public abstract class DeviceRecord {
}

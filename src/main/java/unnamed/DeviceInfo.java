/*
 * Holds a device description as a message object whose fields are written through static setters,
 * each of which stores a value and ORs a distinct power-of-two bit into bitField to mark that
 * field as present. The brand, fingerprint, manufacturer and model setters read their values
 * straight from android.os.Build instead of taking a parameter. newBuilder and several
 * dynamicMethod cases use the default instance that the static block creates and registers.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfo extends GeneratedMessage {
  private static final DeviceInfo DEFAULT_INSTANCE;
  /**
   * Presence mask: bit 1 is name, 2 version, 4 serial, 8 ramMb, 16 cpuCores, 32 totalStorage, 64
   * rooted, 128 screenDensity, 256 batteryLevel, 512 buildStamp, 1024 brand, 2048 model, 4096
   * manufacturer, 8192 fingerprint and 16384 freeStorage; no method here clears a bit.
   */
  private int bitField;
  private String name = "";
  private String version = "";
  private String serial = "";
  private String brand = "";
  private String model = "";
  private String manufacturer = "";
  private String fingerprint = "";
  private int ramMb;
  private long cpuCores;
  private long totalStorage;
  private long buildStamp;
  private boolean rooted;
  private int screenDensity;
  private int batteryLevel;
  private int freeStorage;

  static {
    DeviceInfo deviceInfo = new DeviceInfo();
    DEFAULT_INSTANCE = deviceInfo;
    // Registration runs once, at class load, so the default instance is in place before newBuilder
    // or dynamicMethod can read it.
    GeneratedMessage.registerDefaultInstance(DeviceInfo.class, deviceInfo);
  }

  public static void setBatteryLevel(DeviceInfo deviceInfo, int batteryLevel) {
    deviceInfo.bitField |= 256;
    deviceInfo.batteryLevel = batteryLevel;
  }

  public static void setRamMb(DeviceInfo deviceInfo, int ramMb) {
    deviceInfo.bitField |= 8;
    deviceInfo.ramMb = ramMb;
  }

  public static void setCpuCores(DeviceInfo deviceInfo, long cpuCores) {
    deviceInfo.bitField |= 16;
    deviceInfo.cpuCores = cpuCores;
  }

  public static void setTotalStorage(DeviceInfo deviceInfo, long totalStorage) {
    deviceInfo.bitField |= 32;
    deviceInfo.totalStorage = totalStorage;
  }

  public static void setBuildStamp(DeviceInfo deviceInfo) {
    deviceInfo.bitField |= 512;
    // Stores a fixed constant rather than a value from the caller, so every instance set this way
    // carries the same stamp.
    deviceInfo.buildStamp = 846465066L;
  }

  public static void setSerial(DeviceInfo deviceInfo, String serial) {
    // getClass() works as a null check here: a null serial throws before the bit or the field
    // changes.
    serial.getClass();
    deviceInfo.bitField |= 4;
    deviceInfo.serial = serial;
  }

  public static void setBrand(DeviceInfo deviceInfo) {
    String str = Build.BRAND;
    str.getClass();
    deviceInfo.bitField |= 1024;
    deviceInfo.brand = str;
  }

  public static void setFingerprint(DeviceInfo deviceInfo) {
    String str = Build.FINGERPRINT;
    str.getClass();
    deviceInfo.bitField |= 8192;
    deviceInfo.fingerprint = str;
  }

  public static void setManufacturer(DeviceInfo deviceInfo) {
    String str = Build.MANUFACTURER;
    str.getClass();
    deviceInfo.bitField |= 4096;
    deviceInfo.manufacturer = str;
  }

  public static void setModel(DeviceInfo deviceInfo) {
    String str = Build.MODEL;
    str.getClass();
    deviceInfo.bitField |= 2048;
    deviceInfo.model = str;
  }

  public static void setFreeStorage(DeviceInfo deviceInfo, int freeStorage) {
    deviceInfo.bitField |= 16384;
    deviceInfo.freeStorage = freeStorage;
  }

  public static void setRooted(DeviceInfo deviceInfo, boolean rooted) {
    deviceInfo.bitField |= 64;
    deviceInfo.rooted = rooted;
  }

  public static void clearName(DeviceInfo deviceInfo) {
    // The presence bit is set even though the field is reset, so name still counts as present
    // afterwards.
    deviceInfo.bitField |= 1;
    deviceInfo.name = "";
  }

  public static void setVersion(DeviceInfo deviceInfo, String version) {
    deviceInfo.bitField |= 2;
    deviceInfo.version = version;
  }

  public static EntryBuilder newBuilder() {
    return (EntryBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setScreenDensity(DeviceInfo deviceInfo, int screenDensity) {
    deviceInfo.bitField |= 128;
    deviceInfo.screenDensity = screenDensity;
  }

  @Override
  public final Object dynamicMethod(int method) {
    // The runtime passes an operation index; indices without a case are unsupported.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] fields = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        DeviceInfo deviceInfo = DEFAULT_INSTANCE;
        return new MessageFieldInfo(deviceInfo, "", fields);
      case 3:
        return new DeviceInfo();
      case 4:
        return new EntryBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}

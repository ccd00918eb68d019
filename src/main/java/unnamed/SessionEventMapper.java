/*
 * A stateless singleton that serves three interfaces. The view-model lookup reports that nothing
 * exists and throws if asked for an instance. buildSessionEvent turns the EventData result of a
 * task into a NetworkConfig: it copies the header fields and optional payload, then adds one
 * Setting for each configuration entry, chosen by the entry's flag type, and then that
 * configuration's locales. An unknown flag type makes the whole build return null.
 */
package unnamed;

public final class SessionEventMapper
    implements ServiceLocator3, EventAcceptor, SessionEventBuilder {
  public static final SessionEventMapper INSTANCE = new SessionEventMapper();

  @Override
  public void accept(Object o, Object obj) {
    TaskCompletionWrapper taskCompletionWrapper = (TaskCompletionWrapper) obj;
    Request request = (Request) o;
  }

  @Override
  public ViewModelInstance getViewModel(Class cls) {
    throw new IllegalStateException("This should never be called.");
  }

  @Override
  public boolean hasViewModel(Class cls) {
    return false;
  }

  @Override
  public Object buildSessionEvent(final Task task) {
    final EventData eventData = (EventData) task.getResult();
    final ConfigBuilder newBuilder = NetworkConfig.newBuilder();
    final String str = eventData.name;
    // Every direct write to BUILDER_INSTANCE in this method is preceded by ensureMutable.
    newBuilder.ensureMutable();
    ((NetworkConfig) newBuilder.BUILDER_INSTANCE).setName(str);
    final String str2 = eventData.label;
    newBuilder.ensureMutable();
    ((NetworkConfig) newBuilder.BUILDER_INSTANCE).setLabel(str2);
    final boolean z = eventData.enabled;
    newBuilder.ensureMutable();
    ((NetworkConfig) newBuilder.BUILDER_INSTANCE).setEnabled(z);
    final long j = eventData.timestamp;
    newBuilder.ensureMutable();
    ((NetworkConfig) newBuilder.BUILDER_INSTANCE).setTimestamp(j);
    final byte[] bArr = eventData.payload;
    // A null payload leaves the field unset. An empty array is copied as zero bytes and still set.
    if (bArr != null) {
      final ByteString byteStringCopyFrom = ByteStrings.copyFrom(bArr, 0, bArr.length);
      newBuilder.ensureMutable();
      ((NetworkConfig) newBuilder.BUILDER_INSTANCE).setPayload(byteStringCopyFrom);
    }
    // Settings are added in configuration order and then entry order. Each configuration's locales
    // are added after its settings.
    for (final Configuration2 configuration2 : eventData.configurations) {
      for (final ConfigEntry configEntry : configuration2.entries) {
        final String str3 = configEntry.name;
        Setting settingBuild = null;
        int i = configEntry.flagType;
        // The flag type decides which single value field of the entry is read and the others are
        // ignored; for example type 3 reads doubleValue.
        switch (i) {
          case 1:
            StringSettingBuilder settingBuilderNewBuilder = Setting.newBuilder();
            settingBuilderNewBuilder.setName(str3);
            if (i == 1) {
              long j2 = configEntry.longValue;
              settingBuilderNewBuilder.ensureMutable();
              ((Setting) settingBuilderNewBuilder.BUILDER_INSTANCE).setLongValue(j2);
              settingBuild = (Setting) settingBuilderNewBuilder.build();
            } else {
              ModeSwitcher.failIllegalArgument("Not a long type");
              return null;
            }
            break;
          case 2:
            StringSettingBuilder settingBuilderNewBuilder2 = Setting.newBuilder();
            settingBuilderNewBuilder2.setName(str3);
            if (i == 2) {
              boolean z2 = configEntry.booleanValue;
              settingBuilderNewBuilder2.ensureMutable();
              ((Setting) settingBuilderNewBuilder2.BUILDER_INSTANCE).setBooleanValue(z2);
              settingBuild = (Setting) settingBuilderNewBuilder2.build();
            } else {
              ModeSwitcher.failIllegalArgument("Not a boolean type");
              return null;
            }
            break;
          case 3:
            StringSettingBuilder settingBuilderNewBuilder3 = Setting.newBuilder();
            settingBuilderNewBuilder3.setName(str3);
            if (i == 3) {
              double d = configEntry.doubleValue;
              settingBuilderNewBuilder3.ensureMutable();
              ((Setting) settingBuilderNewBuilder3.BUILDER_INSTANCE).setDoubleValue(d);
              settingBuild = (Setting) settingBuilderNewBuilder3.build();
            } else {
              ModeSwitcher.failIllegalArgument("Not a double type");
              return null;
            }
            break;
          case 4:
            StringSettingBuilder settingBuilderNewBuilder4 = Setting.newBuilder();
            settingBuilderNewBuilder4.setName(str3);
            if (i == 4) {
              final String str4 = configEntry.stringValue;
              // A string-typed or bytes-typed entry must carry a non-null value, which
              // checkNotNull enforces before anything is copied.
              DiffInput.checkNotNull(str4);
              settingBuilderNewBuilder4.ensureMutable();
              ((Setting) settingBuilderNewBuilder4.BUILDER_INSTANCE).setStringValue(str4);
              settingBuild = (Setting) settingBuilderNewBuilder4.build();
            } else {
              ModeSwitcher.failIllegalArgument("Not a String type");
              return null;
            }
            break;
          case 5:
            StringSettingBuilder settingBuilderNewBuilder5 = Setting.newBuilder();
            settingBuilderNewBuilder5.setName(str3);
            if (i == 5) {
              final byte[] bArr2 = configEntry.bytes;
              DiffInput.checkNotNull(bArr2);
              final ByteString byteStringCopyFrom2 = ByteStrings.copyFrom(bArr2, 0, bArr2.length);
              settingBuilderNewBuilder5.ensureMutable();
              ((Setting) settingBuilderNewBuilder5.BUILDER_INSTANCE).setBytesValue(byteStringCopyFrom2);
              settingBuild = (Setting) settingBuilderNewBuilder5.build();
            } else {
              ModeSwitcher.failIllegalArgument("Not a bytes type");
              return null;
            }
            break;
          default:
            // The capacity is the digit count plus 24, the length of "Unrecognized flag type: ".
            // For example, type 7 gives "Unrecognized flag type: 7", and the partly built config
            // is then discarded by returning null.
            final int length = String.valueOf(i).length();
            final StringBuilder sb = new StringBuilder(length + 24);
            sb.append("Unrecognized flag type: ");
            sb.append(i);
            ModeSwitcher.failIllegalArgument(sb.toString());
            return null;
        }
        // The setting is always non-null here, because every case that reaches this point assigned
        // it.
        newBuilder.ensureMutable();
        ((NetworkConfig) newBuilder.BUILDER_INSTANCE).addSetting(settingBuild);
      }
      // A null locale array is skipped. Otherwise each string is added in array order, duplicates
      // included.
      final String[] strArr = configuration2.locales;
      if (strArr != null) {
        for (int index = 0; index < strArr.length; index++) {
          final String str5 = strArr[index];
          newBuilder.ensureMutable();
          ((NetworkConfig) newBuilder.BUILDER_INSTANCE).addLocale(str5);
        }
      }
    }
    return (NetworkConfig) newBuilder.build();
  }
}

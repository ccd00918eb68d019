/*
 * Supplies one configuration value per instance through ValueSupplier.get. Thirty shared instances
 * each carry an index that selects a case in a switch. Most cases look up a flag by key and
 * default from a flag factory and return its current value. The return type varies by case, so
 * callers must cast to Long, Integer, String, Double or Boolean to match what that case produces.
 * Long values that are returned as int are narrowed inside get. Only case 9 handles caching
 * itself; the other cases call a factory method or read a static flag on every call.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Each instance reads one measurement flag, selected by its index.
public final class FlagValueSupplier implements ValueSupplier {

  /**
   * Each constant binds an index from 0 to 29. The constant's name is only a label; the switch in
   * get decides which flag is read.
   */
  public static final FlagValueSupplier CONFIG_CACHE_TIME = new FlagValueSupplier(0);
  public static final FlagValueSupplier UPLOAD_INTERVAL = new FlagValueSupplier(1);
  public static final FlagValueSupplier UPLOAD_MIN_DELAY = new FlagValueSupplier(2);
  public static final FlagValueSupplier BLACKLIST_REFRESH_INTERVAL = new FlagValueSupplier(3);
  public static final FlagValueSupplier UPLOAD_RETRY_TIME = new FlagValueSupplier(4);
  public static final FlagValueSupplier GOOGLE_SIGNAL_MAX_QUEUE_TIME = new FlagValueSupplier(5);
  public static final FlagValueSupplier IDLE_DISCONNECT_MILLIS = new FlagValueSupplier(6);
  public static final FlagValueSupplier TEST_STRING_FLAG = new FlagValueSupplier(7);
  public static final FlagValueSupplier TEST_LONG_FLAG = new FlagValueSupplier(8);
  /**
   * Backed by case 9, the only case that manages a factory cache slot itself.
   */
  public static final FlagValueSupplier TEST_DOUBLE_FLAG =
      new FlagValueSupplier(9);
  public static final FlagValueSupplier MAX_PARAM_VALUE_LENGTH = new FlagValueSupplier(10);
  public static final FlagValueSupplier ATTRIBUTION_CACHE_TTL = new FlagValueSupplier(11);
  public static final FlagValueSupplier MIN_AD_SERVICES_VERSION = new FlagValueSupplier(12);
  public static final FlagValueSupplier ATTRIBUTION_URI_AUTHORITY = new FlagValueSupplier(13);
  public static final FlagValueSupplier ATTRIBUTION_APP_ALLOWLIST = new FlagValueSupplier(14);
  public static final FlagValueSupplier ATTRIBUTION_QUERY_PARAMS_TO_REMOVE =
      new FlagValueSupplier(15);
  public static final FlagValueSupplier ATTRIBUTION_MAX_RETRY_DELAY_SECONDS =
      new FlagValueSupplier(16);
  public static final FlagValueSupplier MAX_TRIGGER_REGISTRATIONS_PER_DAY =
      new FlagValueSupplier(17);
  public static final FlagValueSupplier ATTRIBUTION_NOTIFY_APP_DELAY = new FlagValueSupplier(18);
  public static final FlagValueSupplier MAX_BUNDLE_SIZE = new FlagValueSupplier(19);
  public static final FlagValueSupplier ATTRIBUTION_CLIENT2_FLAG = new FlagValueSupplier(20);
  public static final FlagValueSupplier ENABLE_TRIGGER_REDACTION = new FlagValueSupplier(21);
  public static final FlagValueSupplier TRIGGER_URIS_HIGH_PRIORITY_FLAG =
      new FlagValueSupplier(22);
  public static final FlagValueSupplier MAX_EVENTS_PER_BUNDLE = new FlagValueSupplier(23);
  public static final FlagValueSupplier ATTRIBUTION_CLIENT2 =
      new FlagValueSupplier(24);
  public static final FlagValueSupplier ATTRIBUTION_ENABLE_TRIGGER_REDACTION =
      new FlagValueSupplier(25);
  public static final FlagValueSupplier ATTRIBUTION_TRIGGER_URIS_HIGH_PRIORITY =
      new FlagValueSupplier(26);
  public static final FlagValueSupplier MAX_EVENTS_PER_DAY = new FlagValueSupplier(27);
  public static final FlagValueSupplier REDACTION_FLAG =
      new FlagValueSupplier(28);
  public static final FlagValueSupplier FLAG_DEFAULT_BOOLEAN =
      new FlagValueSupplier(29);

  /**
   * Set once at construction. Values 0 to 28 pick named cases, and 29 or any other value falls
   * through to the default case.
   */
  public final int flagIndex;

  public FlagValueSupplier(int i) {
    this.flagIndex = i;
  }

  /**
   * Each call dispatches on flagIndex and returns the flag's current value. Nothing is stored in
   * this object between calls.
   */
  @Override
  public final Object get() {
    switch (flagIndex) {
      // Case 0 shows the pattern for long flags: longFlag takes a number, the default and the key,
      // and get() yields a Long. Here the default is 86400000 for measurement.config.cache_time.
      case 0:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (Long) UploadFlags.factory.longFlag(5, 86400000L, "measurement.config.cache_time").get();
        }
      case 1:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (Long) UploadFlags.factory.longFlag(65, 3600000L, "measurement.upload.interval").get();
        }
      case 2:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (Long) UploadFlags.factory.longFlag(28, 500L, "measurement.upload.minimum_delay").get();
        }
      case 3:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (Long)
              UploadFlags.factory
                  .longFlag(34, 604800000L, "measurement.upload.refresh_blacklisted_config_interval")
                  .get();
        }
      case 4:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (Long) UploadFlags.factory.longFlag(77, 1800000L, "measurement.upload.retry_time").get();
        }
      case 5:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (Long)
              UploadFlags.factory.longFlag(15, 605000L, "measurement.upload.google_signal_max_queue_time").get();
        }
      case 6:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (Long)
              UploadFlags.factory
                  .longFlag(36, 5000L, "measurement.service_client.idle_disconnect_millis")
                  .get();
        }
      // String test flag from TestFlags.factory with default "---". Unlike the upload cases,
      // LazyHolder.INSTANCE.get() runs before the lookup.
      case 7:
        {
          List flags = FlagRegistry.flags;
          LazyHolder.INSTANCE.get();
          return (String) TestFlags.factory.stringFlag(5, "measurement.test.string_flag", "---").get();
        }
      // Long test flag with default -1, also read from TestFlags.factory.
      case 8:
        {
          List flags = FlagRegistry.flags;
          LazyHolder.INSTANCE.get();
          return (Long) TestFlags.factory.longFlag(4, -1L, "measurement.test.long_flag").get();
        }
      // The double flag is not built through a factory method. It is fetched from slot 2 of the
      // factory's AtomicReferenceArray cache, and a DoubleFlag over factory.source is created when
      // the slot is empty.
      case 9:
        {
          List flags = FlagRegistry.flags;
          LazyHolder.INSTANCE.get();
          FlagFactory factory = TestFlags.factory;
          AtomicReferenceArray cache = (AtomicReferenceArray) factory.cache;
          Flag cached = (Flag) cache.get(2);
          if (cached == null) {
            Object settings = factory.source;
            cached = new DoubleFlag("measurement.test.double_flag", settings);

            // publish the new flag unless another thread has already stored one
            do {
              // compareAndSet stores the new flag only while the slot is still null, and on
              // success its value is returned as a Double. If another thread stored a flag first,
              // the loop exits and that stored flag is read and used instead. Every caller
              // therefore ends up with the same instance.
              if (cache.compareAndSet(2, null, cached)) {
                return (Double) cached.get();
              }
            } while (cache.get(2) == null);
            cached = (Flag) cache.get(2);
            cached.getClass();
          }
          return (Double) cached.get();
        }
      // The Long from get() is cast to int and boxed as an Integer. Values up to Integer.MAX_VALUE
      // stay exact; larger ones keep only their low 32 bits, so 4294967296 becomes 0. Cases 12,
      // 16, 17, 18, 19, 23 and 27 narrow the same way.
      case 10:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (int)
              ((Long)
                      UploadFlags.factory
                          .longFlag(19, 500L, "measurement.upload.max_event_parameter_value_length")
                          .get())
                  .longValue();
        }
      case 11:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (Long) UploadFlags.factory.longFlag(61, 604800000L, "measurement.sdk.attribution.cache.ttl").get();
        }
      case 12:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (int)
              ((Long)
                      UploadFlags.factory
                          .longFlag(26, 7L, "measurement.rb.attribution.client.min_ad_services_version")
                          .get())
                  .longValue();
        }
      // String flags 13 to 15 come from UploadFlags.factory.stringFlag. Its arguments are a
      // number, the key and the default, in that order, unlike longFlag.
      case 13:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (String)
              UploadFlags.factory.stringFlag(56, "measurement.rb.attribution.uri_authority", "google-analytics.com").get();
        }
      case 14:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (String) UploadFlags.factory.stringFlag(32, "measurement.rb.attribution.app_allowlist", "").get();
        }
      case 15:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (String)
              UploadFlags.factory.stringFlag(59, "measurement.rb.attribution.query_parameters_to_remove", "").get();
        }
      case 16:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (int)
              ((Long)
                      UploadFlags.factory
                          .longFlag(54, 16L, "measurement.rb.attribution.max_retry_delay_seconds")
                          .get())
                  .longValue();
        }
      case 17:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (int)
              ((Long)
                      UploadFlags.factory
                          .longFlag(24, 1000L, "measurement.rb.max_trigger_registrations_per_day")
                          .get())
                  .longValue();
        }
      case 18:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (int)
              ((Long)
                      UploadFlags.factory
                          .longFlag(30, 3000L, "measurement.rb.attribution.notify_app_delay_millis")
                          .get())
                  .longValue();
        }
      case 19:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (int)
              ((Long) UploadFlags.factory.longFlag(66, 65536L, "measurement.upload.max_bundle_size").get())
                  .longValue();
        }
      // Cases 20 to 22 cast a provider's supplier.value to a flag holder class, which throws
      // ClassCastException for any other type. They then return that class's static enabled flag
      // as a Boolean.
      case 20:
        {
          List flags = FlagRegistry.flags;
          ClientFlags holder = (ClientFlags) ClientFlagsProvider.INSTANCE.supplier.value;
          return (Boolean) ClientFlags.enabled.get();
        }
      case 21:
        {
          List flags = FlagRegistry.flags;
          RedactionFlags holder = (RedactionFlags) RedactionFlagsProvider.INSTANCE.supplier.value;
          return (Boolean) RedactionFlags.enabled.get();
        }
      case 22:
        {
          List flags = FlagRegistry.flags;
          PriorityFlags holder = (PriorityFlags) PriorityFlagsProvider.INSTANCE.supplier.value;
          return (Boolean) PriorityFlags.enabled.get();
        }
      case 23:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (int)
              ((Long) UploadFlags.factory.longFlag(70, 1000L, "measurement.upload.max_events_per_bundle").get())
                  .longValue();
        }
      // Cases 24 to 26 read boolean flags from TestFlags.factory, each with default true, after
      // ProviderSingleton.INSTANCE.get() runs.
      case 24:
        {
          List flags = FlagRegistry.flags;
          ProviderSingleton.INSTANCE.get();
          return (Boolean) TestFlags.factory.booleanFlag(1, "measurement.rb.attribution.client2", true).get();
        }
      case 25:
        {
          List flags = FlagRegistry.flags;
          ProviderSingleton.INSTANCE.get();
          return (Boolean)
              TestFlags.factory.booleanFlag(7, "measurement.rb.attribution.enable_trigger_redaction", true).get();
        }
      case 26:
        {
          List flags = FlagRegistry.flags;
          ProviderSingleton.INSTANCE.get();
          return (Boolean)
              TestFlags.factory
                  .booleanFlag(2, "measurement.rb.attribution.service.trigger_uris_high_priority", true)
                  .get();
        }
      case 27:
        {
          List flags = FlagRegistry.flags;
          UploadFlagsProvider.INSTANCE.get();
          return (int)
              ((Long) UploadFlags.factory.longFlag(71, 100000L, "measurement.upload.max_events_per_day").get())
                  .longValue();
        }
      // Unboxing into a boolean throws NullPointerException if the flag yields null. Otherwise a
      // new Boolean object is returned on each call, distinct by identity from Boolean.TRUE and
      // Boolean.FALSE.
      case 28:
        {
          MeasurementFlags holder = (MeasurementFlags) MeasurementFlagsProvider.INSTANCE.supplier.value;
          boolean val = (Boolean) MeasurementFlags.gbraidFlag.get();
          return new Boolean(val);
        }
      // Index 29 and any unlisted index land here. SettingsProvider2.INSTANCE.get() runs, then
      // SettingsFlags.enabled is unboxed and rewrapped as in case 28.
      default:
        {
          SettingsProvider2.INSTANCE.get();
          boolean val = (Boolean) SettingsFlags.enabled.get();
          return new Boolean(val);
        }
    }
  }
}

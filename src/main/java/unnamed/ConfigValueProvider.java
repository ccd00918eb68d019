/*
 * Combines many unrelated callbacks in one class, and the int kind fixed at construction picks the
 * behaviour; each interface method switches on kind. The static instances with kinds 19 to 29
 * serve getConfigValue, which reads a named flag and returns its current value boxed, narrowing
 * some long flags to int. Kind 8 makes the media-source setters treat the source as an
 * AssetFileDescriptor, and every other kind treats it as a ParcelFileDescriptor. Kinds 1 and 14
 * choose branches in create and getValue. The four-argument constructor ignores its arguments and
 * sets kind to 10, and the two-argument one does not keep obj.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ConfigValueProvider implements MediaSourceSetter, ViewFactory, CoroutineContext.Key, ClassSupportChecker, ActionCallback, ValueProvider2, PropertyReader, ObjectSupplier, FailureListener {
	public static final ConfigValueProvider startupDelayFlag = new ConfigValueProvider(19);
	public static final ConfigValueProvider booleanFlagTwenty = new ConfigValueProvider(20);
	public static final ConfigValueProvider booleanFlagTwentyOne = new ConfigValueProvider(21);
	public static final ConfigValueProvider cachedEventsFlag = new ConfigValueProvider(22);
	public static final ConfigValueProvider stringFlagTwentyThree = new ConfigValueProvider(23);
	public static final ConfigValueProvider maxDailyConversionsFlag = new ConfigValueProvider(24);
	public static final ConfigValueProvider uploadUrlFlag = new ConfigValueProvider(25);
	public static final ConfigValueProvider backoffHttpCodesFlag = new ConfigValueProvider(26);
	public static final ConfigValueProvider retryMaxWaitFlag = new ConfigValueProvider(27);
	public static final ConfigValueProvider retryMaxCountFlag = new ConfigValueProvider(28);
	public static final ConfigValueProvider minDelayAfterStartupFlag = new ConfigValueProvider(29);

    public ConfigValueProvider(int i, Object obj) { this.kind = i; }
    public final int kind;
    public ConfigValueProvider(int i) {
        this.kind = i;
    }

    public ConfigValueProvider(PurchaseHistoryHandler purchasesManager, BillingEventHandler cache, OfferingsManager offeringsManager, UUIDGenerator uuidGenerator) {
        this.kind = 10;
    }

    @Override
    public void onDone() { }

    @Override
    public Object getConfigValue() {
        // Kinds 20 to 28 have their own cases, and every other kind, including 19 and 29, falls to
        // default and reads the min-delay-after-startup flag.
        switch (this.kind) {
            case 20: {
                Object flags = FeatureFlagsHolder.INSTANCE.supplier.value;
                boolean enabled = (Boolean) FeatureFlagsHolder.ENABLED.get();
                return new Boolean(enabled);
            }
            case 21: {
                ServiceFlags flags = (ServiceFlags) ServiceFlagsHolder.INSTANCE.supplier.value;
                boolean enabled = (Boolean) ServiceFlags.enabledFlag.get();
                return new Boolean(enabled);
            }
            case 22: {
                List list = FlagRegistry.registered;
                MeasurementFlagsHolder.INSTANCE.get();
                // Each MeasurementFlagFactory call passes the flag name and a default value and
                // then reads the current value with get(); here the default is an empty string.
                return (String) MeasurementFlagFactory.factory.stringFlag(14, "measurement.edpb.events_cached_in_no_data_mode", "").get();
            }
            case 23: {
                List list = FlagRegistry.registered;
                StringFlags flags = (StringFlags) StringFlagsHolder.INSTANCE.supplier.value;
                return (String) StringFlags.valueFlag.get();
            }
            case 24: {
                List list = FlagRegistry.registered;
                MeasurementFlagsHolder.INSTANCE.get();
                // The flag is read as a Long and cast to int, so the default 10000 comes back as
                // Integer 10000.
                return (int) ((Long) MeasurementFlagFactory.factory.longFlag(68, 10000L, "measurement.upload.max_conversions_per_day").get()).longValue();
            }
            case 25: {
                List list = FlagRegistry.registered;
                MeasurementFlagsHolder.INSTANCE.get();
                return (String) MeasurementFlagFactory.factory.stringFlag(78, "measurement.upload.url", "https://app-measurement.com/a").get();
            }
            case 26: {
                List list = FlagRegistry.registered;
                MeasurementFlagsHolder.INSTANCE.get();
                return (String) MeasurementFlagFactory.factory.stringFlag(45, "measurement.sgtm.upload.backoff_http_codes", "").get();
            }
            case 27: {
                List list = FlagRegistry.registered;
                MeasurementFlagsHolder.INSTANCE.get();
                // Unlike cases 24 and 28, this long flag is returned as a Long without narrowing.
                return (Long) MeasurementFlagFactory.factory.longFlag(52, 21600000L, "measurement.sgtm.upload.retry_max_wait").get();
            }
            case 28: {
                List list = FlagRegistry.registered;
                MeasurementFlagsHolder.INSTANCE.get();
                return (int) ((Long) MeasurementFlagFactory.factory.longFlag(42, 10L, "measurement.sgtm.batch.retry_max_count").get()).longValue();
            }
            default: {
                List list = FlagRegistry.registered;
                MeasurementFlagsHolder.INSTANCE.get();
                return (Long) MeasurementFlagFactory.factory.longFlag(50, 5000L, "measurement.sgtm.upload.min_delay_after_startup").get();
            }
        }
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object source) throws IOException {
        switch (this.kind) {
            case 8:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
                // An asset descriptor can point into a larger file, so the start offset and length
                // keep the extractor to the asset's own bytes.
                mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                // Any kind other than 8 casts the source to ParcelFileDescriptor, so a different
                // source type fails with ClassCastException.
                mediaExtractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                return;
        }
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        switch (this.kind) {
            case 8:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
                // Same split as setExtractorSource: kind 8 passes offset and length, and other
                // kinds pass only the parcel's descriptor.
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                return;
        }
    }

    public boolean isSpannedText(CharSequence text) {
        return text instanceof SpannableBase;
    }

    public Object getFieldValue(OperationResult result) {
        // Casts the result to SignInResult, so any other OperationResult type throws
        // ClassCastException.
        return ((SignInResult) result).account;
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 14:
                return new ServiceLogger("IntegrityService");
            default:
                // Every kind other than 14 returns a new SwitchingProvider built with 14.
                return new SwitchingProvider(14);
        }
    }

    @Override
    public boolean supportsClass(Class cls) {
        return false;
    }

    @Override
    public String getProperty(String key, String defaultValue) {
        return null;
    }

    @Override
    public MessageInfo getAdapter(Class rtcClass) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public void onFailure(String str) {
        // Passes the failure text to Strings.report unchanged, whatever the kind.
        Strings.report(str);
    }

    @Override
    public ImageModelLoader create(ActiveResourceMap activeResourceMap) {
        switch (this.kind) {
            case 1:
                // Kind 1 wraps the loader the resource map builds for Uri to InputStream, and
                // every other kind wraps the one for RemoteUrl to InputStream.
                return new UriStreamLoader(activeResourceMap.build(Uri.class, InputStream.class), 0);
            default:
                return new RemoteUrlStreamLoader(activeResourceMap.build(RemoteUrl.class, InputStream.class));
        }
    }
}

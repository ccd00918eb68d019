/*
 * FeatureFlag is one class whose integer type picks its behaviour. The static constants with types
 * 20 to 29 read measurement settings through create(), each returning a Boolean, Long, Integer or
 * String. now() picks a clock by type, and toString gives custom text for types 1 and 9. The same
 * class also plugs media sources, component lookups and model loaders into the interfaces it
 * implements, and it carries two static helpers: one builds a line path and one tests for the main
 * thread.
 */
package unnamed;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.graphics.Path;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;

public final class FeatureFlag implements ViewFactory, MediaDataSourceSetter, ValueProvider6 {
    /**
     * Chosen once at construction and read by toString, create and now. The constants below use 16
     * and 19 to 29, the no-arg constructor uses 13 and forBoolean uses 4.
     */
    public final int type;

    public FeatureFlag(int i) {
        this.type = i;
    }

    public static FeatureFlag cachedFallback;
    /**
     * Types 20 to 28 each have their own branch in create(). Type 29
     * (SGTM_MIN_DELAY_AFTER_BROADCAST) has no case and reaches create() through its default
     * branch.
     */
    public static final FeatureFlag BOOLEAN_FLAG_KEY = new FeatureFlag(20);
    public static FeatureFlag cachedSlot;
    public static FeatureFlag cachedTrue;
    public static final FeatureFlag MAX_ERROR_EVENTS_PER_DAY = new FeatureFlag(23);
    public static final FeatureFlag MAX_REALTIME_EVENTS_PER_DAY = new FeatureFlag(24);
    public static final FeatureFlag SGTM_BATCH_RETRY_INTERVAL = new FeatureFlag(27);
    public static final FeatureFlag SGTM_GOOGLE_SIGNAL_URL = new FeatureFlag(25);
    public static final FeatureFlag SGTM_MAX_QUEUED_BATCHES = new FeatureFlag(28);
    public static final FeatureFlag SGTM_MIN_DELAY_AFTER_BROADCAST = new FeatureFlag(29);
    public static final FeatureFlag SGTM_UPLOAD_RETRY_INTERVAL = new FeatureFlag(26);
    public static final FeatureFlag STRING_FLAG_KEY = new FeatureFlag(22);
    public static final FeatureFlag UNINSTALL_AD_ID_CACHE_TIME = new FeatureFlag(21);
    public static final FeatureFlag UNKNOWN_KEY = new FeatureFlag(16);
    public static final FeatureFlag UNKNOWN_KEY_19 = new FeatureFlag(19);

    @Override
    public final String toString() {
        // Only types 1 and 9 have custom text. Every other type falls back to Object's
        // class-name@hash form.
        switch (type) {
            default:
                return super.toString();
            case 1:
                return "ReusedSlotId";
            case 9:
                Class<Application> clazz = Application.class;
                int id = (int) hashCode();
                // Base 16 with Integer.toString keeps the sign, so a hash of 255 gives "ff" and a
                // hash of -255 gives "-ff".
                String hexHash = Integer.toString(id, 16);
                hexHash.getClass();
                // With a hash of 255 this yields "CreationExtras.Key@ff<" plus the Kotlin name of
                // Application plus ">".
                String str = "CreationExtras.Key@" + hexHash + "<" + ReflectionHolder.kotlinClass(clazz).getName() + ">";
                return str;
        }
    }

    /**
     * Only a true argument creates the shared type-4 instance, and only on the first call. Later
     * calls return it for either argument. A false call made before any true call returns null.
     */
    public static FeatureFlag forBoolean(boolean value) {
        FeatureFlag cached = FeatureFlag.cachedTrue;
        if (cached == null && value) {
            return FeatureFlag.cachedTrue = new FeatureFlag(4);
        }
        return cached;
    }

    /**
     * Each branch returns the current value of one named setting from its flag factory. The
     * Integer-typed branches narrow a Long with an int cast, so any value outside the int range
     * wraps.
     */
    public Object create() {
        switch (this.type) {
            case 20: {
                BooleanFlags flags = (BooleanFlags) BooleanFlagsLoader.INSTANCE.supplier.value;
                boolean booleanValue = (Boolean) BooleanFlags.FLAG.get();
                return new Boolean(booleanValue);
            }
            case 21: {
                List keys = FlagRegistry.KEYS;
                ServiceFlagsLoader.SUPPLIER.get();
                // Passes 3600000 ms (one hour) with the uninstall ad-id cache key and returns the
                // Long as is.
                return (Long) ServiceFlags.FACTORY.longFlag(1, 3600000L, "measurement.app_uninstalled_additional_ad_id_cache_time").get();
            }
            case 22: {
                List keys = FlagRegistry.KEYS;
                StringFlags flags = (StringFlags) StringFlagsLoader.INSTANCE.supplier.value;
                return (String) StringFlags.FLAG.get();
            }
            case 23: {
                List keys = FlagRegistry.KEYS;
                ServiceFlagsLoader.SUPPLIER.get();
                return (int) ((Long) ServiceFlags.FACTORY.longFlag(69, 1000L, "measurement.upload.max_error_events_per_day").get())
                        .longValue();
            }
            case 24: {
                List keys = FlagRegistry.KEYS;
                ServiceFlagsLoader.SUPPLIER.get();
                return (int) ((Long) ServiceFlags.FACTORY.longFlag(74, 10L, "measurement.upload.max_realtime_events_per_day").get())
                        .longValue();
            }
            case 25: {
                List keys = FlagRegistry.KEYS;
                ServiceFlagsLoader.SUPPLIER.get();
                // The only ServiceFlags setting here read as a String; the URL is passed alongside
                // the key.
                return (String) ServiceFlags.FACTORY.stringFlag(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d")
                        .get();
            }
            case 26: {
                List keys = FlagRegistry.KEYS;
                ServiceFlagsLoader.SUPPLIER.get();
                return (Long) ServiceFlags.FACTORY.longFlag(51, 600000L, "measurement.sgtm.upload.retry_interval").get();
            }
            case 27: {
                List keys = FlagRegistry.KEYS;
                ServiceFlagsLoader.SUPPLIER.get();
                return (Long) ServiceFlags.FACTORY.longFlag(41, 1800000L, "measurement.sgtm.batch.retry_interval").get();
            }
            case 28: {
                List keys = FlagRegistry.KEYS;
                ServiceFlagsLoader.SUPPLIER.get();
                return (int) ((Long) ServiceFlags.FACTORY.longFlag(47, 5000L, "measurement.sgtm.upload.max_queued_batches").get())
                        .longValue();
            }
            // Also reached by any type outside 20 to 28, including 29, so those types read the
            // min-delay-after-broadcast setting.
            default: {
                List keys = FlagRegistry.KEYS;
                ServiceFlagsLoader.SUPPLIER.get();
                return (Long) ServiceFlags.FACTORY.longFlag(49, 1000L, "measurement.sgtm.upload.min_delay_after_broadcast").get();
            }
        }
    }

    /**
     * Type 6 uses elapsedRealtime, a monotonic count since boot that keeps running during sleep
     * and ignores wall-clock changes. Every other type uses System.currentTimeMillis, which can
     * jump when the user or network changes the clock.
     */
    public long now() {
        switch (this.type) {
            case 6:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // The object must be a ByteBuffer; any other type fails the cast with ClassCastException
        // before the retriever is touched.
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource((ByteBuffer) obj));
    }

    @Override
    public void setDataSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // Same ByteBuffer cast as the retriever overload, wrapped for MediaExtractor. IOException
        // from setDataSource passes straight to the caller.
        mediaExtractor.setDataSource(new ByteBufferDataSource((ByteBuffer) obj));
    }

    @Override
    public Object getComponents(MultiComponent multiComponent) {
        return AnalyticsConnectorRegistrar.zza(multiComponent);
    }

    @Override
    public ImageModelLoader create(ActiveResourceMap activeResourceMap) {
        // Builds a Uri-to-AssetFileDescriptor loader from the map and wraps it in a UriModelLoader
        // with variant 0.
        return new UriModelLoader(activeResourceMap.build(Uri.class, AssetFileDescriptor.class), 0);
    }

    public FeatureFlag() {
        // Fixes type 13; the empty list built next is never stored.
        this(13);
        List emptyList = Collections.emptyList();
    }

    /**
     * Returns a new open path holding one straight segment, with no close; callers draw it with a
     * stroke paint.
     */
    public static Path createLinePath(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    public static final boolean isMainThread(){
        // On a thread that never prepared a Looper, myLooper() is null, so this returns false
        // there.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}

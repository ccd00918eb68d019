/*
 * Bundles many small interface implementations in one class. The int mode, fixed at construction,
 * selects behaviour only in toString and getCipher, and the other methods ignore it. The extra
 * constructors keep none of their arguments and only fix the mode at 20, 17 or 3. The bitmap-pool
 * methods keep nothing: every get allocates a new bitmap and every put recycles it.
 */
package unnamed;

import okhttp3.CipherSuite;

import kotlin.coroutines.CoroutineContext;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class MultiModeHelper implements ArrayPool, FileEncoder, BitmapPool, ViewFactory, ActivityCallbacks, ParcelSerializer, CoroutineContext.Key, MemoryTrimmable, ImageHeaderParser, CipherFactory {
    public final int mode;

    public MultiModeHelper(int mode) {
        this.mode = mode;
    }

    /**
     * The cipher suite of this Java name, from OkHttp's table of known suites.
     */
    public static CipherSuite cachedCipherSuite(String str) {
        return CipherSuite.forJavaName(str);
    }

    public static FreshnessResult freshnessCheck(Date notBefore, Date startDate) {
        // MAX_AGE_DAYS is the window, in days, within which startDate counts as recent.
        long j = FreshnessResult.MAX_AGE_DAYS;
        // A null startDate throws NullPointerException before anything else; a null notBefore then
        // returns (true, true) at once.
        startDate.getClass();
        if (notBefore == null) {
            return new FreshnessResult(true, true);
        }
        // z is true when startDate is at most MAX_AGE_DAYS old; otherwise notBefore is compared
        // with the current time instead, so the first result says whether notBefore lies after the
        // chosen reference.
        boolean z = new Date().getTime() - startDate.getTime() <= java.util.concurrent.TimeUnit.DAYS.toMillis(j);
        if (!z) {
            startDate = new Date();
        }
        return new FreshnessResult(notBefore.after(startDate), z);
    }

    @Override
    public byte[] temp(byte[] bArr, int i, int i2) {
        // Copies i2 bytes from offset i, so (b, 2, 3) yields b[2..4]; a range past the end is
        // zero-padded, and an offset past the end throws.
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    @Override
    public void trim(int level) {
    }

    /**
     * Sizes are packed as two floats, width in the high and height in the low 32 bits;
     * the result carries the smaller ratio in both halves.
     */
    public long computeScale(long j, long j2) {
        // Each ratio is target over source per side: source 100x50 and target 200x50 give 2 and 1,
        // so 1.0 is written to both halves.
        float min = Math.min(Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j >> 32)),
                Float.intBitsToFloat((int) (j2 & 0xffffffffL)) / Float.intBitsToFloat((int) (j & 0xffffffffL)));
        return (long) Float.floatToRawIntBits(min) << 32 | Float.floatToRawIntBits(min) & 0xffffffffL;
    }

    @Override
    public void clearMemory() {
        // Both memory callbacks route to the empty clear and trim, so nothing is freed.
        clear();
    }

    @Override
    public void trimMemory(int level) {
        trim(level);
    }

    public void clear() {
    }

    @Override
    public Bitmap getBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public Bitmap getDirtyBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public Object readCollection(Parcel parcel) {
        // A negative length is the null marker that writeCollection writes; a zero length gives an
        // empty array.
        int length = parcel.readInt();
        if (length < 0) {
            return null;
        }
        char[] chars = new char[length];
        parcel.readCharArray(chars);
        return chars;
    }

    @Override
    public void writeCollection(Object obj, Parcel parcel) {
        char[] cArr = (char[]) obj;
        if (cArr == null) {
            // The value -1 marks null; otherwise the length precedes the chars, in the order
            // readCollection reads them.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(cArr.length);
            parcel.writeCharArray(cArr);
        }
    }

    @Override
    public void putBitmap(Bitmap bitmap) {
        // The bitmap is recycled rather than kept, so it must not be used after being put.
        bitmap.recycle();
    }

    @Override
    public ImageModelLoader create(ActiveResourceMap activeResourceMap) {
        return new StreamModelLoader(0, new PolymorphicAdapter(7));
    }

    @Override
    public String toString() {
        // Modes 1, 2 and 13 have fixed labels; any other mode falls back to Object.toString.
        int i = this.mode;
        if (i == 1) {
            return "Arrangement#Bottom";
        }
        if (i != 2) {
            return i != 13 ? super.toString() : "Empty";
        }
        return "Arrangement#Start";
    }

    @Override
    public void onActivity(Activity activity) {
    }

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no installed package has this name.
        return packageManager.getPackageInfo(str, PackageManager.GET_SIGNATURES).signatures;
    }

    public void computeLayoutOffsets(int i, int[] iArr, MeasureParams measureParams, int[] iArr2) {
        // Left-to-right offsets are running sums from 0, so sizes [10, 20, 30] give [0, 10, 30];
        // iArr2 must be at least as long as iArr.
        if (measureParams == MeasureParams.Ltr) {
            int i2 = 0;
            int i3 = 0;
            for (int i4 : iArr) {
                iArr2[i2] = i3;
                i3 += i4;
                i2++;
            }
            return;
        }
        int length = iArr.length;
        int i5 = 0;
        for (int i6 = 0; i6 < length; i6++) {
            i5 += iArr[i6];
        }
        // Otherwise items are placed in reverse so that the first one ends at i: with i = 100 and
        // the same sizes, the free space 40 goes to the last item and the result is [90, 70, 40].
        int i7 = i - i5;
        for (int size = iArr.length - 1; -1 < size; size--) {
            int i8 = iArr[size];
            iArr2[size] = i7;
            i7 += i8;
        }
    }

    @Override
    public Object getCipher(Provider provider) throws NoSuchAlgorithmException {
        int i = this.mode;
        if (i != 26) {
            // Any mode other than 26 gets a SHA-512 MessageDigest, taken from the given provider
            // when one is passed.
            return provider == null ? MessageDigest.getInstance("SHA-512")
                    : MessageDigest.getInstance("SHA-512", provider);
        }
        return provider == null ? KeyFactory.getInstance("SHA-512")
                : KeyFactory.getInstance("SHA-512", provider);
    }

    public MultiModeHelper(TokenStore tokenStore, Executor executor, ScheduledExecutorService scheduledExecutorService) {
        this(20);
    }

    public MultiModeHelper(FactoryHost factoryHost, FactoryConfig factoryConfig) {
        this(17);
    }

    public void distributeOffsets(int i, int[] iArr, int[] iArr2) {
        int i2 = 0;
        for (int i3 : iArr) {
            i2 += i3;
        }
        // Items keep their order but are packed against the end: i = 100 and sizes [10, 20, 30]
        // give [40, 50, 70]; sizes summing past i give negative offsets.
        int i4 = i - i2;
        int size = iArr.length;
        int i5 = 0;
        int i6 = 0;
        while (i5 < size) {
            int i7 = iArr[i5];
            iArr2[i6] = i4;
            i4 += i7;
            i5++;
            i6++;
        }
    }

    public MultiModeHelper(SuspendHost suspendHost) {
        this(3);
    }

    @Override
    public boolean encode(Object obj, File file, LoadOptions loadOptions) {
        ByteBuffer buffer = (ByteBuffer) obj;
        try {
            // A write failure is reported to the caller only as a false return.
            com.bumptech.glide.util.ByteBufferUtil.toFile(buffer, file);
            return true;
        } catch (IOException e) {
            Log.isLoggable("ByteBufferEncoder", 3);
            return false;
        }
    }

    /**
     * Synchronized on this instance, unlike cachedCipherSuite, which does the same lookup without
     * the lock or the explicit null check.
     */
    public synchronized CipherSuite getCipherSuite(String str) {
        // A null name throws NullPointerException. OkHttp keeps the table, and "TLS_X" and
        // "SSL_X" name the same suite there.
        str.getClass();
        return CipherSuite.forJavaName(str);
    }
}

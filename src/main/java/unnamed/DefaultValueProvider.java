/*
 * Returns a default value chosen by the integer id given at construction, with one id per case in
 * invoke. Most ids give fixed constants, shared descriptors or small new objects. 16 finds
 * SQLiteDatabase's non-public getThreadSession through reflection, and 17 finds beginTransaction
 * on the return type of the cached getThreadSession method. 13 and 18 throw, 0 gives a random
 * number, and any id without a case yields an OffsetPair of zeros.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.biometric.internal.ui.FingerprintDialogActivity;

import java.lang.reflect.Method;

import kotlin.KotlinNothingValueException;

public final class DefaultValueProvider implements StaticProvidable {
    public final int id;

    /**
     * The first argument is not stored; both constructors keep only the id.
     */
    public DefaultValueProvider(RoomFlowDelegate m, int i) {
        id = i;
    }

    public DefaultValueProvider(int i) {
        id = i;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Method threadSession = null;
        UnitValue unitValue = UnitValue.UNIT;

        switch (id) {
            case 24:
                return JsonPrimitiveSerializer.DESCRIPTOR;
            case 25:
                return IntSerializer.DESCRIPTOR;
            case 26:
                return LongSerializer.DESCRIPTOR;
            case 27:
                return StringSerializer.DESCRIPTOR;
            case 28:
                return ListWrapperSerializer.descriptor;
            case 23:
                return unitValue;
            case 22:
                return unitValue;
            case 21:
                return new DimensionValue(48.0F);
            case 20:
                return null;
            case 19:
                SwitchableFactory factory = SharedInstances.instance;
                return Sentinels2.VALUE;
            case 18:
                // Reached when the composition local was never provided; the default fails instead
                // of returning a value.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 17:
                // Looks up beginTransaction on the class returned by getThreadSession
                try {
                    Method getThreadSession = (Method) ReflectionCache.threadSessionMethod.getValue();
                    if (getThreadSession != null) {
                        Class returnType = getThreadSession.getReturnType();
                        if (returnType != null) {
                            // Builds the signature beginTransaction(int,
                            // SQLiteTransactionListener, int, CancellationSignal), so slots 0 and
                            // 2 both hold int.class.
                            Class[] parameterTypes = new Class[4];
                            Class intType = parameterTypes[0] = int.class;
                            parameterTypes[1] = SQLiteTransactionListener.class;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = CancellationSignal.class;
                            threadSession = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                } catch (Throwable e) {
                }
                // A null cached method, a null return type or any reflection failure all leave the
                // result null.
                return threadSession;
            case 16:
                try {
                    // getDeclaredMethod reaches the non-public method and setAccessible allows
                    // calling it. On any failure the result stays null.
                    Method getThreadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    getThreadSession.setAccessible(true);
                    threadSession = getThreadSession;
                } catch (Throwable e) {
                }
                return threadSession;
            case 15:
                int fingerprintDialogValue = FingerprintDialogActivity.a0;
                return new IntBox(1);
            case 14:
                return 1.0F;
            case 13:
                Logger3.error("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 12:
                return null;
            case 11:
                return unitValue;
            case 10:
                return unitValue;
            case 9:
                return unitValue;
            case 8:
                return unitValue;
            case 7:
                return true;
            case 6:
                // Every entry is zero except the last two, which are -1 and 65535.
                return LongArrays.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 5:
                return null;
            case 4:
                return new DefaultHolder();
            case 3:
                return new ServiceModule();
            case 2:
                SwitchableFactory factory3 = SyncingCollection.instance;
                return EmojiDefaults.emojiMetadata;
            case 1:
                SwitchableFactory factory2 = SyncingCollection.instance;
                return Sentinels3.VALUE;
            case 0:
                // The bound equals Integer.MAX_VALUE minus 65535. A value from 0 up to one below
                // the bound, plus 65536, therefore lands between 65536 and Integer.MAX_VALUE
                // without overflow.
                return RandomSource2.defaultImpl.nextIntBounded(2147418112) + 65536;
        }
        // Ids with no case fall through to a zero offset pair.
        return new OffsetPair(0, 0);
    }
}

package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import com.bradevan.data.entities.WeightEntry;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.IsoFields;
import java.util.Objects;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public final class DynamicSetting implements AsyncValue, ValueSupplier, ChallengeListener {
    public final int type;

    public DynamicSetting(int type) {
        this.type = type;
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalArgumentWithChar(int ch, Object value, String message) {
        String text = new StringBuilder(message).append(value).append((char) ch).toString();
        throw new IllegalArgumentException(text.toString());
    }

    public static void throwIllegalArgumentWithInt(int value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIOException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void throwIllegalStateWithValues(String message, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void throwIllegalArgumentWithValues(String message, Object first, Object second, Object third, Object fourth) {
        String text = new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalArgument(Object value, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    public static void throwUnsupportedOperationWithMessage(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwKotlinNothingValue() {
        throw new KotlinNothingValueException();
    }

    public static void throwIllegalStateChecked(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString().toString());
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalStateMessage(Object value, String message) {
        String text = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(text);
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedCase() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedState() {
        throw new IllegalStateException();
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwUnsupportedWithMessage(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwKotlinNothing() {
        throw new KotlinNothingValueException();
    }

    public static void throwIllegalStateWithValue(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwIllegalStateWithTwo(String message, Object value, String suffix) {
        throw new IllegalStateException(message + value + suffix);
    }

    public static void throwIllegalArgumentWithValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    @Override
    public void request(ResultCallback callback) {
        switch (this.type) {
            case 0:
                Objects.requireNonNull((TargetWeightProviderImpl) ServiceLocator.get(TargetWeightProvider.class));
                callback.onResult(Objects2.round(5, (Float) AppPreferences.get(AppPreferences.onboardingTargetWeight)));
                return;
            case 1:
                WeightRepositoryImpl repository = (WeightRepositoryImpl) ServiceLocator.get(WeightRepository.class);
                Objects.requireNonNull(repository);
                Objects.requireNonNull((TargetWeightProviderImpl) ServiceLocator.get(TargetWeightProvider.class));
                float targetWeight = (Float) AppPreferences.get(AppPreferences.onboardingTargetWeight);
                Database database = repository.getDatabase();
                TargetWeightCallback targetWeightCallback = new TargetWeightCallback(repository, targetWeight, callback);
                ((DatabaseImpl) database).query(targetWeightCallback);
                return;
            case 2:
                WeightRepositoryImpl repository2 = (WeightRepositoryImpl) ServiceLocator.get(WeightRepository.class);
                Objects.requireNonNull(repository2);
                ChangeNotifier notifier = (ChangeNotifier) ServiceLocator.get(ChangeNotifier.class);
                ListenerCallback listenerCallback = new ListenerCallback(repository2, callback);
                ((ChangeNotifierImpl) notifier).addListener(listenerCallback);
                return;
            case 3:
                WeightRepositoryImpl repository3 = (WeightRepositoryImpl) ServiceLocator.get(WeightRepository.class);
                Database database3 = repository3.getDatabase();
                ExecutorCallback executorCallback = new ExecutorCallback(repository3, callback);
                Objects.requireNonNull((DatabaseImpl) database3);
                TaskExecutor executor = Database.getExecutor();
                CallbackAdapter adapter = new CallbackAdapter(1, executorCallback);
                TaskExecutorImpl executorImpl = (TaskExecutorImpl) executor;
                Objects.requireNonNull(executorImpl);
                ExecutorUtils.runOnSerialExecutorWithCallback(new ExecutorTask(executorImpl, 1), adapter);
                return;
            case 4:
                Database database4 = (Database) ServiceLocator.get(Database.class);
                ForwardingCallback forwardingCallback = new ForwardingCallback(callback, 0);
                ((DatabaseImpl) database4).fetch(forwardingCallback);
                return;
            case 5:
                DataServiceImpl dataService = (DataServiceImpl) ServiceLocator.get(DataService.class);
                Objects.requireNonNull(dataService);
                dataService.enqueue(new DataServiceCallback(dataService, callback));
                return;
            case 6:
                long longValue = (Long) AppPreferences.get(AppPreferences.appInstallTime);
                String str;
                if (-1L == longValue) {
                    str = "";
                } else {
                    LocalDate date = Instant.ofEpochMilli(longValue).atOffset(ZoneOffset.UTC).toLocalDate();
                    str = date.getYear() + "_" + date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
                }
                callback.onResult(str);
                return;
            case 7:
                String[] locales = LocaleUtils.supportedLocales;
                String language = (String) AppPreferences.get(AppPreferences.preselectedLang);
                if (language == null) {
                    language = LocaleUtils.getDefaultLocale().getLanguage();
                    if ("".equals(language)) {
                        language = "";
                    }
                }
                callback.onResult(language);
                return;
            default:
                WeightRepositoryImpl repository4 = (WeightRepositoryImpl) ServiceLocator.get(WeightRepository.class);
                Database database5 = repository4.getDatabase();
                WeightEntriesCallback entriesCallback = new WeightEntriesCallback(repository4, callback);
                ((DatabaseImpl) database5).loadAll(WeightEntry.class, entriesCallback);
                return;
        }
    }

    public boolean isReady() {
        return false;
    }

    public int getIconResId(boolean active) {
        return this.type != 27 ? this.type != 28 ? active ? 2131231126 : 2131231127 : 2131231217 : 2131231219;
    }

    // Reports whether copying a bitmap to a hardware bitmap fails on API 34.
    @Override
    public Object get() {
        int i = Build.VERSION.SDK_INT;
        if (i != 34) {
            return Boolean.FALSE;
        }
        boolean copyFailed = true;
        Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
        Bitmap copy = createBitmap.copy(Bitmap.Config.HARDWARE, false);
        createBitmap.recycle();
        if (copy != null) {
            copyFailed = false;
        }
        Log.isLoggable("GainmapWorkaroundCalc", 2);
        if (copy != null) {
            copy.recycle();
        }
        return Boolean.valueOf(copyFailed);
    }

    public void onStateChanged(boolean active, long time) {
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

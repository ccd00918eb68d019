package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bradevan.R;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.activities.ChallengeSettingsPhotoActivity;
import com.bradevan.view.activities.CompletedChallengesActivity;
import com.bradevan.view.insets.InsetAwareLinearLayout;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * One class serves many roles. The kind and the runtime type of target decide which methods are
 * usable, and each method casts target to the type it needs. Calling a method on an instance built
 * for another role throws ClassCastException.
 */
public class RequestContext implements RootViewProvider, ChangeListener, StateListener, BundleRestorer, Subscriber<CancellableContinuation2, HttpResult>, SignalHandler, ValueProvider8 {
    public static volatile RequestContext instance;
    public static final RequestContext DEFAULT = new RequestContext(1, false);
    public static final FallbackInfo FALLBACK = new FallbackInfo(1);
    public final int kind;
    public Object target;

    /**
     * The boolean is ignored, and target stays null.
     */
    public RequestContext(int i, boolean z) {
        this.kind = i;
    }

    public RequestContext(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The writer's owner is pointed back at this instance so that writeGroup can hand it to
     * serializers.
     */
    public RequestContext(ProtoWriter protoWriter) {
        this.kind = 16;
        Charset charset = ProtoCharsets.CHARSET;
        this.target = protoWriter;
        protoWriter.owner = this;
    }

    /**
     * Kind 12 points target at the settings file inside the crash report directory.
     */
    public RequestContext(ReportFileStore reportFileStore) {
        this.kind = 12;
        this.target = new File((File) reportFileStore.crashlyticsDir, "com.crashlytics.settings.json");
    }

    public RequestContext(Context context, MenuAdapter menuAdapter, View view) {
        this.kind = 28;
        // A -2 width and height make the window wrap its content, and false makes it
        // non-focusable.
        this.target = new PopupWindow(menuAdapter, -2, -2, false);
    }

    /**
     * Kind 7 holds a flag that can be read and changed atomically.
     */
    public RequestContext(boolean z) {
        this.kind = 7;
        this.target = new AtomicBoolean(z);
    }

    /**
     * Kind 2 builds a message info source, kind 22 a LinkedHashMap for putAllPreferences, and any
     * other kind a CopyOnWriteArrayList.
     */
    public RequestContext(int i) {
        this.kind = i;
        switch (i) {
            case 2: {
                MessageInfoSource messageInfoSource;
                try {
                    // Any failure, including the class being absent from the classpath, falls back
                    // to FALLBACK rather than propagating.
                    messageInfoSource = (MessageInfoSource) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", (Class[]) null).invoke((Object) null, (Object[]) null);
                } catch (Exception e) {
                    messageInfoSource = FALLBACK;
                }
                // FallbackInfo.DEFAULT is listed first, then the reflective or fallback source.
                MessageInfoSource[] messageInfoSources = {FallbackInfo.DEFAULT, messageInfoSource};
                CombinedInfoSource combinedInfoSource = new CombinedInfoSource(messageInfoSources);
                Charset charset = CharsetsCompat.CHARSET;
                this.target = combinedInfoSource;
                return;
            }
            case 22:
                this.target = new LinkedHashMap<>();
                return;
            default:
                this.target = new CopyOnWriteArrayList<>();
                return;
        }
    }

    /**
     * Builds an object of the form {"name": str, "parameters": {...bundle entries}}. JSONObject
     * drops entries whose value is null and throws JSONException for NaN or infinite numbers.
     */
    public static String toEventJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    public void disconnect() {
        ((HttpURLConnection) this.target).disconnect();
    }

    /**
     * Target must be the LinkedHashMap of kind 22. Accepted values are null, boolean, byte, int,
     * long, float, double, String, the boxed arrays of these, and String[]. Any other type, such
     * as short or char, reaches throwIllegalArgument. Entries stored before a bad one stay stored.
     */
    public void putAllPreferences(HashMap hashMap) {
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
            if (value != null) {
                KotlinClassRef kotlinClass = ReflectionHolder.kotlinClass(value.getClass());
                if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Boolean.TYPE))) {
                    if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Byte.TYPE))) {
                        if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Integer.TYPE))) {
                            if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Long.TYPE))) {
                                if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Float.TYPE))) {
                                    if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Double.TYPE))) {
                                        if (!kotlinClass.equals(ReflectionHolder.kotlinClass(String.class))) {
                                            if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Boolean[].class))) {
                                                if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Byte[].class))) {
                                                    if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Integer[].class))) {
                                                        if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Long[].class))) {
                                                            if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Float[].class))) {
                                                                if (!kotlinClass.equals(ReflectionHolder.kotlinClass(Double[].class))) {
                                                                    if (!kotlinClass.equals(ReflectionHolder.kotlinClass(String[].class))) {
                                                                        // Primitive arrays are stored boxed
                                                                        if (kotlinClass.equals(ReflectionHolder.kotlinClass(boolean[].class))) {
                                                                            boolean[] zArr = (boolean[]) value;
                                                                            int i = ArraysJvm.ELEMENT_SIZE;
                                                                            Integer valueOf = Integer.valueOf(zArr.length);
                                                                            Boolean[] boolArr = new Boolean[valueOf.intValue()];
                                                                            for (int i2 = 0; i2 < valueOf.intValue(); i2++) {
                                                                                boolArr[i2] = Boolean.valueOf(zArr[i2]);
                                                                            }
                                                                            // For example, boolean[]{true, false} is stored as
                                                                            // Boolean[]{TRUE, FALSE}.
                                                                            value = (Object[]) boolArr;
                                                                        } else if (kotlinClass.equals(ReflectionHolder.kotlinClass(byte[].class))) {
                                                                            byte[] bArr = (byte[]) value;
                                                                            int i3 = ArraysJvm.ELEMENT_SIZE;
                                                                            Integer valueOf2 = Integer.valueOf(bArr.length);
                                                                            Byte[] bArr2 = new Byte[valueOf2.intValue()];
                                                                            for (int i4 = 0; i4 < valueOf2.intValue(); i4++) {
                                                                                bArr2[i4] = Byte.valueOf(bArr[i4]);
                                                                            }
                                                                            value = (Object[]) bArr2;
                                                                        } else if (kotlinClass.equals(ReflectionHolder.kotlinClass(int[].class))) {
                                                                            int[] iArr = (int[]) value;
                                                                            int i5 = ArraysJvm.ELEMENT_SIZE;
                                                                            Integer valueOf3 = Integer.valueOf(iArr.length);
                                                                            Integer[] numArr = new Integer[valueOf3.intValue()];
                                                                            for (int i6 = 0; i6 < valueOf3.intValue(); i6++) {
                                                                                numArr[i6] = Integer.valueOf(iArr[i6]);
                                                                            }
                                                                            value = (Object[]) numArr;
                                                                        } else if (kotlinClass.equals(ReflectionHolder.kotlinClass(long[].class))) {
                                                                            long[] jArr = (long[]) value;
                                                                            int i7 = ArraysJvm.ELEMENT_SIZE;
                                                                            Integer valueOf4 = Integer.valueOf(jArr.length);
                                                                            Long[] lArr = new Long[valueOf4.intValue()];
                                                                            for (int i8 = 0; i8 < valueOf4.intValue(); i8++) {
                                                                                lArr[i8] = Long.valueOf(jArr[i8]);
                                                                            }
                                                                            value = (Object[]) lArr;
                                                                        } else if (kotlinClass.equals(ReflectionHolder.kotlinClass(float[].class))) {
                                                                            float[] fArr = (float[]) value;
                                                                            int i9 = ArraysJvm.ELEMENT_SIZE;
                                                                            Integer valueOf5 = Integer.valueOf(fArr.length);
                                                                            Float[] fArr2 = new Float[valueOf5.intValue()];
                                                                            for (int i10 = 0; i10 < valueOf5.intValue(); i10++) {
                                                                                fArr2[i10] = Float.valueOf(fArr[i10]);
                                                                            }
                                                                            value = (Object[]) fArr2;
                                                                        } else if (kotlinClass.equals(ReflectionHolder.kotlinClass(double[].class))) {
                                                                            double[] dArr = (double[]) value;
                                                                            int i11 = ArraysJvm.ELEMENT_SIZE;
                                                                            Integer valueOf6 = Integer.valueOf(dArr.length);
                                                                            Double[] dArr2 = new Double[valueOf6.intValue()];
                                                                            for (int i12 = 0; i12 < valueOf6.intValue(); i12++) {
                                                                                dArr2[i12] = Double.valueOf(dArr[i12]);
                                                                            }
                                                                            value = (Object[]) dArr2;
                                                                        } else {
                                                                            ArgumentErrors.throwIllegalArgument("Key ", str, " has invalid type ", kotlinClass);
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // A null value is stored, not removed, so the key stays present.
                value = null;
            }
            // Putting an existing key replaces its value but keeps the key's original position in
            // iteration order.
            linkedHashMap.put(str, value);
        }
    }

    /**
     * Target must be the ProtoWriter of kind 16. The message is framed by a start-group tag (wire
     * type 3) and an end-group tag (wire type 4) with the same field number i. The serializer
     * writes through the writer's owner.
     */
    public void writeGroup(int i, Object obj, MessageSerializer messageSerializer) throws IOException {
        ProtoWriter protoWriter = (ProtoWriter) this.target;
        androidx.datastore.preferences.protobuf.MessageLite message = (androidx.datastore.preferences.protobuf.MessageLite) obj;
        protoWriter.writeTag(i, 3);
        messageSerializer.write(message, protoWriter.owner);
        protoWriter.writeTag(i, 4);
    }

    @Override
    public void onEvent(ChangeEvent changeEvent) {
        // This callback is not expected for this instance. Receiving it is reported rather than
        // handled.
        Logger3.reportUnexpected("Should not be invoked!");
    }

    @Override
    public void onCancel() {
        Logger3.reportUnexpected("Should not be invoked!");
    }

    public void onChallengesLoaded(long j, int[] iArr) {
        CompletedChallengesActivity completedChallengesActivity = (CompletedChallengesActivity) this.target;
        int i = CompletedChallengesActivity.DEFAULT_VALUE;
        ChallengeDataCallback challengeDataCallback = new ChallengeDataCallback(completedChallengesActivity, j, iArr);
        ChallengeStoreImpl challengeStore = (ChallengeStoreImpl) Modules.getInstance(ChallengeStore.class);
        // Challenges newer than j are loaded. The result passes through ChallengeLoadCallback to
        // ChallengeDataCallback, which carries the activity, j and iArr.
        ChallengeLoadCallback challengeLoadCallback = new ChallengeLoadCallback(challengeStore, challengeDataCallback);
        ((ChallengeDatabase) challengeStore.getDatabase()).queryAfterTimestamp(Challenge.class, j, challengeLoadCallback);
    }

    @Override
    public void onReset() {
        Logger3.reportUnexpected("Should not be invoked!");
    }

    /**
     * The target must be a BaseSignInActivity and the argument a GoogleSignInAccount.
     */
    @Override
    public void onSignedIn(Object obj) {
        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) obj;
        BaseSignInActivity baseSignInActivity = (BaseSignInActivity) this.target;
        baseSignInActivity.loadAccount();
        baseSignInActivity.onSignInCancelled();
        PreferenceKey signedInKey = AppPreferences.shouldUserBeSignedInToGoogleDrive;
        SyncOptions syncOptions;
        // The flag is read before it is set to true below, so the first sign-in always takes the
        // else branch. There, exercise download depends on the device being online.
        if ((Boolean) AppPreferences.get(signedInKey)) {
            syncOptions = new SyncOptions(0);
            syncOptions.upload = true;
            syncOptions.download = true;
            syncOptions.triggeredByUser = true;
        } else {
            syncOptions = new SyncOptions(0);
            syncOptions.upload = true;
            syncOptions.triggeredByUser = true;
            if (NetworkUtils.isOnline(baseSignInActivity)) {
                syncOptions.download = true;
            }
        }
        AssetSyncScheduler schedulerHolder = (AssetSyncScheduler) Modules.getInstance(AssetSyncService.class);
        boolean uploadBackups = syncOptions.upload;
        boolean downloadExercises = syncOptions.download;
        boolean downloadProgress = syncOptions.triggeredByUser;
        boolean notifyUser = syncOptions.checkMissingPhotosAfterwards;
        boolean deleteBackups = syncOptions.loadAssetsFirst;
        // Only these five fields are copied into the options that get scheduled.
        SyncOptions builtOptions = new SyncOptions(1);
        builtOptions.upload = uploadBackups;
        builtOptions.download = downloadExercises;
        builtOptions.triggeredByUser = downloadProgress;
        builtOptions.checkMissingPhotosAfterwards = notifyUser;
        builtOptions.loadAssetsFirst = deleteBackups;
        schedulerHolder.scheduleSync(builtOptions);
        AppPreferences.put(signedInKey, Boolean.TRUE);
        ((NotificationManager) baseSignInActivity.getSystemService("notification")).cancel(5001);
        baseSignInActivity.onRetry();
    }

    public void onItemChanged(int i) {
    }

    public short readByte() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        try {
            int read = ((InputStream) this.target).read();
            if (read != -1) {
                return (short) read;
            }
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        } catch (Throwable th) {
            // The catch also receives the EndOfFileException thrown above. It is rethrown
            // unchanged, and IOException from the stream escapes without being declared.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void onStop() {
        Logger3.reportUnexpected("Should not be invoked!");
    }

    @Override
    public void onDelay(long j) {
        Logger3.reportUnexpected("Should not be invoked!");
    }

    @Override
    public void onTimeoutChanged(boolean z, long j) {
        Logger3.reportUnexpected("Should not be invoked!");
    }

    public void onItemHoverExit(MenuItemData menuItemData, MenuItem menuItem) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menuItemData);
    }

    @Override
    public View getRoot() {
        return (InsetAwareLinearLayout) this.target;
    }

    @Override
    public void onResponse(CancellableContinuation2 cancellableContinuation2, HttpResult httpResult) {
        // Each future is completed by either this method or onFailure. A non-success status
        // completes it with an HttpException wrapping the result.
        if (httpResult.status.isSuccessful()) {
            ((FutureHolder) this.target).complete(httpResult.body);
            return;
        }
        ((FutureHolder) this.target).completeExceptionally(new HttpException(httpResult));
    }

    public void onError(Exception exc) {
        ((BackupScreen) ((TaskCallback2) this.target).target).activity.handleAuthError(R.string.error_occurred_check_connectivity_and_try_again_later, exc);
    }

    public void onMessage(CrashlyticsLogger crashlyticsLogger) {
        // Storing the logger enables restore. Until this runs, target is null.
        this.target = crashlyticsLogger;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public void onFailure(CancellableContinuation2 cancellableContinuation2, Throwable th) {
        ((FutureHolder) this.target).completeExceptionally(th);
    }

    public void clearAvatar() {
        ChallengeSettingsPhotoActivity challengeSettingsPhotoActivity = (ChallengeSettingsPhotoActivity) this.target;
        challengeSettingsPhotoActivity.customPhoto = null;
        // This resets to the first icon, so iconIds must not be empty.
        challengeSettingsPhotoActivity.resourceId = (Integer) ChallengeSettingsPhotoActivity.iconIds.get(0);
        challengeSettingsPhotoActivity.refreshPhoto();
    }

    @Override
    public void restore(Bundle bundle, String str) {
        CrashlyticsLogger crashlyticsLogger = (CrashlyticsLogger) this.target;
        // Events arriving before onMessage has supplied a logger are dropped.
        if (crashlyticsLogger != null) {
            try {
                // The timestamp is milliseconds since the core's start time. For example, a start
                // of 1000 and a current time of 4500 give 3500.
                String message = "$A$:" + toEventJson(bundle, str);
                CrashReportingCore core = crashlyticsLogger.core;
                long timestamp = System.currentTimeMillis() - core.startTime;
                ((BackgroundWorker) core.workers.diskWrite).submit(new LogWriteTask(core, timestamp, message));
            } catch (JSONException e) {
                // Events that cannot be serialized are dropped
            }
        }
    }

    @Override
    public Object getValue() {
        DotIndicator dotIndicator = (DotIndicator) this.target;
        return new PaceStartController((DiskCacheFactory) dotIndicator.cacheFactory, (PaceStartBinding) dotIndicator.binding);
    }

    /**
     * All pending callbacks are cleared first, whatever the token, so only the newest selection
     * can open a menu.
     */
    public void onDotSelected(MenuItemData menuItemData, MenuItemModel menuItemModel) {
        CascadingPopup cascadingPopup = (CascadingPopup) this.target;
        Handler handler = cascadingPopup.handler;
        handler.removeCallbacksAndMessages((Object) null);
        ArrayList arrayList = cascadingPopup.pendingMenus;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menuItemData == ((ResultTuple) arrayList.get(i)).second) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int i2 = i + 1;
            // The last entry has no following menu, so null is passed on.
            ResultTuple resultTuple = i2 < arrayList.size() ? (ResultTuple) arrayList.get(i2) : null;
            // Open the following menu after a short hover delay
            handler.postAtTime(new MenuRunnable(this, resultTuple, menuItemModel, menuItemData, 0), menuItemData, SystemClock.uptimeMillis() + 200);
        }
    }

    public int readUInt16() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        // The first byte read is the high byte (big-endian). For example, bytes 0x12 then 0x34
        // give 0x1234, which is 4660.
        int high = readByte() << 8;
        return readByte() | high;
    }

    /**
     * Behaviour is chosen by kind. Kind 5 expects a ContentHolder target and may rewrite the top
     * inset. Every other kind expects a CoordinatorLayout target and returns the incoming insets
     * unchanged.
     */
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsetsCompat) {
        switch (this.kind) {
            case 5: {
                int top = windowInsetsCompat.getTop();
                ContentHolder contentHolder = (ContentHolder) this.target;
                int i = windowInsetsCompat.getTop();
                View anchor = contentHolder.anchorView;
                if (anchor != null && (anchor.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) contentHolder.anchorView.getLayoutParams();
                    boolean z = false;
                    if (contentHolder.anchorView.isShown()) {
                        // Both rects are allocated once and reused on every later pass.
                        if (contentHolder.insetRect == null) {
                            contentHolder.insetRect = new Rect();
                            contentHolder.tempRect = new Rect();
                        }
                        Rect rect = contentHolder.insetRect;
                        Rect rect2 = contentHolder.tempRect;
                        rect.set(windowInsetsCompat.getLeft(), windowInsetsCompat.getTop(), windowInsetsCompat.getRight(), windowInsetsCompat.getBottom());
                        ScreenInsets screenInsets = windowInsetsCompat.impl.getInsets(2);
                        ViewGroup container = contentHolder.container;
                        if (Build.VERSION.SDK_INT >= 29) {
                            boolean checked = FitSystemWindowsHelper.checked;
                            WindowInsetsHelper.computeFitSystemWindows(container, rect, rect2);
                        } else {
                            // View.computeFitSystemWindows is hidden before API 29
                            if (!FitSystemWindowsHelper.checked) {
                                // The flag is set before the lookup, so a failed lookup is not
                                // retried. The method then stays null and rect2 keeps its earlier
                                // contents, which are all zero on the first pass.
                                FitSystemWindowsHelper.checked = true;
                                try {
                                    FitSystemWindowsHelper.method = View.class.getDeclaredMethod("computeFitSystemWindows", new Class[]{Rect.class, Rect.class});
                                    if (!FitSystemWindowsHelper.method.isAccessible()) {
                                        FitSystemWindowsHelper.method.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException e) {
                                }
                            }
                            Method method = FitSystemWindowsHelper.method;
                            if (method != null) {
                                try {
                                    // Invocation failures are ignored, so rect2 may hold values
                                    // from an earlier pass.
                                    method.invoke(container, new Object[]{rect, rect2});
                                } catch (Exception e2) {
                                }
                            }
                        }
                        int i2 = rect2.left;
                        int i3 = rect2.top;
                        int i4 = rect2.right;
                        int i5 = rect2.bottom;
                        // Each margin is the part of the inset the container did not report in
                        // rect2, floored at 0. For example, an inset left of 48 with rect2.left 0
                        // gives a margin of 48, and with rect2.left 60 it gives 0.
                        ScreenInsets screenInsets2 = ScreenInsets.of(Math.max(0, screenInsets.left - i2), Math.max(0, screenInsets.top - i3), Math.max(0, screenInsets.right - i4), Math.max(0, screenInsets.bottom - i5));
                        int i6 = screenInsets2.left;
                        int i7 = screenInsets2.right;
                        if (marginLayoutParams.leftMargin != i6 || marginLayoutParams.rightMargin != i7) {
                            marginLayoutParams.leftMargin = i6;
                            marginLayoutParams.rightMargin = i7;
                            z = true;
                        }
                        ActionBarContextView actionBarContextView = contentHolder.anchorView;
                        actionBarContextView.R = rect.left - i6;
                        actionBarContextView.S = rect.top;
                        actionBarContextView.T = rect.right - i7;
                        actionBarContextView.k();
                        // When the holder does not fit the top and there is a top inset, that
                        // inset is consumed here. The rebuild below only runs because top now
                        // differs.
                        if (!contentHolder.fitsTop && rect.top > 0) {
                            i = 0;
                        }
                    }
                    // Layout params are reassigned only when a margin changed, because
                    // setLayoutParams requests a new layout.
                    if (z) {
                        contentHolder.anchorView.setLayoutParams(marginLayoutParams);
                    }
                }
                if (top != i) {
                    int left = windowInsetsCompat.getLeft();
                    int right = windowInsetsCompat.getRight();
                    int bottom = windowInsetsCompat.getBottom();
                    // The builder is picked by SDK level, newest first, so each device gets the
                    // most specific implementation available.
                    InsetsBuilder insetsBuilderBase = Build.VERSION.SDK_INT >= 36 ? new ProtoWrapper(windowInsetsCompat) : Build.VERSION.SDK_INT >= 35 ? new InsetsImpl35(windowInsetsCompat) : Build.VERSION.SDK_INT >= 34 ? new InsetsImpl34(windowInsetsCompat) : Build.VERSION.SDK_INT >= 31 ? new InsetsImpl31(windowInsetsCompat) : Build.VERSION.SDK_INT >= 30 ? new InsetsImpl30(windowInsetsCompat) : Build.VERSION.SDK_INT >= 29 ? new InsetsImpl29(windowInsetsCompat) : new InsetsImplBase(windowInsetsCompat);
                    insetsBuilderBase.setInsets(ScreenInsets.of(left, i, right, bottom));
                    windowInsetsCompat = insetsBuilderBase.build();
                }
                WeakHashMap weakHashMap = ViewCompatHelper.tagMap;
                WindowInsets windowInsets = windowInsetsCompat.toWindowInsets();
                if (windowInsets != null) {
                    // The view's own result is returned only when it differs. Otherwise the
                    // possibly rebuilt compat insets are kept.
                    WindowInsets onApplyWindowInsets = view.onApplyWindowInsets(windowInsets);
                    if (!onApplyWindowInsets.equals(windowInsets)) {
                        return WindowInsetsWrapper.toWindowInsetsCompat(view, onApplyWindowInsets);
                    }
                }
                return windowInsetsCompat;
            }
            default: {
                WindowInsetsImpl windowInsetsImpl = windowInsetsCompat.impl;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                // Work is skipped when the insets equal the last ones stored, so repeated
                // dispatches do not request layout again.
                if (!Objects.equals(coordinatorLayout.K, windowInsetsCompat)) {
                    coordinatorLayout.K = windowInsetsCompat;
                    boolean z2 = windowInsetsCompat.getTop() > 0;
                    coordinatorLayout.L = z2;
                    boolean z;
                    // Drawing is skipped only when there is no top inset and no background to
                    // draw.
                    if (z2 || coordinatorLayout.getBackground() != null) {
                        z = false;
                    } else {
                        z = true;
                    }
                    coordinatorLayout.setWillNotDraw(z);
                    if (!windowInsetsImpl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i8 = 0; i8 < childCount; i8++) {
                            View childAt = coordinatorLayout.getChildAt(i8);
                            WeakHashMap weakHashMap2 = ViewCompatHelper.tagMap;
                            if (childAt.getFitsSystemWindows() && ((CoordinatorParams) childAt.getLayoutParams()).behavior != null && windowInsetsImpl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return windowInsetsCompat;
            }
        }
    }

    public void setResourceId(int i) {
        ChallengeSettingsPhotoActivity challengeSettingsPhotoActivity = (ChallengeSettingsPhotoActivity) this.target;
        challengeSettingsPhotoActivity.customPhoto = null;
        challengeSettingsPhotoActivity.resourceId = i;
        challengeSettingsPhotoActivity.refreshPhoto();
    }

    public int readBytes(int i, byte[] bArr) throws DefaultImageHeaderParser$Reader$EndOfFileException {
        try {
            InputStream inputStream = (InputStream) this.target;
            int i2 = 0;
            int i3 = 0;
            // The loop reads until i bytes arrive or the stream ends. If i is 0 it never runs and
            // 0 is returned.
            while (i2 < i && (i3 = inputStream.read(bArr, i2, i - i2)) != -1) {
                i2 += i3;
            }
            // A short read returns the partial count. EndOfFileException is thrown only when the
            // stream was already at its end. For example, asking for 10 with 4 bytes left returns
            // 4, and the next call throws.
            if (i2 != 0 || i3 != -1) {
                return i2;
            }
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public long skip(long j) {
        try {
            InputStream inputStream = (InputStream) this.target;
            // Negative counts skip nothing.
            if (j < 0) {
                return 0;
            }
            long j2 = j;
            while (j2 > 0) {
                long skip = inputStream.skip(j2);
                if (skip > 0) {
                    j2 -= skip;
                } else if (inputStream.read() != -1) {
                    j2--;
                } else {
                    // The result is the number of bytes actually passed. For example, j = 100 with
                    // 30 bytes left returns 30.
                    return j - j2;
                }
            }
            return j - j2;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public void setTitle(String str) {
        // A null title leaves the current text in place.
        if (str != null) {
            ((TextView) ((PaceStartBinding) this.target).titleView).setText(str);
        }
    }

    public void onVisibility(int i) {
    }

    public void restoreEvent(Bundle bundle) {
        AnalyticsWrapper analyticsWrapper = (AnalyticsWrapper) this.target;
        // Nothing is logged when the event or parameter name is blocked, or when the bundle
        // already holds any name from eventParamNames.
        if (!AnalyticsFilter.blockedEvents.contains("clx") && !AnalyticsFilter.blockedParams.contains("_ae")) {
            ArrayBackedList arrayBackedList = AnalyticsFilter.eventParamNames;
            int length = arrayBackedList.length;
            int i = 0;
            while (i < length) {
                if (!bundle.containsKey((String) arrayBackedList.get(i))) {
                    i++;
                } else {
                    return;
                }
            }
            // This adds an entry to the caller's bundle before logging it.
            bundle.putLong("_r", 1);
            analyticsWrapper.connector.logEvent("clx", "_ae", bundle);
        }
    }

    public void onBackupDone() {
        BackupScreen backupScreen = (BackupScreen) ((TaskCallback2) this.target).target;
        backupScreen.activity.dismissLoading();
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(backupScreen.activity, R.string.backup_created, 1).show();
        AppUtils3.logSimpleEvent("backup_created");
        AssetSyncScheduler schedulerHolder = (AssetSyncScheduler) Modules.getInstance(AssetSyncService.class);
        // After a backup, assets are downloaded and the user is notified. Nothing is uploaded or
        // deleted.
        SyncOptions syncOptions = new SyncOptions(1);
        syncOptions.upload = false;
        syncOptions.download = true;
        syncOptions.triggeredByUser = true;
        syncOptions.checkMissingPhotosAfterwards = true;
        syncOptions.loadAssetsFirst = false;
        schedulerHolder.scheduleSync(syncOptions);
    }

    public void onProgress(int i, float f) {
    }

    public void onCompleted() {
        ((ChallengeSettingsPhotoActivity) this.target).photoCapture.setListener(null);
    }

    public MediaUploadRequest buildRequest(DriveFile driveFile, ProgressListener progressListener) {
        boolean z = false;
        // Target must be a DriveClient.
        MediaUploadRequest mediaUploadRequest = new MediaUploadRequest((DriveClient) this.target, "POST", Logger3.concat(new StringBuilder("/upload/"), ((DriveClient) this.target).uploadBaseUrl, "files"), driveFile, DriveFile.class);
        RequestHolder requestHolder = mediaUploadRequest.holder;
        EntryResult2 entryResult2 = requestHolder.requestFactory;
        String str = requestHolder.authValue;
        MediaContent mediaContent = (MediaContent) entryResult2.content;
        // Content is wrapped with the auth value only when one exists. Without content, the auth
        // value alone becomes the content.
        if (str != null) {
            if (mediaContent == null) {
                mediaContent = new PlayCoreLogger(str, 1);
            } else {
                mediaContent = new PhotoItem2(7, mediaContent, str);
            }
        }
        mediaUploadRequest.uploader = new UploadRequestBody(progressListener, (MediaHeaders) entryResult2.mediaTypes, mediaContent);
        String str2 = mediaUploadRequest.httpMethod;
        if (str2.equals("POST") || str2.equals("PUT") || str2.equals("PATCH")) {
            z = true;
        }
        // Uploads are allowed only with POST, PUT or PATCH.
        DimensionUtils.checkArgument(z);
        UploadRequestBody uploadRequestBody = mediaUploadRequest.uploader;
        uploadRequestBody.method = str2;
        ContentSource contentSource = mediaUploadRequest.bytes;
        // The uploader's source is replaced only when bytes were supplied.
        if (contentSource != null) {
            mediaUploadRequest.uploader.source = contentSource;
        }
        return mediaUploadRequest;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}

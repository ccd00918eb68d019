/*
 * Bundles many small, unrelated callbacks into one class. The variant chosen at construction
 * decides how the shared payload is cast and which branch of a multi-variant method runs. Each
 * constructor sets variant and payload together. A few also link the new object into its payload
 * or hand it to an SDK. Methods that never read variant assume the payload type of the single use
 * they serve, so the constructor has to match the interface method that will later be called, or
 * the cast fails.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bradevan.data.common.LINK;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.Period;
import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.view.activities.ProgressFullScreenActivity;
import com.bradevan.view.activities.SettingsActivity;
import com.bradevan.view.activities.StatusFreeOfferActivity;
import com.bradevan.view.activities.StatusPremiumCanceledActivity;
import com.bradevan.view.common.MeasureUnit;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class TaskDispatcher implements Provider2, BooleanChangeListener, StepListener, PurchaseListener5, Handler2, ResultSupplier, SqlQuery, InterpolatorLookup, FileEncoder, RemoteTask, DigestUpdater, ConnectionEvents, ChartOpenListener {
    public final int variant;
    /**
     * The payload's type depends on the constructor used. For variant 12 it is a four-byte buffer,
     * and otherwise it is a screen, callback, query or list.
     */
    public Object payload;

    /**
     * The middle argument is ignored, and only obj2 is kept as the payload.
     */
    public TaskDispatcher(int i, Object obj, Object obj2) {
        this.variant = i;
        this.payload = obj2;
    }

    /**
     * Only the feature source is stored, and the other two arguments are dropped.
     */
    public TaskDispatcher(PlatformFeatureSet platformFeatureSet, FeatureSource featureSource, FeatureOptions featureOptions) {
        this.variant = 16;
        this.payload = featureSource;
    }

    public TaskDispatcher(AppMeasurementSdk appMeasurementSdk, HandlerHolder handlerHolder) {
        this.variant = 22;
        this.payload = handlerHolder;
        // payload is assigned before this call, so the forwarder that receives this instance
        // already sees the handler holder.
        appMeasurementSdk.a(new AnalyticsEventForwarder(1, this));
    }

    public TaskDispatcher(ProtoOutput protoOutput) {
        this.variant = 19;
        this.payload = protoOutput;
        // The output and this object now refer to each other, the output holding this one as its
        // writer.
        protoOutput.writer = this;
    }

    public TaskDispatcher(int i, Object obj) {
        this.variant = i;
        this.payload = obj;
    }

    public TaskDispatcher(int i) {
        this.variant = i;
        switch (i) {
            // Variant 12 gets room for exactly one int, which update appends to a digest. Every
            // other variant leaves payload null.
            case 12:
                this.payload = ByteBuffer.allocate(4);
                return;
            default:
                return;
        }
    }

    public TaskDispatcher(Density density) {
        this.variant = 5;
        float f = ViewConfigs.SCROLL_FRICTION;
        FlingSpec flingSpec = new FlingSpec(0);
        flingSpec.friction = f;
        // density is taken as pixels per dp. For example, a density of 2 gives 2 × 386.0878 × 160
        // × 0.84 ≈ 103,780.
        float j = density.getDensity();
        float f2 = FlingConstants.rate;
        // Gravity in inches per second squared, scaled by pixels per inch and a tuning factor.
        flingSpec.physicalCoefficient = j * 386.0878f * 160.0f * 0.84f;
        this.payload = flingSpec;
    }

    @Override
    public FloatInterpolator get(int i) {
        // The index is ignored, and the payload is returned as the interpolator every time.
        return (FloatInterpolator) this.payload;
    }

    @Override
    public void applyStep(int i, int i2) {
        // i is the picker position and i2 the number of positions, so at least two positions are
        // expected. For example, with i2 = 11, i = 5 and a range of 50 to 100, the fraction is 0.5
        // and the raw weight is 75.
        WeightPlanPresenter weightPlanPresenter = (WeightPlanPresenter) ((WeightPlanScreen7Fragment) this.payload).navigator;
        WeightGoalState state = weightPlanPresenter.goalState;
        MeasureUnit weightUnit = state.weightUnit;
        // The range depends on the weight unit and on whether the objective is weight loss.
        ValuePair pair = AchievementClientBase.getWeightRange(weightUnit, GoalObjective.LOSE_WEIGHT.equals(state.objective));
        float max = (Float) pair.second;
        Float min = (Float) pair.first;
        // Map the picker position linearly onto the allowed weight range.
        float weight = NumberRounding.round(2, ((max - min) * ((float) i / (i2 - 1)) + min) / weightUnit.factor) * weightUnit.factor;
        WeightGoalState current = weightPlanPresenter.goalState;
        // The state is replaced by a copy in which only the eighth constructor argument takes the
        // new weight.
        weightPlanPresenter.goalState = new WeightGoalState(current.isMetric, current.targetWeight, current.heightUnit, current.weightUnit, current.startWeight, current.startEntry, current.currentEntry, weight, current.cachedIndex, current.objective);
        // The flag is set before refresh, so the redraw sees that the pace changed.
        weightPlanPresenter.paceChanged = true;
        weightPlanPresenter.refresh();
    }

    // The three buttons of the status screens: close, terms of use, restore purchases.
    @Override
    public void onPrimaryAction() {
        // Close runs through onBillingConnected, whose branches reset the screen's controller or
        // adapter.
        onBillingConnected();
    }

    @Override
    public void onSecondaryAction() {
        // Terms of use runs through onBillingDisconnected.
        onBillingDisconnected();
    }

    @Override
    public void onDefaultAction() {
        // Restore runs through onPurchaseCancelled.
        onPurchaseCancelled();
    }

    @Override
    public void onBillingConnected() {
        // Variant 7 is the free-offer screen, and any other variant treats the payload as the
        // premium-canceled screen.
        switch (this.variant) {
            case 7:
                StatusFreeOfferActivity statusFreeOfferActivity = (StatusFreeOfferActivity) this.payload;
                statusFreeOfferActivity.overlayController.reset();
                return;
            default:
                StatusPremiumCanceledActivity statusPremiumCanceledActivity = (StatusPremiumCanceledActivity) this.payload;
                statusPremiumCanceledActivity.footerAdapter.reset();
                return;
        }
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        switch (this.variant) {
            case 18: {
                TaskCompletionWrapper taskCompletionWrapper = (TaskCompletionWrapper) obj2;
                BinderProxyBase proxy = (RemoteService) ((RemoteClient) obj).getService();
                // Variant 18 sends the request as a transaction with code 1 and completes the task
                // with null once the send returns.
                RequestParcel requestParcel = (RequestParcel) this.payload;
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(proxy.descriptor);
                int marker = ParcelSupport.initMarker;
                // A presence flag comes before the request, so a null request is sent as a single
                // 0.
                if (requestParcel == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    requestParcel.writeToParcel(parcel, 0);
                }
                try {
                    // One-way call, no reply parcel.
                    proxy.remote.transact(1, parcel, null, 1);
                } finally {
                    // The parcel is recycled even when transact throws. In that case the task is
                    // left unset and the RemoteException propagates.
                    parcel.recycle();
                }
                taskCompletionWrapper.setResult(null);
                return;
            }
            // Variant 27 uses service code 10 with callback kind 0, and the default uses code 12
            // with kind 1. Here the BlockstoreCallback, not this method, completes the task.
            case 27: {
                BaseServiceClient client = (BlockstoreClient) obj;
                TaskCompletionWrapper taskCompletionWrapper3 = (TaskCompletionWrapper) obj2;
                BlockstoreCallback callback = new BlockstoreCallback(0, taskCompletionWrapper3);
                BlockstoreServiceProxy serviceProxy = (BlockstoreServiceProxy) client.getService();
                ParcelableBinaryPayload parcelableBinaryPayload = (ParcelableBinaryPayload) this.payload;
                Parcel parcel3 = Parcel.obtain();
                parcel3.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService");
                int marker2 = BinderSupport.initMarker;
                parcel3.writeStrongBinder(callback);
                // The 1 marks a present parcelable ahead of its fields.
                parcel3.writeInt(1);
                parcelableBinaryPayload.writeToParcel(parcel3, 0);
                serviceProxy.call(parcel3, 10);
                return;
            }
            default: {
                BaseServiceClient client2 = (BlockstoreClient) obj;
                TaskCompletionWrapper taskCompletionWrapper4 = (TaskCompletionWrapper) obj2;
                BlockstoreCallback callback2 = new BlockstoreCallback(1, taskCompletionWrapper4);
                BlockstoreServiceProxy serviceProxy2 = (BlockstoreServiceProxy) client2.getService();
                BlockstoreRequest blockstoreRequest = (BlockstoreRequest) this.payload;
                Parcel parcel4 = Parcel.obtain();
                parcel4.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService");
                int marker3 = BinderSupport.initMarker;
                parcel4.writeStrongBinder(callback2);
                parcel4.writeInt(1);
                blockstoreRequest.writeToParcel(parcel4, 0);
                serviceProxy2.call(parcel4, 12);
                return;
            }
        }
    }

    @Override
    public Object buildMonthCounts() {
        // Keys are ordered by the comparator, and each value counts how many dates fall in that
        // month across all challenges. For example, two dates in one month and one in the next
        // give counts of 2 and 1. A date that appears in two challenges is counted twice.
        TreeMap treeMap = new TreeMap(new VariantComparator(17));
        Iterator it = ((List) this.payload).iterator();
        while (it.hasNext()) {
            // Count the dates falling in each month.
            for (LocalDate date : (HashSet<LocalDate>) ((Challenge2) it.next()).dates) {
                YearMonth from = YearMonth.from(date);
                Integer num = (Integer) treeMap.get(from);
                treeMap.put(from, Integer.valueOf(num == null ? 1 : 1 + num.intValue()));
            }
        }
        return treeMap;
    }

    @Override
    public void onPurchased(PURCHASE purchase) {
        StatusFreeOfferActivity statusFreeOfferActivity = (StatusFreeOfferActivity) this.payload;
        SpecialOfferFragment specialOfferFragment = (SpecialOfferFragment) statusFreeOfferActivity.presenter;
        // The selection is stored before refresh and before startPurchase, which reads it back
        // from the fragment.
        specialOfferFragment.selectedPurchase = purchase;
        specialOfferFragment.refresh();
        AppUtils3.logSimpleEvent("p_ui_buy_card_clicked");
        PurchasePresenter purchasePresenter = statusFreeOfferActivity.presenter;
        ActivityCallback activityCallback = new ActivityCallback(10, statusFreeOfferActivity);
        SpecialOfferFragment specialOfferFragment2 = (SpecialOfferFragment) purchasePresenter;
        specialOfferFragment2.startPurchase(specialOfferFragment2.selectedPurchase, activityCallback);
    }

    @Override
    public void onBillingDisconnected() {
        // Both screens open the same terms-of-use link, differing only in which activity is cast.
        switch (this.variant) {
            case 7:
                StatusFreeOfferActivity statusFreeOfferActivity = (StatusFreeOfferActivity) this.payload;
                Navigation.openLink(statusFreeOfferActivity, LINK.TERMS_OF_USE);
                return;
            default:
                StatusPremiumCanceledActivity statusPremiumCanceledActivity = (StatusPremiumCanceledActivity) this.payload;
                Navigation.openLink(statusPremiumCanceledActivity, LINK.TERMS_OF_USE);
                return;
        }
    }

    /**
     * Both connection events are passed unchanged to the ConnectionCallbacks held as the payload.
     */
    @Override
    public void onConnectionSuspended(int i) {
        ((ConnectionCallbacks) this.payload).onConnectionSuspended(i);
    }

    @Override
    public void onConnected() {
        ((ConnectionCallbacks) this.payload).onConnected();
    }

    @Override
    public void onPurchaseCancelled() {
        // The toast flag is set before restorePurchases is called. The two screens name it
        // differently, showToast versus showErrorToast.
        switch (this.variant) {
            case 7:
                StatusFreeOfferActivity statusFreeOfferActivity = (StatusFreeOfferActivity) this.payload;
                statusFreeOfferActivity.showToast = true;
                ((RestorePurchasesViewModel) statusFreeOfferActivity.presenter).restorePurchases();
                return;
            default:
                StatusPremiumCanceledActivity statusPremiumCanceledActivity = (StatusPremiumCanceledActivity) this.payload;
                statusPremiumCanceledActivity.showErrorToast = true;
                ((RestorePurchasesViewModel) statusPremiumCanceledActivity.presenter).restorePurchases();
                return;
        }
    }

    @Override
    public Object get() {
        // Variant 1 builds a new wrapper around the inner provider's instance on every call. The
        // default variant reports whether the named package is installed.
        switch (this.variant) {
            case 1: {
                ProvidedInstance providedInstance = (ProvidedInstance) ((Provider2) this.payload).get();
                return new InstanceWrapper(providedInstance);
            }
            default: {
                Context context = (Context) ((MultiComponent) this.payload).root;
                Object monitor = PackageCheck.monitor;
                Object maybeValue;
                try {
                    ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
                    // requireNonNull ensures the present case never wraps null, and a missing
                    // package yields the absent singleton instead.
                    maybeValue = new PresentOptional(Objects.requireNonNull(applicationInfo));
                } catch (PackageManager.NameNotFoundException unused) {
                    maybeValue = AbsentOptional.INSTANCE;
                }
                return maybeValue;
            }
        }
    }

    @Override
    public boolean encode(Object obj, File file, LoadOptions loadOptions) {
        InputStream inputStream = (InputStream) obj;
        BufferPool bufferPool = (BufferPool) this.payload;
        // The borrowed buffer is always returned to the pool in the finally block, including on
        // failure.
        byte[] buffer = (byte[]) bufferPool.get(65536, byte[].class);
        boolean z = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try means a failing close reports false rather than true. The
            // second close in finally then hits an already closed stream.
            outputStream.close();
            z = true;
        } catch (IOException unused) {
            // The result of the logging check is not used, so a failure shows only through the
            // false return.
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused2) {
                }
            }
            bufferPool.put(buffer);
        }
        return z;
    }

    @Override
    public void openChart(Object obj, Object obj2) {
        Period period = (Period) obj;
        MeasurementType measurementType = (MeasurementType) obj2;
        WeightFragment weightFragment = ((WeightFragmentCallbacks) this.payload).fragment;
        Intent intent = new Intent(weightFragment.requireContext(), ProgressFullScreenActivity.class);
        // The measurement type is converted to a parcelable for the extra, and period is put as it
        // is.
        intent.putExtra("MEASUREMENT_TYPE", ParcelUtils.toParcelable(measurementType));
        intent.putExtra("PERIOD", period);
        weightFragment.photoPickLauncher.launch(intent);
    }

    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        // A null integer leaves the digest untouched, so even the key bytes are not added.
        if (num == null) {
            return;
        }
        messageDigest.update(bArr);
        // Synchronizing on the shared buffer keeps concurrent calls from interleaving the reset,
        // write and read.
        synchronized (((ByteBuffer) this.payload)) {
            ((Buffer) ((ByteBuffer) this.payload)).position(0);
            // The position is reset first, so the array holds only these four bytes in the
            // buffer's big-endian default order. For example, 1 adds the bytes 00 00 00 01.
            messageDigest.update(((ByteBuffer) this.payload).putInt(num.intValue()).array());
        }
    }

    @Override
    public String getSql() {
        return ((BoundQuery) this.payload).sql;
    }

    @Override
    public void writeFields(Binder3 binder3) {
        BoundQuery boundQuery = (BoundQuery) this.payload;
        int length = boundQuery.bindingTypes.length;
        // Binding starts at 1 because SQL parameters are 1-based, so slot 0 of each array is never
        // bound. Type codes 1 to 5 mean long, double, string, blob and null, and any other code
        // binds nothing.
        for (int i = 1; i < length; i++) {
            int i2 = boundQuery.bindingTypes[i];
            if (i2 == 1) {
                binder3.bindLong(i, boundQuery.longBindings[i]);
            } else if (i2 == 2) {
                // The value comes before the index in this call, unlike the others.
                binder3.bindDouble(boundQuery.doubleBindings[i], i);
            } else if (i2 == 3) {
                String str = boundQuery.stringBindings[i];
                // A missing string or blob for its declared type throws a NullPointerException
                // here.
                str.getClass();
                binder3.bindString(i, str);
            } else if (i2 == 4) {
                byte[] bArr = boundQuery.blobBindings[i];
                bArr.getClass();
                binder3.bindBlob(i, bArr);
            } else if (i2 == 5) {
                binder3.bindNull(i);
            }
        }
    }

    public Object queryAsMap() {
        Map map;
        // Builds a map from the first column to the second across all rows of the provider query.
        ContentProviderSettings contentProviderSettings = (ContentProviderSettings) this.payload;
        Cursor query = contentProviderSettings.resolver.query(contentProviderSettings.uri, ContentProviderSettings.COLUMNS, null, null, null);
        if (query == null) {
            // A null cursor or zero rows gives the shared empty map. The zero-row return is inside
            // the try, so the cursor is still closed.
            return Collections.EMPTY_MAP;
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.EMPTY_MAP;
            }
            if (count <= 256) {
                map = new JsonMap(count);
            } else {
                // With capacity equal to the row count and a load factor of 1, the map holds every
                // row without resizing.
                map = new HashMap(count, 1.0f);
            }
            while (query.moveToNext()) {
                // A key that repeats keeps the value from its last row.
                map.put(query.getString(0), query.getString(1));
            }
            return map;
        } finally {
            query.close();
        }
    }

    /**
     * The cast of featureFlags is checked before anything happens, so a null or different type
     * fails before the preference is saved. The event records the new state as enabled or
     * disabled.
     */
    @Override
    public void onEnabledChanged(boolean z) {
        ((NoOpConfigurator) ((SettingsActivity) this.payload).featureFlags).getClass();
        AppPreferences.put(AppPreferences.isHapticFeedbackEnabled, z);
        Bundle bundle = new Bundle();
        bundle.putString("state", z ? "enabled" : "disabled");
        AppUtils3.logBundleEvent(bundle, "settings_haptic_changed");
    }

}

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

/**
 * Each instance plays one role, chosen by variant. The payload is cast to whatever type that role
 * expects, so pairing a variant with the wrong payload fails with ClassCastException when the
 * method runs.
 */
public final class TaskDispatcher implements Provider2, BooleanChangeListener, WeightStepListener, PurchaseListener5, Handler2, ResultSupplier, SqlQuery, InterpolatorLookup, FileEncoder, RemoteTask, DigestUpdater, ConnectionEvents, ChartOpenListener, ValueCallback, ProtoWriter {
    public final int variant;
    public Object payload;

    public TaskDispatcher(int i, Object obj, Object obj2) {
        this.variant = i;
        this.payload = obj2;
    }

    public TaskDispatcher(PlatformFeatureSet platformFeatureSet, FeatureSource featureSource, FeatureOptions featureOptions) {
        this.variant = 16;
        this.payload = featureSource;
    }

    public TaskDispatcher(AppMeasurementSdk appMeasurementSdk, HandlerHolder handlerHolder) {
        this.variant = 22;
        this.payload = handlerHolder;
        // The forwarder is registered only after payload is set, so an event forwarded right away
        // already sees the handler holder.
        appMeasurementSdk.a(new AnalyticsEventForwarder(1, this));
    }

    public TaskDispatcher(ProtoOutput protoOutput) {
        this.variant = 19;
        this.payload = protoOutput;
        // protoOutput keeps this dispatcher as its writer; writeNestedMessage hands the same
        // object to the schema when it writes a body.
        protoOutput.writer = this;
    }

    public TaskDispatcher(int i, Object obj) {
        this.variant = i;
        this.payload = obj;
    }

    /**
     * Variant 12 needs the 4-byte scratch buffer that update() uses. Other variants start with a
     * null payload.
     */
    public TaskDispatcher(int i) {
        this.variant = i;
        switch (i) {
            case 12:
                this.payload = ByteBuffer.allocate(4);
                return;
            default:
                return;
        }
    }

    /**
     * Builds the fling physics for variant 5. The coefficient grows linearly with screen density,
     * so density 2.0 doubles it.
     */
    public TaskDispatcher(Density density) {
        this.variant = 5;
        float f = ViewConfigs.SCROLL_FRICTION;
        FlingSpec flingSpec = new FlingSpec(0);
        flingSpec.friction = f;
        float j = density.getDensity();
        float f2 = FlingConstants.rate;
        // Gravity in inches per second squared, scaled by pixels per inch and a tuning factor.
        flingSpec.physicalCoefficient = j * 386.0878f * 160.0f * 0.84f;
        this.payload = flingSpec;
    }

    @Override
    public FloatInterpolator get(int i) {
        return (FloatInterpolator) this.payload;
    }

    /**
     * i runs from 0 to i2 - 1: i = 0 gives min and i = i2 - 1 gives max. For example, min 40, max
     * 140, i2 101 and i 50 give 90 before rounding. Rounding to two decimals happens in the unit's
     * own scale: divide by factor, round, then multiply back.
     */
    @Override
    public void updateWeightStep(int i, int i2) {
        WeightPlanPresenter weightPlanPresenter = (WeightPlanPresenter) ((WeightPlanScreen7Fragment) this.payload).presenter;
        WeightGoalState state = weightPlanPresenter.goalState;
        MeasureUnit weightUnit = state.weightUnit;
        ValuePair pair = AchievementClientBase.getWeightRange(weightUnit, GoalObjective.LOSE_WEIGHT.equals(state.objective));
        float max = (Float) pair.second;
        Float min = (Float) pair.first;
        // Map the picker position linearly onto the allowed weight range.
        float weight = NumberRounding.round(2, ((max - min) * ((float) i / (i2 - 1)) + min) / weightUnit.factor) * weightUnit.factor;
        WeightGoalState current = weightPlanPresenter.goalState;
        // The state object is replaced, not mutated. The copy changes only the picked weight, and
        // changed is set before refresh reads it.
        weightPlanPresenter.goalState = new WeightGoalState(current.isMetric, current.targetWeight, current.heightUnit, current.weightUnit, current.startWeight, current.startEntry, current.currentEntry, weight, current.cachedIndex, current.objective);
        weightPlanPresenter.changed = true;
        weightPlanPresenter.refresh();
    }

    // The three buttons of the status screens: close, terms of use, restore purchases.
    @Override
    public void onPrimaryAction() {
        onBillingConnected();
    }

    @Override
    public void onSecondaryAction() {
        onBillingDisconnected();
    }

    @Override
    public void onDefaultAction() {
        onPurchaseCancelled();
    }

    @Override
    public void onBillingConnected() {
        switch (this.variant) {
            case 7:
                StatusFreeOfferActivity statusFreeOfferActivity = (StatusFreeOfferActivity) this.payload;
                statusFreeOfferActivity.dismiss();
                return;
            default:
                StatusPremiumCanceledActivity statusPremiumCanceledActivity = (StatusPremiumCanceledActivity) this.payload;
                statusPremiumCanceledActivity.dismiss();
                return;
        }
    }

    /**
     * Sends the payload to a remote service over Binder. Which call is made depends on variant,
     * and each path completes the given task wrapper or hands it to a callback.
     */
    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        switch (this.variant) {
            case 18: {
                TaskCompletionWrapper taskCompletionWrapper = (TaskCompletionWrapper) obj2;
                BinderProxyBase proxy = (RemoteService) ((RemoteClient) obj).getService();
                RequestParcel requestParcel = (RequestParcel) this.payload;
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(proxy.descriptor);
                int marker = ParcelSupport.initMarker;
                // A 0/1 presence flag comes before the parcelable, so the receiver can tell a null
                // request apart.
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
                    // Recycled even when transact throws.
                    parcel.recycle();
                }
                // There is no reply to wait for, so the task completes as soon as the call has
                // been sent.
                taskCompletionWrapper.setResult(null);
                return;
            }
            case 24: {
                TaskCompletionWrapper taskCompletionWrapper2 = (TaskCompletionWrapper) obj2;
                BinderProxyBase proxy2 = (PhenotypeServiceProxy) ((PhenotypeClient) obj).getService();
                // The result arrives later through this callback stub, which completes the
                // wrapper.
                PhenotypeCallbackStub phenotypeCallbackStub = new PhenotypeCallbackStub((PurchaseQueryClient2) this.payload, taskCompletionWrapper2);
                Parcel parcel2 = proxy2.obtainData();
                BinderParcels.writeBinder(parcel2, phenotypeCallbackStub);
                proxy2.send(parcel2, 27);
                return;
            }
            case 27: {
                BaseServiceClient client = (BlockstoreClient) obj;
                TaskCompletionWrapper taskCompletionWrapper3 = (TaskCompletionWrapper) obj2;
                BlockstoreCallback callback = new BlockstoreCallback(0, taskCompletionWrapper3);
                BlockstoreServiceProxy serviceProxy = (BlockstoreServiceProxy) client.getService();
                ParcelableBinaryPayload parcelableBinaryPayload = (ParcelableBinaryPayload) this.payload;
                Parcel parcel3 = Parcel.obtain();
                parcel3.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService");
                int marker2 = BinderSupport.initMarker;
                // The write order (token, callback binder, presence flag, payload) must match the
                // order the service reads them.
                parcel3.writeStrongBinder(callback);
                // The flag is always 1 here, so the payload must not be null.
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

    /**
     * Counts dates per month across all challenges, and the TreeMap keeps months ordered by its
     * comparator. Dates within one challenge come from a set, but the same date in two challenges
     * counts twice. An empty list gives an empty map.
     */
    @Override
    public Object buildMonthCounts() {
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

    /**
     * The chosen purchase is stored and shown first, because startPurchase reads it back from the
     * fragment.
     */
    @Override
    public void onPurchased(PURCHASE purchase) {
        StatusFreeOfferActivity statusFreeOfferActivity = (StatusFreeOfferActivity) this.payload;
        SpecialOfferFragment specialOfferFragment = (SpecialOfferFragment) statusFreeOfferActivity.presenter;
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

    @Override
    public void onConnectionSuspended(int i) {
        ((ConnectionCallbacks) this.payload).onConnectionSuspended(i);
    }

    @Override
    public void onConnected() {
        ((ConnectionCallbacks) this.payload).onConnected();
    }

    /**
     * The toast flag is set before restorePurchases runs, so it is already true when the restore
     * reports back.
     */
    @Override
    public void onPurchaseCancelled() {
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
        switch (this.variant) {
            case 1: {
                ProvidedInstance providedInstance = (ProvidedInstance) ((Provider2) this.payload).get();
                return new InstanceWrapper(providedInstance);
            }
            // Reports whether Google Play services is installed. A missing package yields
            // AbsentOptional instead of an exception.
            default: {
                Context context = (Context) ((MultiComponent) this.payload).root;
                Object monitor = PackageCheck.monitor;
                Object maybeValue;
                try {
                    ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
                    maybeValue = new PresentOptional(Objects.requireNonNull(applicationInfo));
                } catch (PackageManager.NameNotFoundException unused) {
                    maybeValue = AbsentOptional.INSTANCE;
                }
                return maybeValue;
            }
        }
    }

    /**
     * Copies the stream into file in 64 KiB chunks taken from the pool. Returns true only when
     * every byte was written and the first close succeeded. inputStream is never closed here.
     */
    @Override
    public boolean encode(Object obj, File file, LoadOptions loadOptions) {
        InputStream inputStream = (InputStream) obj;
        BufferPool bufferPool = (BufferPool) this.payload;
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
            outputStream.close();
            z = true;
        } catch (IOException unused) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            // After a successful copy the stream is already closed, and a second close of a
            // FileOutputStream has no effect. This pass matters on the failure path.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused2) {
                }
            }
            // The buffer goes back to the pool on every path.
            bufferPool.put(buffer);
        }
        return z;
    }

    /**
     * Runs valueProducer inside a nested snapshot whose read observer records the reads for
     * channelKey, then flushes the active manager.
     */
    public Object runAndWatch(ChannelKey channelKey, ValueProducer valueProducer) {
        if ((SubscriptionManager) this.payload == null) {
            Checks.fail("Called runAndWatch on a manager that has been disposed of");
        }
        SubscriptionManager manager = (SubscriptionManager) this.payload;
        if (manager instanceof SingleChannelManager) {
            SingleChannelManager singleManager = (SingleChannelManager) manager;
            SubscriptionChannel currentChannel = singleManager.channel;
            // A single-channel manager asked about a second channel is promoted. Every existing
            // subscriber is copied into a multi-channel manager paired with the old channel, and
            // the new manager replaces payload.
            if (currentChannel != null && !currentChannel.equals(channelKey)) {
                MultiChannelManager promoted = new MultiChannelManager();
                SubscriptionChannel channel = singleManager.channel;
                if (channel == null) {
                    Checks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                HashedObjectSet subscribers = singleManager.subscribers;
                ArrayList subscriptions = promoted.subscriptions;
                // With no subscriber set, the only subscriber is held in single.
                if (subscribers == null) {
                    Object single = singleManager.single;
                    single.getClass();
                    subscriptions.add(new ChannelSubscription(single, channel));
                } else {
                    Object[] elements = subscribers.elements;
                    long[] metadata = subscribers.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Visit every occupied slot, eight control bytes per metadata word.
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Groups before the last give 8 slots. The last group gives 8 - 1
                                // = 7 slots, and the loop stops after it.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A control byte below 128 marks an occupied slot.
                                    if ((word & 0xffL) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        subscriptions.add(new ChannelSubscription(element, channel));
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                promoted.flush();
                // The old manager is reset only after its subscribers have been copied out.
                singleManager.reset();
                this.payload = promoted;
            }
        }
        SubscriptionManager activeManager = (SubscriptionManager) this.payload;
        activeManager.getClass();
        ReadObserver readObserver = activeManager.observerFor(channelKey);
        SnapshotHandle snapshot = SnapshotRegistry.current().nestedSnapshot(readObserver);
        activeManager.prepare(channelKey);
        Object result;
        try {
            // The previous snapshot is restored and the nested one disposed even if produce
            // throws. The flush after them runs only on a normal return.
            SnapshotHandle previous = snapshot.enter();
            try {
                result = valueProducer.produce();
            } finally {
                SnapshotHandle.leave(previous);
            }
        } finally {
            snapshot.dispose();
        }
        activeManager.flush();
        return result;
    }

    @Override
    public void openChart(Object obj, Object obj2) {
        Period period = (Period) obj;
        MeasurementType measurementType = (MeasurementType) obj2;
        WeightFragment weightFragment = ((WeightFragmentCallbacks) this.payload).fragment;
        Intent intent = new Intent(weightFragment.requireContext(), ProgressFullScreenActivity.class);
        intent.putExtra("MEASUREMENT_TYPE", ParcelUtils.toParcelable(measurementType));
        intent.putExtra("PERIOD", period);
        weightFragment.photoPickLauncher.launch(intent);
    }

    /**
     * A null key leaves the digest unchanged. Otherwise the bytes are followed by the key as four
     * big-endian bytes; for example, key 1 appends 00 00 00 01.
     */
    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        if (num == null) {
            return;
        }
        messageDigest.update(bArr);
        // The 4-byte buffer is shared by every call, so rewinding and filling it happen under its
        // lock.
        synchronized (((ByteBuffer) this.payload)) {
            ((Buffer) ((ByteBuffer) this.payload)).position(0);
            messageDigest.update(((ByteBuffer) this.payload).putInt(num.intValue()).array());
        }
    }

    @Override
    public String getSql() {
        return ((BoundQuery) this.payload).sql;
    }

    /**
     * Bind positions are 1-based, so slot 0 of each array is never read. Type codes are 1 long, 2
     * double, 3 string, 4 blob and 5 null; any other code leaves the position unbound.
     */
    @Override
    public void writeFields(Binder3 binder3) {
        BoundQuery boundQuery = (BoundQuery) this.payload;
        int length = boundQuery.bindingTypes.length;
        for (int i = 1; i < length; i++) {
            int i2 = boundQuery.bindingTypes[i];
            if (i2 == 1) {
                binder3.bindLong(i, boundQuery.longBindings[i]);
            } else if (i2 == 2) {
                // bindDouble takes the value before the index.
                binder3.bindDouble(boundQuery.doubleBindings[i], i);
            } else if (i2 == 3) {
                String str = boundQuery.stringBindings[i];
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

    /**
     * Column 0 is the key and column 1 the value, and a later row with the same key replaces the
     * earlier one. A null cursor or zero rows gives the shared empty map.
     */
    public Object queryAsMap() {
        Map map;
        ContentProviderSettings contentProviderSettings = (ContentProviderSettings) this.payload;
        Cursor query = contentProviderSettings.resolver.query(contentProviderSettings.uri, ContentProviderSettings.COLUMNS, null, null, null);
        if (query == null) {
            return Collections.EMPTY_MAP;
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.EMPTY_MAP;
            }
            // Up to 256 rows use a JsonMap sized to the count. Larger results use a HashMap with
            // load factor 1.0, sized so all count entries fit without a resize.
            if (count <= 256) {
                map = new JsonMap(count);
            } else {
                map = new HashMap(count, 1.0f);
            }
            while (query.moveToNext()) {
                map.put(query.getString(0), query.getString(1));
            }
            return map;
        } finally {
            // The cursor is closed on every path once query returned one, including the empty
            // result.
            query.close();
        }
    }

    /**
     * Forwards the external offer flow's result to the billing receiver, and always finishes the
     * activity afterwards.
     */
    @Override
    public void accept3(Object obj) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.payload;
        ActivityResult activityResult = (ActivityResult) obj;
        Intent intent = activityResult.data;
        int i = activityResult.resultCode;
        Bundle extras = intent == null ? null : intent.getExtras();
        // -1 is Activity.RESULT_OK. Any other result code adds error details, creating the extras
        // when the intent carried none.
        if (i != -1) {
            if (extras == null) {
                extras = new Bundle();
            }
            int logLevel = BillingLogger.logLevel;
            Log.isLoggable("ProxyBillingActivityV2", 5);
            extras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + i);
        }
        // The response code sent on comes from the intent's data, not from resultCode.
        int i2 = BillingLogger.parseResult(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.Y;
        if (resultReceiver != null) {
            resultReceiver.send(i2, extras);
        } else {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        if (i2 != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * Only an expired session is handled here. It is marked pending, but tracking starts only when
     * the process is in the foreground (importance 100). Elapsed time is passed only when the flag
     * is on; otherwise 0.
     */
    public void checkForegroundSession() {
        SessionController sessionController = (SessionController) this.payload;
        sessionController.checkOnWorkerThread();
        MeasurementService service = (MeasurementService) sessionController.service;
        MeasurementPrefs prefs = service.prefs;
        MeasurementService.ensureInitialized(prefs);
        service.clock.getClass();
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            MeasurementPrefs prefs2 = service.prefs;
            MeasurementService.ensureInitialized(prefs2);
            // The pending flag is set even in the background, so a later startSession can begin
            // tracking.
            prefs2.sessionActive.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                MeasurementLogger logger = service.logger;
                MeasurementService.ensureLoggerReady(logger);
                logger.verbose.log("Detected application was in foreground");
                startSessionTracking(System.currentTimeMillis(), service.config.isFlagEnabled(null, MeasurementFlags.sessionElapsedTime) ? SystemClock.elapsedRealtime() : 0L);
            }
        }
    }

    /**
     * The setting is saved first, then the change is logged as "enabled" or "disabled".
     */
    @Override
    public void onEnabledChanged(boolean z) {
        ((NoOpConfigurator) ((SettingsActivity) this.payload).featureFlags).getClass();
        AppPreferences.put(AppPreferences.isHapticFeedbackEnabled, z);
        Bundle bundle = new Bundle();
        bundle.putString("state", z ? "enabled" : "disabled");
        AppUtils3.logBundleEvent(bundle, "settings_haptic_changed");
    }

    /**
     * j is wall-clock time in milliseconds. The last activity time is updated on every call, and
     * an expired session also resets the session store. Tracking starts only if the pending flag
     * is set, whether by this expiry check or earlier.
     */
    public void startSession(long j, long j2) {
        SessionController sessionController = (SessionController) this.payload;
        sessionController.checkOnWorkerThread();
        sessionController.checkInitialized();
        MeasurementService service = (MeasurementService) sessionController.service;
        MeasurementPrefs prefs = service.prefs;
        MeasurementService.ensureInitialized(prefs);
        if (prefs.isSessionExpired(j)) {
            MeasurementService.ensureInitialized(prefs);
            prefs.sessionActive.set(true);
            service.sessionStore().reset();
        }
        MeasurementService.ensureInitialized(prefs);
        prefs.lastActivityTime.set(j);
        if (prefs.sessionActive.get()) {
            startSessionTracking(j, j2);
        }
    }

    /**
     * Does nothing when the service is disabled. The session id is j in whole seconds; for
     * example, j = 12,345 gives 12. It is set as the "_sid" user property before the "_s" event is
     * logged.
     */
    public void startSessionTracking(long j, long j2) {
        SessionController sessionController = (SessionController) this.payload;
        sessionController.checkOnWorkerThread();
        MeasurementService service = (MeasurementService) sessionController.service;
        if (service.isEnabled()) {
            MeasurementPrefs prefs = service.prefs;
            MeasurementService.ensureInitialized(prefs);
            prefs.lastActivityTime.set(j);
            service.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MeasurementLogger logger = service.logger;
            MeasurementService.ensureLoggerReady(logger);
            logger.verbose.logValue(elapsedRealtime, "Session started, time");
            long sessionId = j / 1000L;
            Long boxedSessionId = sessionId;
            EventLogger eventLogger = service.eventLogger;
            MeasurementService.ensureComponentReady(eventLogger);
            eventLogger.setUserProperty(j, boxedSessionId, "auto", "_sid");
            MeasurementService.ensureInitialized(prefs);
            prefs.sessionId.set(sessionId);
            // Clearing the pending flag keeps a later startSession from restarting tracking until
            // the session expires again.
            prefs.sessionActive.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            MeasurementService.ensureComponentReady(eventLogger);
            eventLogger.logEvent(j, j2, bundle, "auto", "_s");
            String referrer = prefs.firstReferrer.get();
            // "_ssr" is logged only when a first referrer has been stored.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                MeasurementService.ensureComponentReady(eventLogger);
                eventLogger.logEvent(j, j2, bundle2, "auto", "_ssr");
            }
        }
    }

    /**
     * Writes a length-delimited field (wire type 2). The size must come before the body and be
     * computed by the same schema that writes the body.
     */
    public void writeNestedMessage(int i, Object obj, ProtoSchema protoSchema) throws IOException {
        ProtoOutput protoOutput = (ProtoOutput) this.payload;
        ProtoMessage protoMessage = (ProtoMessage) obj;
        protoOutput.writeTag(i, 2);
        protoOutput.writeVarint32(protoMessage.serializedSize(protoSchema));
        protoSchema.writeTo(protoMessage, this);
    }
}

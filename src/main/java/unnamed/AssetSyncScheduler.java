package unnamed;

import android.content.Context;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.tasks.backup.DownloadAssetsFromCloudWorker;
import com.bradevan.tasks.backup.SyncAssetsWorker;
import com.bradevan.tasks.backup.UploadAssetsToCloudWorker;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Schedules asset work as one unique chain named "assets_sync": sync first, then optional upload,
 * then optional download.
 */
public class AssetSyncScheduler extends SubscriptionActions implements Initializable {
    public static final int $stable;

    public final Context context;

    public SyncPolicy policy;

    static {
        $stable = 0;
    }

    public AssetSyncScheduler(Context context) {
        super();

        this.context = context;

        this.policy = SyncPolicy.DEFAULT;
    }

    /**
     * Uses any connection when cellular asset transfers are enabled in preferences, otherwise only
     * unmetered networks.
     */
    public static NetworkType networkType() {
        return (boolean) AppPreferences.get2(AppPreferences.isAssetsTransferOnCellularDataEnabled) ?
            NetworkType.CONNECTED :
            NetworkType.UNMETERED;
    }

    @Override
    public final void initialize() {
        // Any failure while posting the background task is recorded, not rethrown, so initialize
        // never throws.
        try {
            Context context = this.context;
            UuidHolder.getInstance(context).getBackgroundExecutor().execute(new MultiActionHandler2(5, this));
        } catch (Throwable t) {
            AppUtils3.recordException(t);
        }
    }

    @Override
    public final List getDependencies() {
        return Collections.emptyList();
    }

    public final void cancelSyncWork() {
        Context context = this.context;

        UuidHolder workManager = UuidHolder.getInstance(context);

        MultiModeHelper queue = (MultiModeHelper) workManager.configuration.tracer;

        // Built from the same unique name enqueueSync uses, so it targets the chain that
        // enqueueSync creates.
        String s = "CancelWorkByName_" + "assets_sync";

        LockGuard executor = (LockGuard) workManager.taskExecutor.serialExecutor;

        WorkManagerTask callback = new WorkManagerTask(workManager, 0);

        MaterialColors.launchOperation(queue, s, executor, callback);
    }

    public final void scheduleSync(SyncOptions syncOptions) {
        // With loadAssetsFirst, scheduling continues in a callback after Asset entities load;
        // otherwise work is enqueued at once.
        if (syncOptions.loadAssetsFirst) {
            DeferredAction2 sideEffect = new DeferredAction2(1, this, syncOptions);

            PurchasesServiceHolder holder = (PurchasesServiceHolder) Modules.getInstance(PurchasesServiceHolder.class);
            ((EntityLoader) holder).loadByClass(Asset.class, new AssetsLoadedCallback(this, sideEffect));
        } else {
            this.enqueueSync(syncOptions);
        }
    }

    public final void enqueueSync(SyncOptions syncOptions) {
        AppUtils3.logTimedEvent("---> Scheduling assets sync - " + syncOptions);

        Context context = this.context;

        UuidHolder workManager = UuidHolder.getInstance(context);

        StateHolder stateHolder = new StateHolder(SyncAssetsWorker.class);

        Set tags = (Set) stateHolder.tertiary;

        {
            Object constraintsCompanion = Constraints.j;

            // The sync step needs only a connection, while upload and download follow
            // networkType().
            NetworkType connected = NetworkType.CONNECTED;
            {
                Set contentUriTriggers$iv = CollectionUtils.toSet(new LinkedHashSet());
                {
                    Constraints constraints = new Constraints(new NetworkRequest2(null),
                        connected, false, false, false, false, -1L, -1L, contentUriTriggers$iv);

                    ((WorkSpec) stateHolder.secondary).constraints = constraints;
                }
            }
        }

        {
            LinkedHashMap map = new LinkedHashMap();
            {
                boolean triggeredByUser = syncOptions.triggeredByUser;
                {
                    // The flag goes both into the input data and, when true, into the tags, so the
                    // worker and tag queries can both see it.
                    map.put("IS_TRIGGERED_BY_USER", triggeredByUser);
                    DataBundle bundle = new DataBundle(map);
                    FontWeightRegistry.validateData(bundle);
                    {
                        ((WorkSpec) stateHolder.secondary).e = bundle;
                    }
                    if (triggeredByUser) {
                        tags.add("TRIGGERED_BY_USER");
                    }
                }
            }
        }

        // Tags are added before build() so they end up in the built request.
        if (syncOptions.checkMissingPhotosAfterwards) {
            tags.add("CHECK_MISSING_PHOTOS_AFTERWARDS");
        }

        List list1 = FontWeightRegistry.listOf(stateHolder.build());

        if (!list1.isEmpty()) {
            // REPLACE on the first link means a new schedule supersedes any pending "assets_sync"
            // chain.
            WorkContinuationImpl continuation = new WorkContinuationImpl(workManager, "assets_sync", ExistingWorkPolicy.REPLACE, list1, null);

            // Upload wraps the sync continuation as its parent, so it runs only after sync;
            // policy.alwaysUpload forces it even when the options don't ask.
            if (syncOptions.upload || policy.alwaysUpload) {
                StateHolder stateHolder2 = new StateHolder(UploadAssetsToCloudWorker.class);
                {
                    Constraints constraints = new Constraints(new NetworkRequest2(null),
                        networkType(), false, false, false, false, -1L, -1L,
                        CollectionUtils.toSet(new LinkedHashSet()));
                    ((WorkSpec) stateHolder2.secondary).constraints = constraints;
                }
                List list2 = Collections.singletonList(stateHolder2.build());

                if (!list2.isEmpty()) {
                    List<WorkContinuationImpl> list3 = Collections.singletonList(continuation);

                    continuation = new WorkContinuationImpl(workManager, "assets_sync", ExistingWorkPolicy.KEEP, list2, list3);
                }
            }

            // Download chains after upload when that was added, otherwise directly after sync;
            // policy.alwaysDownload forces it.
            if (syncOptions.download || policy.alwaysDownload) {
                StateHolder stateHolder2 = new StateHolder(DownloadAssetsFromCloudWorker.class);
                {
                    Constraints constraints = new Constraints(new NetworkRequest2(null),
                        networkType(), false, false, false, false, -1L, -1L,
                        CollectionUtils.toSet(new LinkedHashSet()));
                    ((WorkSpec) stateHolder2.secondary).constraints = constraints;
                }
                List list2 = Collections.singletonList(stateHolder2.build());

                if (!list2.isEmpty()) {
                    // Takes the manager and name from the parent so the whole chain stays under
                    // the one unique name.
                    String name = continuation.b;
                    List<WorkContinuationImpl> list3 = Collections.singletonList(continuation);
                    UuidHolder parentWorkManager = continuation.a;

                    continuation = new WorkContinuationImpl(parentWorkManager, name, ExistingWorkPolicy.KEEP, list2, list3);
                }
            }

            continuation.a();

        } else {
            ModeSwitcher.failIllegalArgument("beginUniqueWork needs at least one OneTimeWorkRequest.");
        }
    }
}

/*
 * Holds seven Object-typed slots that each constructor fills with different things: crash-report
 * key writers and a thread checker, seven value providers, work-execution parts, or goal-flow
 * result registrations. Each instance method casts the slots to the types one particular
 * constructor stores. A method is therefore only usable on an instance built by its matching
 * constructor, and any other instance fails with ClassCastException. Alongside these are static
 * file helpers that create or delete directories and one that turns a null array into an empty
 * list. The goal-flow methods hand their work to repositories and report the outcome through
 * callbacks instead of return values.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.GoalObjective;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.data.goal.CreateGoalFlowData;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class ReportFileStore implements Provider2 {
    /**
     * The meaning of every slot depends on the constructor used. For example, filesDir is a File
     * in removeDirectory but a Provider2 in get().
     */
    public final Object filesDir;

    public Object appIdentifier;
    public final Object crashlyticsDir;
    public final Object reportsDir;
    public final Object priorityReportsDir;
    public Object nativeReportsDir;
    public final Object openSessionsDir;


    /**
     * openSessionsDir and reportsDir get KeysWriter wrappers (custom and internal keys). crashlyticsDir holds the thread
     * checker that updateUserId uses to submit work.
     */
    public ReportFileStore(String s, ReportFileStore fileStore, ActiveResourceMap threadChecker) {
        openSessionsDir = new KeysWriter(this, false);
        reportsDir = new KeysWriter(this, true);
        // The markable reference starts with a null value and the mark false.
        priorityReportsDir = new ListHolder(3);
        nativeReportsDir = new AtomicMarkableReference<>(null, false);

        appIdentifier = s;
        // Wraps the given store rather than keeping it directly.
        filesDir = new FileHolder(fileStore);
        crashlyticsDir = threadChecker;
    }

    /**
     * Stores all seven values unchanged. get() requires each of them to be a Provider2.
     */
    public ReportFileStore(Object appIdentifier, Object filesDir, Object crashlyticsDir, Object openSessionsDir,
                           Object reportsDir, Object priorityReportsDir, Object nativeReportsDir) {
        this.appIdentifier = appIdentifier;
        this.filesDir = filesDir;
        this.crashlyticsDir = crashlyticsDir;
        this.openSessionsDir = openSessionsDir;
        this.reportsDir = reportsDir;
        this.priorityReportsDir = priorityReportsDir;
        this.nativeReportsDir = nativeReportsDir;
    }

    /**
     * Keeps the application context, not the given context, in nativeReportsDir.
     */
    public ReportFileStore(Context context, ActivityState config, ItemBinding2 taskExecutor, ListenerRegistry2 processor, WorkDatabase database, WorkSpec workSpec, ArrayList tags) {
        appIdentifier = config;
        filesDir = taskExecutor;
        crashlyticsDir = processor;
        openSessionsDir = database;
        reportsDir = workSpec;
        priorityReportsDir = tags;
        this.nativeReportsDir = context.getApplicationContext();
        new RuntimeExtras();
    }

    /**
     * The provider is looked up from the global Modules registry, and the flow data starts as
     * WeightGoal.DEFAULT. Three result handlers with indices 0, 1 and 2 are registered, each with
     * its own ResultContract(5), and the values returned by register are kept in the three report
     * slots.
     */
    public ReportFileStore(Context context, Registry registry, ActionCallback callback) {
        filesDir = context;
        crashlyticsDir = callback;

        this.appIdentifier = (GoalFlowProvider) Modules.getInstance(GoalFlowProvider.class);

        this.nativeReportsDir = WeightGoal.DEFAULT;

        ResultContract n1 = new ResultContract(5);
        this.openSessionsDir = registry.register(new CreateGoalResultHandler(this, 0), n1);

        ResultContract n2 = new ResultContract(5);
        this.reportsDir = registry.register(new CreateGoalResultHandler(this, 1), n2);

        ResultContract n3 = new ResultContract(5);
        this.priorityReportsDir = registry.register(new CreateGoalResultHandler(this, 2), n3);
    }

    /**
     * Synchronized on the class, so concurrent calls run one at a time. An existing directory is
     * left alone, while a plain file at the path is deleted so mkdirs can replace it. A failed
     * mkdirs is not reported to the caller.
     */
    public static synchronized void ensureDirectory(final File dir) {
        if (dir.exists()) {
            if (dir.isDirectory()) {
                return;
            }

            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                dir.toString();
            }
            dir.delete();
        }

        if (!dir.mkdirs()) {
            dir.toString();
        }
    }

    /**
     * Deletes children depth-first. listFiles returns null for a plain file or on an I/O error,
     * and in that case only the path itself is deleted. Child results are ignored, and the return
     * value is that of the final delete, which fails if anything is left inside. Example: for
     * directory a holding file b, b is deleted first and then a, giving true.
     */
    public static boolean deleteRecursively(final File dir) {
        final File[] files = dir.listFiles();

        if (files != null) {
            for (final File file : files) {
                deleteRecursively(file);
            }
        }
        return dir.delete();
    }

    /**
     * A null array gives the shared immutable empty list. Otherwise the result is a fixed-size
     * list backed by the array, so writes through it change the array.
     */
    public static List asListOrEmpty(Object[] arr) {
        return arr == null ? Collections.EMPTY_LIST : Arrays.asList(arr);
    }

    /**
     * The name is resolved under filesDir, and nothing happens if that path does not exist.
     */
    public void removeDirectory(String dirName) {
        final File dir = new File((File) filesDir, dirName);

        if (dir.exists() && deleteRecursively(dir)) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                dir.getPath();
            }
        }
    }

    /**
     * Chooses a path by the runtime type of the flow data. A create flow builds a Goal, which has
     * checkpoints enabled only when the checkpoint count is above zero. The goal must be valid,
     * and the target must pass WeightMath.isLower against the start weight for LOSE_WEIGHT or
     * isHigher for any other objective. The start entry must be saved in the database with a date
     * equal to the goal's start date before CreateGoalTask runs asynchronously. An update flow
     * needs a weight above 0.0 and a goal id of at least 0, so id 0 passes and id -1 fails. It
     * then loads the entry for that date before UpdateGoalTask runs.
     */
    public void persistFlowData() {
        GoalFlowProvider provider = (GoalFlowProvider) this.appIdentifier;
        WeightGoal flowData = (WeightGoal) this.nativeReportsDir;

        TaskCallback3 callback = new TaskCallback3(7, this);
        GoalFlowProvider saver = (GoalSaver) provider;
        if (flowData instanceof CreateGoalFlowData) {
            CreateGoalFlowData data = (CreateGoalFlowData) flowData;
            WeightEntry startWeightEntry = data.getStartWeightEntry();
            Goal goal = new Goal(startWeightEntry.getDate(), data.getTargetWeight(), data.getGoalObjective(),
                    data.getNumberOfCheckpoints() > 0, data.getNumberOfCheckpoints(), data.getPace());
            if (goal.isValid()) {
                GoalObjective goalObjective = data.getGoalObjective();
                float targetWeight = data.getTargetWeight();
                if (GoalObjective.LOSE_WEIGHT.equals(goalObjective) ? WeightMath.isLower(targetWeight, startWeightEntry.getWeight())
                        : WeightMath.isHigher(targetWeight, startWeightEntry.getWeight())) {
                    GoalRepository repository = saver.getGoalRepository();
                    GoalResultCallback resultCallback = new GoalResultCallback(callback, 0);
                    GoalRepositoryImpl repositoryImpl = (GoalRepositoryImpl) repository;
                    // Failures from here on report a RuntimeException and go through
                    // resultCallback.fail. The earlier checks call callback.onFailure directly
                    // instead.
                    if (goal.isValid()) {
                        if (startWeightEntry.isSavedInDb()) {
                            if (startWeightEntry.getDate().equals(goal.getStartDate())) {
                                repositoryImpl.runAsync(new CreateGoalTask(repositoryImpl, goal, resultCallback));
                                return;
                            }
                            ErrorReporter.report(new RuntimeException("Start weight date does not match the given entry. Should not happen!"));
                            resultCallback.fail();
                            return;
                        }
                        ErrorReporter.report(new RuntimeException("Start weight entry is not in DB. Should not happen!"));
                        resultCallback.fail();
                        return;
                    }
                    ErrorReporter.report(new RuntimeException("Goal to be created is invalid. Suspicious!"));
                    resultCallback.fail();
                    return;
                }
                callback.onFailure("Weights are not valid. Should not happen!");
                return;
            }
            callback.onFailure("Goal is invalid. Should not happen!");
            return;
        }
        if (flowData instanceof FlowUpdateData) {
            FlowUpdateData updateData = (FlowUpdateData) flowData;
            WeightEntry weightEntry = updateData.weightEntry;
            int goalId = updateData.goalId;
            if (weightEntry.getWeight() > 0.0F && goalId >= 0) {
                GoalRepository repository = saver.getGoalRepository();
                LocalDate date = weightEntry.getDate();
                GoalResultCallback resultCallback = new GoalResultCallback(callback, 1);
                GoalRepositoryImpl repositoryImpl = (GoalRepositoryImpl) repository;
                WeightEntryStore entryStore = repositoryImpl.getWeightEntryStore();
                UpdateGoalTask task = new UpdateGoalTask(repositoryImpl, goalId, date, resultCallback);
                ((WeightEntryStoreImpl) entryStore).loadByDate(date, task);
                return;
            }
            callback.onFailure("Update flow data are missing. Should not happen!");
            return;
        }
        callback.onFailure("Unknown flow data type. Should not happen!");
    }

    /**
     * Creates the group subdirectory under openSessionsDir on every call and ignores the mkdirs
     * result. The returned file itself is not created.
     */
    public File resolveFile(String group, String filename) {
        File dir = new File((File) openSessionsDir, group);
        dir.mkdirs();
        return new File(dir, filename);
    }

    /**
     * Calls the seven providers in field order and returns a new ProfileBundle on each call.
     */
    @Override
    public Object get() {
        PurchaseSource purchaseSource = (PurchaseSource) ((Provider2) appIdentifier).get();
        ProfileProvider profileProvider = (ProfileProvider) ((Provider2) filesDir).get();
        SuspendBlock suspendBlock = (SuspendBlock) ((Provider2) crashlyticsDir).get();
        StatsProvider statsProvider = (StatsProvider) ((Provider2) openSessionsDir).get();
        FlowProvider flowProvider = (FlowProvider) ((Provider2) reportsDir).get();
        ProcessMetadata processMetadata = (ProcessMetadata) ((Provider2) priorityReportsDir).get();
        CoroutineContext contextElement = (CoroutineContext) ((Provider2) nativeReportsDir).get();

        return new ProfileBundle(purchaseSource, profileProvider, suspendBlock, statsProvider, flowProvider, processMetadata, contextElement);
    }

    public void updateUserId(String userId) {
        KeysWriter marker = (KeysWriter) reportsDir;

        synchronized(marker) {
            // The user id is kept among the internal keys; an unchanged id marks nothing.
            KeyMap keys = marker.keysRef.getReference();
            // Surrounding whitespace is trimmed and null stays null, so " abc " is stored as
            // "abc". A later " abc" then matches and returns without scheduling anything.
            final String sanitized = userId == null ? null : userId.trim();
            synchronized (keys) {
                if (java.util.Objects.equals(sanitized, keys.entries.get("com.crashlytics.user-id"))) return;
                keys.entries.put("com.crashlytics.user-id", sanitized);
            }
            // Sets the mark to true only after the map has changed, while still holding the
            // marker's lock.
            marker.keysRef.set(keys, true);
        }

        // Submits a write task only when no task is pending. compareAndSet from null lets just one
        // caller install it, and the others stop once the slot holds a task. The loop repeats only
        // if the slot reads null again after a failed swap.
        TaskRunnable3 task = new TaskRunnable3(15, marker);
        AtomicReference ref = marker.pendingTask;
        do {
            if (ref.compareAndSet(null, task)) {
                // The executor comes from the thread checker that the first constructor stored in
                // crashlyticsDir.
                ActiveResourceMap scheduler = (ActiveResourceMap) ((ReportFileStore) marker.store).crashlyticsDir;
                ((WorkerQueue) scheduler.executor).submit(task);
                return;
            }
        } while (ref.get() == null);
    }

    /**
     * Loads the entries for the date through the globally registered WeightRepository. Results go
     * to a callback built from the goal saver and a delegate that wraps this instance.
     */
    public void fetchEntriesForDate(LocalDate date) {
        GoalFlowProvider provider = (GoalFlowProvider) appIdentifier;
        TaggedDelegate delegate = new TaggedDelegate(5, this);
        GoalSaver saver = (GoalSaver) provider;
        WeightRepository repository = (WeightRepository) Modules.getInstance(WeightRepository.class);
        LoadEntriesCallback entriesCallback = new LoadEntriesCallback(saver, delegate);
        ((WeightRepositoryImpl) repository).loadEntries(date, entriesCallback);
    }

    /**
     * When the settings are disabled, this logs message 24, gives the handler
     * PurchasePending.INSTANCE if one is supplied, and returns without sending. Otherwise it logs
     * message 25 and submits a SendReportsTask carrying the anonymous id on the openSessionsDir
     * handler.
     */
    public void sendReportsNow(boolean fromBackend, PurchaseSyncHandler handler) {
        final String anonymousId;
        if (!((AppSettings) appIdentifier).settings.enabled) {
            LogIntent intent = LogIntent.DEBUG;
            LogMessage message = new LogMessage(intent, 24);
            // The switch table maps the intent to a case. The DEBUG, WARN and INFO groups invoke
            // the message only when LogConfig.minLevel is at or below that level, while cases 2,
            // 6, 12 and 14 always invoke it.
            switch (LogIntentMappings.$SwitchMap$unnamed$LogIntent[intent.ordinal()]) {
                case 1:
                case 5:
                case 8:
                case 9: {
                    LogLevel level = LogLevel.DEBUG;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                    }
                    break;
                }
                case 3:
                case 10:
                case 11:
                case 13: {
                    LogLevel level = LogLevel.WARN;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                    }
                    break;
                }
                case 4:
                case 7: {
                    LogLevel level = LogLevel.INFO;
                    if (LogConfig.minLevel.compareTo(level) <= 0) {
                        level.name();
                        message.invoke();
                    }
                    break;
                }
                case 2:
                case 6:
                case 12:
                case 14:
                    message.invoke();
                    break;
                default:
                    break;
            }
            if (handler != null) {
                handler.transform(PurchasePending.INSTANCE);
            }
            return;
        }

        LogIntent intent = LogIntent.DEBUG;
        LogMessage message = new LogMessage(intent, 25);
        switch (LogIntentMappings.$SwitchMap$unnamed$LogIntent[intent.ordinal()]) {
            case 1:
            case 5:
            case 8:
            case 9: {
                LogLevel level = LogLevel.DEBUG;
                if (LogConfig.minLevel.compareTo(level) <= 0) {
                    level.name();
                    message.invoke();
                }
                break;
            }
            case 3:
            case 10:
            case 11:
            case 13: {
                LogLevel level = LogLevel.WARN;
                if (LogConfig.minLevel.compareTo(level) <= 0) {
                    level.name();
                    message.invoke();
                }
                break;
            }
            case 4:
            case 7: {
                LogLevel level = LogLevel.INFO;
                if (LogConfig.minLevel.compareTo(level) <= 0) {
                    level.name();
                    message.invoke();
                }
                break;
            }
            case 2:
            case 6:
            case 12:
            case 14:
                message.invoke();
                break;
            default:
                break;
        }
        // In this role reportsDir is an AnonymousIdManager, which supplies an empty value when no
        // id is available.
        anonymousId = ((AnonymousIdManager) reportsDir).getAnonymousIdOrEmpty();

        SendReportsTask task = new SendReportsTask(this, handler, anonymousId, fromBackend);
        HandlerHolder.submit((HandlerHolder) openSessionsDir, task);
    }
}

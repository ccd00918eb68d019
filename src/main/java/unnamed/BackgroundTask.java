/*
 * Carries out one of six unrelated background jobs, chosen by the mode given at construction,
 * using four untyped argument slots whose meaning depends on that mode. The run method casts each
 * slot to the type its branch expects, so a caller must fill the slots in the order that branch
 * reads them, or the cast fails at run time. The jobs are: running DateDeleteBlocks for one or two
 * dates and then saving entries, scheduling an event on a named transport backend, building a
 * fragment's view, running a traced action that reports to a live data and a request, cancelling
 * and rescheduling work, and writing a session's user data, keys and rollouts to files.
 */
package unnamed;

import android.os.Bundle;
import android.os.Trace;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase;

import com.bradevan.data.database.Database;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch of run: 0 to 4 pick the first five jobs, and any other value falls to the
     * default file-writing job.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BackgroundTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Always sets mode 3. The pool argument is not stored; the name, action, live data and request
     * fill the four slots in that order.
     */
    public BackgroundTask(MultiModeHelper pool, String name, StaticProvidable p7, StateLiveData liveData, Request request) {
        this.mode = 3;
        this.first = name;
        this.second = p7;
        this.third = liveData;
        this.fourth = request;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Mode 0 slots are the DataAccessor, the start LocalDate, an optional end
                // LocalDate and the list of entries to save.
                DataAccessor accessor = (DataAccessor) this.first;
                LocalDate startDate = (LocalDate) this.second;
                LocalDate endDate = (LocalDate) this.third;
                ArrayList entries = (ArrayList) this.fourth;
                Database database = accessor.database;
                DayEntryDao dao = database.dayEntryDao();
                int dayOfMonth = startDate.getDayOfMonth();
                int monthValue = startDate.getMonthValue();
                int year = startDate.getYear();
                // The start date is split into year, month and day for the DateDeleteBlock, which
                // runs blocking on the DAO's database before any save.
                DbUtil.performBlocking((RoomDb) dao.db, false, true, new DateDeleteBlock(year, monthValue, dayOfMonth, 0));
                // A null end date is allowed; it skips the second block, so only the start date's
                // block runs.
                if (endDate != null) {
                    DayEntryDao endDao = database.dayEntryDao();
                    int endDayOfMonth = endDate.getDayOfMonth();
                    int endMonthValue = endDate.getMonthValue();
                    int endYear = endDate.getYear();
                    DbUtil.performBlocking((RoomDb) endDao.db, false, true, new DateDeleteBlock(endYear, endMonthValue, endDayOfMonth, 0));
                }
                // Saving happens only after both blocking calls have returned.
                accessor.saveEntries(entries);
                return;
            case 1:
                EventPublisher di = (EventPublisher) this.first;
                TransportContext wu1 = (TransportContext) this.second;
                ScheduleCallback iq1 = (ScheduleCallback) this.third;
                LogEvent vt1 = (LogEvent) this.fourth;
                String backendName = wu1.backendName;
                // getClass only forces a NullPointerException when the publisher slot is null; it
                // sits outside the try, so that error is not passed to the callback.
                di.getClass();
                Logger logger = EventPublisher.LOGGER;
                try {
                    BackendHandler backend = di.backendRegistry.get(backendName);
                    // An unregistered backend name is reported to the callback as an
                    // IllegalArgumentException, and nothing is stored.
                    if (backend == null) {
                        String str = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(str);
                        iq1.onSchedule(new IllegalArgumentException(str));
                        return;
                    }
                    // The registered handler must be a CctBackendHandler, because it is cast; the
                    // store task receives the decorated event, not the original one.
                    LogEvent vt2 = ((CctBackendHandler) backend).decorate(vt1);
                    // The store task runs inside the publisher's guard critical section, and
                    // onSchedule(null) signals success only after that returns.
                    di.guard.runCriticalSection(new EventStoreTask(di, wu1, vt2, 3));
                    iq1.onSchedule(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    iq1.onSchedule(e);
                    return;
                }
            case 2:
                HostFragment fragment = (HostFragment) this.first;
                // Mode 2 builds the view from the inflater, parent and saved-state bundle slots
                // and stores it in the fragment's view field.
                fragment.view = fragment.createView((LayoutInflater) this.second, (ViewGroup) this.third, (Bundle) this.fourth);
                return;
            case 3:
                String str2 = (String) this.first;
                // Tracing is checked once and reused in the finally block, so the begin and end
                // calls stay paired.
                boolean r = ArrayUtils.isTraceEnabled();
                try {
                    if (r) {
                        // Trace section names are capped at 127 characters; a 200-character name
                        // is cut to its first 127.
                        Trace.beginSection(str2.length() > 127 ? str2.substring(0, 127) : str2);
                    }
                    // Both the live data and the request get the outcome: the shared SUCCESS value
                    // if the action returns, or a FailureResult2 and the exception if it throws.
                    try {
                        ((StaticProvidable) this.second).invoke();
                        SuccessState success = KeyHolder.SUCCESS;
                        ((StateLiveData) this.third).postValue(success);
                        ((Request) this.fourth).set(success);
                    } catch (Throwable th) {
                        ((StateLiveData) this.third).postValue(new FailureResult2(th));
                        ((Request) this.fourth).setException(th);
                    }
                } finally {
                    // The section is closed even when publishing throws, and only if one was
                    // opened above.
                    if (r) {
                        Trace.endSection();
                    }
                }
                return;
            case 4:
                List<WorkScheduler> eventListeners = (List) this.first;
                WorkGenerationalId newWorkGenerationalId = (WorkGenerationalId) this.second;
                ActivityState activityState = (ActivityState) this.third;
                WorkDatabase activityDatabase = (WorkDatabase) this.fourth;
                // Mode 4 slots are the schedulers, the id whose workSpecId is cancelled, the state
                // and the work database.
                for (WorkScheduler scheduler : eventListeners) {
                    scheduler.cancel(newWorkGenerationalId.workSpecId);
                }
                // Rescheduling uses the same scheduler list, and it happens only after every
                // scheduler has been asked to cancel the id.
                SchedulerUtils.scheduleAll(activityState, activityDatabase, eventListeners);
                return;
            // Any mode above 4 writes session files for the report store in the first slot; the
            // session id, key map and rollouts list follow it.
            default:
                ReportFileStore f = (ReportFileStore) this.first;
                String sessionId = (String) this.second;
                Map<String, String> s = (Map) this.third;
                List r2 = (List) this.fourth;
                MetaDataStore metaDataStore = (MetaDataStore) f.filesDir;
                AtomicMarkableReference<String> atomicMarkableReference = (AtomicMarkableReference<String>) f.nativeReportsDir;
                // The user-data file is written only when the reference holds a user id.
                if (atomicMarkableReference.getReference() != null) {
                    String userId = atomicMarkableReference.getReference();
                    File userDataFile = metaDataStore.fileStore.getSessionFile(sessionId, "user-data");
                    BufferedWriter bufferedWriter = null;
                    try {
                        JSONObject jSONObject = new UserDataJson();
                        jSONObject.put("userId", userId);
                        String data = jSONObject.toString();
                        // The writer opens the session's user-data file with the store's UTF-8
                        // charset and is flushed before being closed quietly below.
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userDataFile), MetaDataStore.UTF_8));
                        bufferedWriter.write(data);
                        bufferedWriter.flush();
                    } catch (Exception ignored) {
                        // a failed write of the user data is ignored
                    } finally {
                        PurchaseIdUtil.closeQuietly(bufferedWriter);
                    }
                }

                // Key data is written only for a non-empty map, with the false flag passed through
                // unchanged.
                if (!s.isEmpty()) {
                    metaDataStore.writeKeyData(sessionId, s, false);
                }
                // An empty rollouts list leaves the rollouts-state file untouched.
                if (!r2.isEmpty()) {
                    File rolloutsFile = metaDataStore.fileStore.getSessionFile(sessionId, "rollouts-state");
                    if (r2.isEmpty()) {
                        if (rolloutsFile.exists() && rolloutsFile.delete()) {
                            rolloutsFile.getAbsolutePath();
                        }
                    } else {
                        BufferedWriter bufferedWriter = null;
                        try {
                            try {
                                // Rollouts are serialized before the file is opened, so a
                                // serialization failure opens nothing and goes straight to the
                                // delete below.
                                String serialized = MetaDataStore.rolloutsToJson(r2);
                                bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(rolloutsFile), MetaDataStore.UTF_8));
                                bufferedWriter.write(serialized);
                                bufferedWriter.flush();
                            } catch (Exception ignored) {
                                // Any failure here passes the rollouts file to
                                // MetaDataStore.deleteFile instead of letting the error reach
                                // run's caller.
                                MetaDataStore.deleteFile(rolloutsFile);
                            }
                        } finally {
                            PurchaseIdUtil.closeQuietly(bufferedWriter);
                        }
                    }
                }
                return;
        }
    }
}

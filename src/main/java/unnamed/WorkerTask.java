/*
 * Runs one of two background jobs chosen by kind, casting arg1 and arg2 to suit that job. Kind 0
 * posts a Play Integrity token to the App Check exchange endpoint, honours a retry throttle and
 * returns an ExchangeTokenResult holding the token and its ttl. Any other kind settles a finished
 * worker run against the stored work state. It marks success, failure, retry or requeue, unblocks
 * dependents and returns a Boolean saying whether the work was rescheduled.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.FirebaseException;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class WorkerTask implements Callable {
    // 0 selects the token exchange; every other value selects the work-outcome path.
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public WorkerTask(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object call() throws FirebaseException, IOException, JSONException {
        int kind = this.kind;
        Object obj = null;
        // Starts true and is cleared on paths that end without rescheduling; only the finished and
        // reset branches copy it into the result.
        boolean reschedule = true;
        switch (kind) {
            case 0: {
                // exchanges a Play Integrity token for an App Check token
                IntegrityTokenProvider provider = (IntegrityTokenProvider) this.arg1;
                IntegrityTokenData appCheckRequestData = (IntegrityTokenData) this.arg2;
                ActivityState activityState = provider.networkClient;
                JSONObject request = new JSONObject();
                request.put("playIntegrityToken", appCheckRequestData.token);
                // The request body is the JSON object {"playIntegrityToken": token}, encoded as
                // UTF-8.
                byte[] body = request.toString().getBytes("UTF-8");
                RetryThrottle throttle = provider.retryThrottle;
                // Fails at once, sending no request, while the throttle's next allowed attempt
                // still lies in the future.
                if (throttle.nextAttemptMillis > System.currentTimeMillis()) throw new FirebaseException("Too many attempts.");
                String response = activityState.postRequest(new URL("https://firebaseappcheck.googleapis.com/v1/projects/" + ((String) activityState.projectId) + "/apps/" + ((String) activityState.appId) + ":exchangePlayIntegrityToken?key=" + ((String) activityState.apiKey)), body, throttle, true);
                JSONObject json = new JSONObject(response);
                String token = json.optString("token");
                int stringFlags = StringHelper.flags;
                // optString yields an empty string for a missing key, so an empty value is treated
                // as absent for both the token and the ttl.
                if (TextUtils.isEmpty(token)) {
                    token = null;
                }
                String ttl = json.optString("ttl");
                if (!TextUtils.isEmpty(ttl)) {
                    obj = ttl;
                }
                // Both values are required; if either is missing the call fails rather than
                // returning a partial result.
                if (token == null || obj == null) {
                    throw new FirebaseException("Unexpected server response.");
                }
                ExchangeTokenResult result = new ExchangeTokenResult();
                result.token = token;
                result.ttl = (String) obj;
                return result;
            }
            default: {
                // resolves the outcome of a finished worker run; the result tells whether it was rescheduled
                WorkOutcome outcome = (WorkOutcome) this.arg1;
                WorkRunner runner = (WorkRunner) this.arg2;
                String workSpecId = runner.workSpecId;
                WorkSpecStore workSpecStore = runner.workSpecStore;
                WorkDefinition workSpec = runner.workSpec;
                WorkState enqueued = WorkState.ENQUEUED;
                boolean rescheduled = false;
                // Three outcome types are handled: finished, failed and reset. Anything else goes
                // to unexpectedCase and returns null.
                if (outcome instanceof FinishedOutcome) {
                    WorkResult workResult = ((FinishedOutcome) outcome).result;
                    WorkState state = workSpecStore.getState(workSpecId);
                    ProgressStore progressStore = runner.database.progressStore();
                    DbRunner.perform(progressStore.database, false, true, new IdQuery(workSpecId, 9));
                    // A missing or already finished state ends without rescheduling. A state that
                    // is neither running nor finished is rescheduled with -512.
                    if (state != null) {
                        if (state == WorkState.RUNNING) {
                            if (workResult instanceof SuccessResult) {
                                int logTag = LogTag.id;
                                KeyHolder.instance();
                                // Periodic work goes to resetPeriodic instead of being marked
                                // SUCCEEDED, and its output is not stored.
                                if (workSpec.isPeriodic()) {
                                    runner.resetPeriodic();
                                } else {
                                    workSpecStore.setState(WorkState.SUCCEEDED, workSpecId);
                                    WorkData output = ((SuccessResult) workResult).output;
                                    DbRunner.perform(workSpecStore.database, false, true, new BinaryAction(7, output, workSpecId));
                                    long currentTimeMillis = System.currentTimeMillis();
                                    DependencyStore dependencyStore = runner.dependencyStore;
                                    // unblock dependents whose prerequisites are all done
                                    for (String dependentId : (List<String>) dependencyStore.getDependents(workSpecId)) {
                                        // A dependent moves from BLOCKED to ENQUEUED only when the
                                        // dependency query for it returns true. Every dependent
                                        // unblocked here gets the same enqueue time, the
                                        // currentTimeMillis read once above.
                                        if (workSpecStore.getState(dependentId) == WorkState.BLOCKED
                                                && (Boolean) DbRunner.perform(dependencyStore.database, true, false, new IdQuery(dependentId, 2))) {
                                            int dependentTag = LogTag.id;
                                            KeyHolder.instance();
                                            workSpecStore.setState(enqueued, dependentId);
                                            workSpecStore.setLastEnqueueTime(dependentId, currentTimeMillis);
                                        }
                                    }
                                }
                                reschedule = false;
                            } else if (workResult instanceof RetryResult) {
                                int logTag = LogTag.id;
                                KeyHolder.instance();
                                // A retry result reschedules with -256 and leaves reschedule true,
                                // so the call returns true.
                                runner.reschedule(-256);
                            } else {
                                int logTag = LogTag.id;
                                KeyHolder.instance();
                                if (workSpec.isPeriodic()) {
                                    runner.resetPeriodic();
                                } else {
                                    // Any other result on non-periodic work records failure;
                                    // either way reschedule becomes false.
                                    runner.setFailed(workResult);
                                }
                                reschedule = false;
                            }
                        } else if (!state.isFinished()) {
                            runner.reschedule(-512);
                        } else {
                            reschedule = false;
                        }
                    } else {
                        reschedule = false;
                    }
                    rescheduled = reschedule;
                } else if (outcome instanceof FailedOutcome) {
                    WorkResult workResult = ((FailedOutcome) outcome).result;
                    int logTag = LogTag.id;
                    KeyHolder.instance();
                    if (workSpec.isPeriodic()) {
                        runner.resetPeriodic();
                    } else {
                        runner.setFailed(workResult);
                    }
                } else {
                    if (!(outcome instanceof ResetOutcome)) {
                        DynamicSetting.unexpectedCase();
                        return obj;
                    }
                    int reason = ((ResetOutcome) outcome).reason;
                    // When the spec's cancelRequested is TRUE, the reset reason is passed to
                    // reschedule and the call returns true.
                    if (Objects2.equal(workSpec.cancelRequested, Boolean.TRUE)) {
                        int logTag = LogTag.id;
                        KeyHolder.instance();
                        runner.reschedule(reason);
                    } else {
                        WorkState state = workSpecStore.getState(workSpecId);
                        // An unfinished state is put back to ENQUEUED with the stop reason and a
                        // scheduled mark of -1, and reschedule stays true. A finished or missing
                        // state returns false.
                        if (state != null && !state.isFinished()) {
                            int logTag = LogTag.id;
                            KeyHolder logger = KeyHolder.instance();
                            state.toString();
                            workSpecStore.setState(enqueued, workSpecId);
                            workSpecStore.setStopReason(reason, workSpecId);
                            workSpecStore.markScheduled(workSpecId, -1L);
                        } else {
                            int logTag = LogTag.id;
                            KeyHolder logger = KeyHolder.instance();
                            Objects.toString(state);
                            reschedule = false;
                        }
                    }
                    rescheduled = reschedule;
                }
                // True on a retry, on a finished outcome for work neither running nor finished,
                // and on a reset of cancel-requested or unfinished work; false on the other
                // handled paths.
                obj = rescheduled;
                return obj;
            }
        }
    }
}

            /**
             * Performs one deferred action chosen by kind on target, which each case casts to the
             * type it needs, so a constructor must pair each kind with a matching target; for
             * example, the ConnectionHandler constructor sets kind 24, and case 24 casts target
             * back to ConnectionHandler. Most cases act on a UI component, such as replaying a
             * motion event, fading a scrollbar, or showing a keyboard or overflow menu. Case 17 is
             * a worker loop that drains queued jobs and resubmits itself when a job throws, and
             * the default fails a pending billing request.
             */
            case 1:
                Calculator calculator = (Calculator) this.target;
                /**
                 * Removing this runnable's own pending posts first keeps a queued copy from
                 * replaying the event a second time.
                 */
                calculator.removeCallbacks(this);
                MotionEvent motionEvent = calculator.lastMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // No replay follows ACTION_UP (1) or ACTION_HOVER_EXIT (10); hover move or
                    // enter events are replayed as ACTION_HOVER_MOVE (7) and anything else as
                    // ACTION_MOVE (2), at the stored lastEventTime.
                    if (actionMasked != 10 && actionMasked != 1) {
                        boolean hovering = motionEvent.getActionMasked() == 7 || motionEvent.getActionMasked() == 9;
                        calculator.sendSimulatedEvent(motionEvent, hovering ? 7 : 2, calculator.lastEventTime, false);
                    }
                    break;
                } else {
                    return;
                }
            case 7:
                DropDownListView hoverListView = (DropDownListView) this.target;
                hoverListView.pendingHoverUpdate = null;
                hoverListView.drawableStateChanged();
                return;
            case 8:
                FadingScrollbar fadingScrollbar = (FadingScrollbar) this.target;
                ValueAnimator valueAnimator = fadingScrollbar.animator;
                int animationState = fadingScrollbar.animationState;
                /**
                 * State 1 cancels the running animation before fading, state 2 fades from the
                 * current value, and other states do nothing; both fading paths animate to 0 over
                 * 500 ms and set state 3, so a current value of 0.6 animates from 0.6 to 0.
                 */
                if (animationState != 1) {
                    if (animationState == 2) {
                        fadingScrollbar.animationState = 3;
                        Object animatedValue = valueAnimator.getAnimatedValue();
                        valueAnimator.setFloatValues(((Float) animatedValue).floatValue(), 0.0f);
                        valueAnimator.setDuration(500L);
                        valueAnimator.start();
                        return;
                    }
                    return;
                }
                valueAnimator.cancel();
                fadingScrollbar.animationState = 3;
                Object cancelledValue = valueAnimator.getAnimatedValue();
                valueAnimator.setFloatValues(((Float) cancelledValue).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 9:
                FingerprintDialog fingerprintDialog = (FingerprintDialog) this.target;
                Context dialogContext = fingerprintDialog.getHostContext();
                /**
                 * Without a host context nothing changes; helpMessage is created lazily the first
                 * time a message is posted.
                 */
                if (dialogContext != null) {
                    fingerprintDialog.presenterState.setState(1);
                    PresenterState presenterState = fingerprintDialog.presenterState;
                    String string = dialogContext.getString(R.string.fingerprint_dialog_touch_sensor);
                    MutableObservableValue helpMessage = presenterState.helpMessage;
                    if (helpMessage == null) {
                        helpMessage = new MutableObservableValue();
                        presenterState.helpMessage = helpMessage;
                    }
                    PresenterState.updateValue(helpMessage, string);
                    return;
                }
                return;
            case 10:
                SheetDialogFragment sheetDialogFragment = (SheetDialogFragment) this.target;
                if (sheetDialogFragment.sheetDialog != null) {
                    sheetDialogFragment.updateSheet();
                }
                return;
            case 11:
                ((StateUpdater) this.target).update(true);
                return;
            case 12:
                ScheduledUpdater scheduledUpdater = (ScheduledUpdater) this.target;
                /**
                 * scheduled is cleared before performUpdate, so the flag is already false while
                 * the update runs.
                 */
                scheduledUpdater.scheduled = false;
                scheduledUpdater.performUpdate();
                return;
            case 13:
                ObservableValue observableValue = (ObservableValue) this.target;
                Object pendingValue;
                /**
                 * The pending value is taken and replaced with NOT_SET under dataLock, while
                 * setValue runs outside the lock; a value posted after the swap stays pending for
                 * a later run.
                 */
                synchronized (observableValue.dataLock) {
                    pendingValue = observableValue.pendingData;
                    observableValue.pendingData = ObservableValue.NOT_SET;
                }
                observableValue.setValue(pendingValue);
                return;
            case 14:
                ScheduledTask scheduledTask = (ScheduledTask) this.target;
                scheduledTask.scheduler.runTask(scheduledTask);
                return;
            case 15:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                /**
                 * Acts only when C is true and sets it false after showing the keyboard, so each
                 * setting of C yields at most one showSoftInput call.
                 */
                if (searchAutoComplete.C) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.C = false;
                    return;
                }
                return;
            case 16:
                ((StaggeredGridLayoutManager) this.target).D0();
                return;
            case 17:
                /**
                 * Each iteration takes the next job while holding the runner's monitor and runs it
                 * outside that lock; a null job ends the loop and this run.
                 */
                while (true) {
                    TaskQueueRunner queueRunner = (TaskQueueRunner) this.target;
                    QueuedJob job;
                    synchronized (queueRunner) {
                        job = queueRunner.awaitNextJob();
                    }
                    if (job == null) {
                        return;
                    }
                    JobQueue jobQueue = job.queue;
                    TaskQueueRunner runner = (TaskQueueRunner) this.target;
                    boolean loggable = TaskQueueRunner.logger.isLoggable(Level.FINE);
                    long startNanos;
                    // Timing is taken only when FINE logging is on; otherwise startNanos stays -1
                    // and is never read.
                    if (loggable) {
                        startNanos = System.nanoTime();
                        TaskLogger.log(job, jobQueue, "starting");
                    } else {
                        startNanos = -1L;
                    }
                    try {
                        runner.runJob(job);
                    } catch (Throwable failure) {
                        // Hand the loop to a fresh thread before rethrowing.
                        try {
                            ((ThreadPoolExecutor) runner.backend.executor).execute(this);
                            throw failure;
                        } finally {
                            if (loggable) {
                                TaskLogger.log(job, jobQueue, "failed a run in ".concat(TaskLogger.formatDuration(System.nanoTime() - startNanos)));
                            }
                        }
                    }
                    if (loggable) {
                        TaskLogger.log(job, jobQueue, "finished run in ".concat(TaskLogger.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
            case 18:
                View endIconView = ((TextInputLayout) this.target).z.D;
                endIconView.performClick();
                /**
                 * Calling jumpDrawablesToCurrentState right after the click skips the state-change
                 * animation of the view's drawables.
                 */
                endIconView.jumpDrawablesToCurrentState();
                return;
            case 19:
                ActionMenuView actionMenuView = ((Toolbar) this.target).q;
                /**
                 * The overflow menu is shown only when both the menu view and its presenter are
                 * present.
                 */
                if (actionMenuView != null) {
                    OverflowPresenter overflowPresenter = actionMenuView.Q;
                    if (overflowPresenter != null) {
                        overflowPresenter.showOverflow();
                        return;
                    }
                    return;
                }
                return;
            case 20:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 21:
                OssLicensesActivity ossLicensesActivity = (OssLicensesActivity) this.target;
                int lineForOffset = ossLicensesActivity.b0.getLayout().getLineForOffset(ossLicensesActivity.c0);
                int lineTop = ossLicensesActivity.b0.getLayout().getLineTop(lineForOffset);
                ossLicensesActivity.a0.scrollTo(0, lineTop);
                return;
            case 22:
                ((ClientCallbacks) this.target).process();
                return;
            case 23:
                ApiClient apiClient = ((ClientCallbacks) ((ClientCallbacksHolder) this.target).callbacks).client;
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 24:
                ConnectionHandler connectionHandler = (ConnectionHandler) this.target;
                /**
                 * The status passed to the callback carries only the code, with both other fields
                 * null.
                 */
                connectionHandler.callback.onConnectionFailed(new ConnectionStatus(4, null, null));
                return;
            case 27:
                RawEventStore rawEventStore = (RawEventStore) this.target;
                try {
                    SQLiteDatabase database = rawEventStore.getDatabase();
                    ContentValues contentValues = new ContentValues();
                    // With a null where clause and null arguments, update sets elapsed_time to 0
                    // on every row of raw_events; an SQLiteException is logged and not rethrown.
                    contentValues.put("elapsed_time", (Long) 0L);
                    database.update("raw_events", contentValues, null, null);
                } catch (SQLiteException exception) {
                    DiagnosticsLog diagnosticsLog = ((ModuleContext) rawEventStore.moduleContext).diagnostics;
                    ModuleContext.ensureInitialized(diagnosticsLog);
                    diagnosticsLog.error.log(exception,
                            "Failed to remove elapsed times from raw events table");
                }
                return;
            case 28:
                ThreadPoolConfig threadPoolConfig = (ThreadPoolConfig) this.target;
                /**
                 * Any Throwable from closing the connection is caught and logged, so this run does
                 * not propagate it.
                 */
                try {
                    ((BillingOwner) threadPoolConfig.owner).connection.close();
                    return;
                } catch (Throwable ignored) {
                    BillingLogger.logUnexpected("BillingClient");
                    return;
                }
            default:
                BillingRequest billingRequest = (BillingRequest) this.target;
                BillingOwner billingOwner = billingRequest.owner;
                /**
                 * The connection state is set to 0 and the failure is logged with code 24 before
                 * the request is completed with FAILURE_RESULT.
                 */
                billingOwner.setConnectionState(0);
                BillingResponse failureResult = BillingResponses.FAILURE_RESULT;
                billingOwner.logResult(24, billingRequest.operation, failureResult);
                billingRequest.complete(failureResult);
                break;
import com.google.android.gms.oss.licenses.OssLicensesActivity;
    /**
     * Pairs kind 24 with the ConnectionHandler that case 24 casts target to; a null handler is
     * rejected by requireNonNull before anything is stored.
     */
    public TaskRunnable(ConnectionHandler connectionHandler) {
        this.kind = 24;
        Objects.requireNonNull(connectionHandler);
        this.target = connectionHandler;
    }

    /**
     * Sets kind 25 with outputSink as the target; connectionOwner is only null-checked and is not
     * stored.
     */
    public TaskRunnable(ConnectionOwner connectionOwner, OutputSink outputSink) {
        this.kind = 25;
        Objects.requireNonNull(connectionOwner);
        this.target = outputSink;
    }
            case 4:
                GestureSheetHelper gestureSheetHelper = (GestureSheetHelper) this.target;
                /**
                 * scheduled is cleared before anything else. While the drag helper's
                 * continueSettling() returns true, pendingState is posted again through postState;
                 * otherwise it is passed to M only when P equals 2, and for any other P nothing
                 * further happens.
                 */
                gestureSheetHelper.scheduled = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) gestureSheetHelper.target;
                DragHelper dragHelper = bottomSheetBehavior.Q;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    gestureSheetHelper.postState(gestureSheetHelper.pendingState);
                    break;
                } else if (bottomSheetBehavior.P == 2) {
                    bottomSheetBehavior.M(gestureSheetHelper.pendingState);
                    break;
                }
                break;

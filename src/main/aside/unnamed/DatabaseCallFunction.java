/*
 * Dispatches on a kind to one of three jobs that share the field argument. Case 0 runs a
 * subscriber's transform on argument and resumes its continuation with the result. Case 5 reports
 * a BackgroundState wrapping argument under BackgroundStateKeys.KEY. Any other kind reads the
 * workspec rows enqueued at or after argument and turns them into WorkSpec objects. The query
 * branch returns the list it builds, and the other two return unit. The default branch is written
 * before case 5, but Java still routes kind 5 to its own case.
 */
import com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity;
            case 0:
                /**
                 * A missing subscription or a missing observer skips the call entirely, and unit
                 * is returned either way.
                 */
                final ErrorAwareSubscriber subscriber = (ErrorAwareSubscriber) input;
                Transformer4 transformFunction = subscriber.subscription;
                if (transformFunction != null) {
                    CancellableContinuation continuation = subscriber.observer;
                    if (continuation != null) {
                        Object result;
                        // Any Throwable from transform is caught and wrapped in an ErrorResult2,
                        // so the continuation is resumed exactly once, with either a value or the
                        // wrapped error, and nothing propagates.
                        try {
                            result = transformFunction.transform(this.argument);
                        } catch (Throwable exception) {
                            result = new ErrorResult2(exception);
                        }
                        continuation.resumeWith(result);
                    }
                }
                return unit;
            default: {
                SqliteDatabase connection = (SqliteDatabase) input;
                // Matches rows whose last_enqueue_time is at or after argument and whose state is
                // 2, 3 or 5, newest first. The stored state numbers are decoded later by
                // DiffInput.intToState.
                String sql = "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC";
                DbStatement statement = connection.prepare(sql);
                try {
                    // Bind indexes start at 1, so this fills the only ? with argument.
                    statement.bindLong(1, this.argument);
                    // Every column index is resolved by name once, before the loop, so the per-row
                    // reads below do not depend on the column order that SELECT * produces.
                    int idColumn = StatementUtil.getColumnIndexOrThrow(statement, "");
                    int stateColumn = StatementUtil.getColumnIndexOrThrow(statement, "state");
                    int workerClassNameColumn = StatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
                    int inputMergerClassNameColumn = StatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
                    int inputColumn = StatementUtil.getColumnIndexOrThrow(statement, "input");
                    int outputColumn = StatementUtil.getColumnIndexOrThrow(statement, "output");
                    int initialDelayColumn = StatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
                    int intervalDurationColumn = StatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
                    int flexDurationColumn = StatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
                    int runAttemptCountColumn = StatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
                    int backoffPolicyColumn = StatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
                    int backoffDelayDurationColumn = StatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                    int lastEnqueueTimeColumn = StatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
                    int minimumRetentionDurationColumn = StatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                    int scheduleRequestedAtColumn = StatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
                    int runInForegroundColumn = StatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
                    int outOfQuotaPolicyColumn = StatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                    int periodCountColumn = StatementUtil.getColumnIndexOrThrow(statement, "period_count");
                    int generationColumn = StatementUtil.getColumnIndexOrThrow(statement, "generation");
                    int nextScheduleTimeOverrideColumn = StatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationColumn = StatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                    int stopReasonColumn = StatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
                    int traceTagColumn = StatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
                    int backoffOnSystemInterruptionsColumn = StatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                    int requiredNetworkTypeColumn = StatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
                    int requiredNetworkRequestColumn = StatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
                    int requiresChargingColumn = StatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
                    int requiresDeviceIdleColumn = StatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
                    int requiresBatteryNotLowColumn = StatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                    int requiresStorageNotLowColumn = StatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                    int triggerContentUpdateDelayColumn = StatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                    int triggerMaxContentDelayColumn = StatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                    int contentUriTriggersColumn = StatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
                    ArrayList result = new ArrayList<>();
                    // Each step moves to the next row. When no row matches, the loop never runs
                    // and an empty list, not null, is returned.
                    while (statement.step()) {
                        String id = statement.getText(idColumn);
                        // Integer columns are read with getLong and narrowed to int. The enum-like
                        // columns go through the DiffInput converters.
                        WorkInfoState state = DiffInput.intToState((int) statement.getLong(stateColumn));
                        String workerClassName = statement.getText(workerClassNameColumn);
                        String inputMergerClassName = statement.getText(inputMergerClassNameColumn);

                        // The input and output blobs are each turned into a DataBundle by
                        // FontWeightRegistry.fromByteArray.
                        byte[] inputBlob = statement.getBlob(inputColumn);
                        DataBundle inputData = FontWeightRegistry.fromByteArray(inputBlob);

                        byte[] outputBlob = statement.getBlob(outputColumn);
                        DataBundle outputData = FontWeightRegistry.fromByteArray(outputBlob);

                        long initialDelay = statement.getLong(initialDelayColumn);
                        long intervalDuration = statement.getLong(intervalDurationColumn);
                        long flexDuration = statement.getLong(flexDurationColumn);
                        int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                        BackoffPolicy backoffPolicy = DiffInput.intToBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                        long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                        long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                        long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                        long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                        // Flag columns hold integers, and any nonzero value reads as true. For
                        // example, 2 gives true and 0 gives false.
                        boolean runInForeground = ((int) statement.getLong(runInForegroundColumn)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = DiffInput.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                        int periodCount = (int) statement.getLong(periodCountColumn);
                        int generation = (int) statement.getLong(generationColumn);
                        long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                        int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                        int stopReason = (int) statement.getLong(stopReasonColumn);

                        String traceTag;
                        // Only trace_tag and backoff_on_system_interruptions are checked with
                        // isNull. Every other column is read directly.
                        if (statement.isNull(traceTagColumn)) {
                            traceTag = null;
                        } else {
                            traceTag = statement.getText(traceTagColumn);
                        }

                        Integer tmpBackoffOnSystemInterruptions;
                        if (statement.isNull(backoffOnSystemInterruptionsColumn)) {
                            tmpBackoffOnSystemInterruptions = null;
                        } else {
                            tmpBackoffOnSystemInterruptions = (int) statement.getLong(backoffOnSystemInterruptionsColumn);
                        }

                        // Keeps three states. SQL NULL stays null, 0 gives false and any other
                        // stored value gives true.
                        Boolean backoffOnSystemInterruptions;
                        if (tmpBackoffOnSystemInterruptions != null) {
                            backoffOnSystemInterruptions = tmpBackoffOnSystemInterruptions != 0;
                        } else {
                            backoffOnSystemInterruptions = null;
                        }

                        NetworkType requiredNetworkType = DiffInput.intToNetworkType((int) statement.getLong(requiredNetworkTypeColumn));

                        byte[] requiredNetworkRequestData = statement.getBlob(requiredNetworkRequestColumn);
                        NetworkRequest2 requiredNetworkRequest = DiffInput.toNetworkRequest(requiredNetworkRequestData);

                        boolean requiresCharging = ((int) statement.getLong(requiresChargingColumn)) != 0;
                        boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleColumn)) != 0;
                        boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowColumn)) != 0;
                        boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowColumn)) != 0;
                        long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                        long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                        byte[] contentUriTriggersBytes = statement.getBlob(contentUriTriggersColumn);
                        LinkedHashSet contentUriTriggers = DiffInput.byteArrayToSetOfTriggers(contentUriTriggersBytes);

                        // The constraint columns are grouped into one Constraints object, which
                        // WorkSpec takes as a single argument.
                        Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
                                triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                        WorkSpec workSpec = new WorkSpec(id, state, workerClassName, inputMergerClassName, inputData, outputData, initialDelay, intervalDuration,
                                flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration,
                                scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride,
                                nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);

                        result.add(workSpec);
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                // The flag, the property array and the first delegated property are read here, but
                // they play no part in the callback call below.
                int menuActivityFlag = OssLicensesMenuActivity.Y;
                ResultCallback7 specs = (ResultCallback7) input;
                // A null input fails here with NullPointerException, before anything is reported.
                specs.getClass();
                PropertyReference[] properties = BackgroundSemantics.delegatedProperties;
                PropertyKey id = BackgroundStateKeys.KEY;
                PropertyReference property = BackgroundSemantics.delegatedProperties[0];
                BackgroundState state = new BackgroundState(this.argument);
                // The callback receives BackgroundStateKeys.KEY with a new BackgroundState built
                // from argument.
                specs.onResult(id, state);
                return unit;
            }


// ---- moved by hubs2 helper (session 2): kinds of run() that nothing constructs: billing-client wrapper (8), Firebase deferred provider (12), futures (20), handler (21), emoji picker (22), datatransport job (24)
            case 8: {
                // The first argument is read as the billing response and the second as the
                // callback that receives the outcome. A kind that passes other types fails here
                // with a ClassCastException, before anything is logged.
                BillingResponse billingResponse = (BillingResponse) firstArg;
                BillingCallback billingCallback = (BillingCallback) secondArg;
                // The code is read once into a local, so every branch below classifies the same
                // value, even though the error path later reads billingResponse.responseCode
                // again.
                int responseCode = billingResponse.responseCode;
                // The labeled block splits billing codes three ways. A break out of retryable
                // jumps past the block to the log-and-retry path. Falling off the end of the inner
                // if reaches the log-only path; codes 7 and 8 get there directly, and code 4
                // through the plain break. Every other code returns inside the block.
                retryable: {
                    // Code 6 skips every check below and goes straight to the retry path.
                    if (responseCode != 6) {
                        // Reaching this test means the code is not 6. Codes 7 and 8 make it false
                        // and jump straight to the log-only statements after the inner if,
                        // skipping both the code-12 check and the switch.
                        if (responseCode != 7 && responseCode != 8) {
                            // Code 12 is tested before the switch because the switch has no case
                            // for it. Without this check, 12 would reach default and return
                            // silently instead of being retried.
                            if (responseCode == 12) {
                                break retryable;
                            }
                            // Codes this switch does not list return at default without logging,
                            // calling back or retrying.
                            switch (responseCode) {
                                case -2:
                                // Both labels share one body, so -2 and 3 produce the same message
                                // choice, report and callback.
                                case 3: {
                                    // Codes -2 and 3 end the flow with an error and no retry. A
                                    // debug message that reports an API version below 3 becomes a
                                    // StoreProblemError carrying the store-setup hint. Any other
                                    // message gets an error built from the response code. Either
                                    // way the error is reported before the callback receives it.
                                    String codeToDescription = BillingResults.describe(billingResponse);
                                    // Declared without a value because each branch below assigns
                                    // it once before it is reported and passed on.
                                    PurchasesError error;
                                    // The branch is chosen by a substring match on the debug
                                    // message, so any message that contains this sentence anywhere
                                    // takes the store-problem branch.
                                    if (Objects2.contains(billingResponse.debugMessage, "Google Play In-app Billing API version is less than 3")) {
                                        // Arrays.copyOf with length 1 yields a one-element array
                                        // holding the description, which fills the single %s
                                        // placeholder. The error code on this branch is fixed and
                                        // does not depend on whether the code was -2 or 3.
                                        String format = String.format("Billing is not available in this device. Make sure there's an account configured in Play Store. Reopen the Play Store or clean its caches if this keeps happening. Original error message: %s", Arrays.copyOf(new Object[]{codeToDescription}, 1));
                                        error = new PurchasesError(BillingErrorCode.StoreProblemError, format);
                                        DimensionUtils.report(error);
                                    } else {
                                        // This message has no setup hint, only the fixed sentence
                                        // followed by the description.
                                        String format2 = String.format("Billing is not available in this device. %s", Arrays.copyOf(new Object[]{codeToDescription}, 1));
                                        // Unlike the branch above, the error code comes from the
                                        // response code, so -2 and 3 can yield different errors
                                        // here while sharing the message prefix.
                                        error = BufferBase.create(billingResponse.responseCode, format2);
                                        DimensionUtils.report(error);
                                    }
                                    // The callback learns of the error only after it has been
                                    // reported. The return that follows keeps this path out of the
                                    // retry block, so the backoff fields are left untouched.
                                    billingCallback.onError(error);
                                    return;
                                }
                                case -1:
                                case 1:
                                case 2:
                                    break retryable;
                                // Code 0 is the only code that completes the callback or resets
                                // the backoff delay.
                                case 0: {
                                    // Success path: it logs at DEBUG, reloads the host's data if a
                                    // host is attached, and completes the callback. It then resets
                                    // the backoff to 1000 ms, so the next failure waits one second
                                    // again.
                                    LogLevel level = LogLevel.DEBUG;
                                    // The third constructor argument is 1 here and 2 in the retry
                                    // path's first-failure warning, so the same action type is
                                    // built with different values for the two situations.
                                    BillingCallbackLogAction logAction = new BillingCallbackLogAction(level, billingCallback, 1);
                                    // The level is a constant, so exactly one branch of this
                                    // mapping runs. Branches that carry a severity log only when
                                    // LogConfig.minSeverity compares at or below it; the rest log
                                    // unconditionally. The same table is repeated for every log
                                    // call in this case, so a change to one copy has to be made in
                                    // all of them.
                                    switch (LogLevelMappings.$SwitchMap$unnamed$LogLevel[level.ordinal()]) {
                                        case 1: {
                                            LogSeverity severity = LogSeverity.DEBUG;
                                            // Enum compareTo orders constants by declaration, so
                                            // this logs when minSeverity is declared at or before
                                            // DEBUG. Setting minSeverity to a constant declared
                                            // later silences this branch.
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 2: {
                                            // Mapping values 2, 6, 12 and 14 log with no severity
                                            // check, so output from them cannot be suppressed
                                            // through LogConfig.minSeverity.
                                            logAction.log();
                                            break;
                                        }
                                        case 3: {
                                            LogSeverity severity = LogSeverity.WARN;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 4: {
                                            LogSeverity severity = LogSeverity.INFO;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 5: {
                                            LogSeverity severity = LogSeverity.DEBUG;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 6: {
                                            logAction.log();
                                            break;
                                        }
                                        case 7: {
                                            LogSeverity severity = LogSeverity.INFO;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 8: {
                                            LogSeverity severity = LogSeverity.DEBUG;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 9: {
                                            LogSeverity severity = LogSeverity.DEBUG;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 10: {
                                            LogSeverity severity = LogSeverity.WARN;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 11: {
                                            LogSeverity severity = LogSeverity.WARN;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 12: {
                                            logAction.log();
                                            break;
                                        }
                                        case 13: {
                                            LogSeverity severity = LogSeverity.WARN;
                                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                                severity.name();
                                                logAction.log();
                                            }
                                            break;
                                        }
                                        case 14: {
                                            logAction.log();
                                            break;
                                        }
                                        // A mapping value outside 1 to 14 lands here and logs
                                        // nothing, but the success path still goes on to reload,
                                        // complete and reset the delay.
                                        default:
                                            break;
                                    }
                                    BillingHost host;
                                    // The host is read under the callback's monitor, but
                                    // reloadData runs after the monitor is released, so host code
                                    // never runs while holding it.
                                    synchronized (billingCallback) {
                                        // Only this read of the host field is guarded. A host
                                        // attached or cleared by another thread just after the
                                        // read is not seen until the next successful response.
                                        host = billingCallback.host;
                                    }
                                    if (host != null) {
                                        // With no host attached the reload is skipped, but the
                                        // callback is still completed and the delay is still
                                        // reset.
                                        host.reloadData();
                                    }
                                    // complete() runs before the delay is reset, so anything it
                                    // triggers still sees the old, possibly enlarged, delay.
                                    billingCallback.complete();
                                    // Example: after four scheduled retries the stored delay has
                                    // grown to 16000 ms. One success puts it back to 1000 ms, so
                                    // the next retry starts the sequence again from one second.
                                    billingCallback.retryDelayMillis = 1000L;
                                    return;
                                }
                                case 4:
                                    break;
                                default:
                                    return;
                            }
                        }
                        // Codes 4, 7 and 8 are only logged.
                        LogLevel level = LogLevel.GOOGLE_WARNING;
                        // The response itself is handed to the log action, and the third argument
                        // is 1 here but 0 on the retry path below, so the two paths build their
                        // warnings differently.
                        GoogleWarningLogAction logAction = new GoogleWarningLogAction(level, billingResponse, 1);
                        // Every case in this switch returns, so control never reaches the retry
                        // block from here. Codes 4, 7 and 8 therefore leave the callback, the
                        // retry flag and the delay untouched.
                        switch (LogLevelMappings.$SwitchMap$unnamed$LogLevel[level.ordinal()]) {
                            case 1: {
                                LogSeverity severity = LogSeverity.DEBUG;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 2: {
                                logAction.log();
                                return;
                            }
                            case 3: {
                                LogSeverity severity = LogSeverity.WARN;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 4: {
                                LogSeverity severity = LogSeverity.INFO;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 5: {
                                LogSeverity severity = LogSeverity.DEBUG;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 6: {
                                logAction.log();
                                return;
                            }
                            case 7: {
                                LogSeverity severity = LogSeverity.INFO;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 8: {
                                LogSeverity severity = LogSeverity.DEBUG;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 9: {
                                LogSeverity severity = LogSeverity.DEBUG;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 10: {
                                LogSeverity severity = LogSeverity.WARN;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 11: {
                                LogSeverity severity = LogSeverity.WARN;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 12: {
                                logAction.log();
                                return;
                            }
                            case 13: {
                                LogSeverity severity = LogSeverity.WARN;
                                if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                    severity.name();
                                    logAction.log();
                                }
                                return;
                            }
                            case 14: {
                                logAction.log();
                                return;
                            }
                            // A mapping value outside 1 to 14 returns without logging, so codes 4,
                            // 7 and 8 then have no visible effect at all.
                            default:
                                return;
                        }
                    }
                }
                // Codes -1, 1, 2, 6 and 12 are logged and trigger a retry.
                LogLevel level = LogLevel.GOOGLE_WARNING;
                // Unlike the log-only path, this action gets 0 as its third argument; the response
                // is passed in the same way.
                GoogleWarningLogAction logAction = new GoogleWarningLogAction(level, billingResponse, 0);
                // The mapping array is kept in a local so that this switch and the two warning
                // switches below index the same table without reading the static field again.
                int[] levelMap = LogLevelMappings.$SwitchMap$unnamed$LogLevel;
                // Every case here ends in break rather than return, so whichever branch runs,
                // control continues to the retry decision below.
                switch (levelMap[level.ordinal()]) {
                    case 1: {
                        LogSeverity severity = LogSeverity.DEBUG;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 2: {
                        logAction.log();
                        break;
                    }
                    case 3: {
                        LogSeverity severity = LogSeverity.WARN;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 4: {
                        LogSeverity severity = LogSeverity.INFO;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 5: {
                        LogSeverity severity = LogSeverity.DEBUG;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 6: {
                        logAction.log();
                        break;
                    }
                    case 7: {
                        LogSeverity severity = LogSeverity.INFO;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 8: {
                        LogSeverity severity = LogSeverity.DEBUG;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 9: {
                        LogSeverity severity = LogSeverity.DEBUG;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 10: {
                        LogSeverity severity = LogSeverity.WARN;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 11: {
                        LogSeverity severity = LogSeverity.WARN;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 12: {
                        logAction.log();
                        break;
                    }
                    case 13: {
                        LogSeverity severity = LogSeverity.WARN;
                        if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                            severity.name();
                            logAction.log();
                        }
                        break;
                    }
                    case 14: {
                        logAction.log();
                        break;
                    }
                    // An unmapped level skips this log but still goes on to the retry decision.
                    default:
                        break;
                }
                // Only one retry is scheduled at a time. If one is already pending, this response
                // just logs a warning and leaves the delay unchanged. Nothing in this method
                // clears retryScheduled; only the success path resets the delay.
                if (billingCallback.retryScheduled) {
                    // On this branch no new retry is scheduled and the flag is not changed. Apart
                    // from the warning, the response has no further effect.
                    LogLevel warningLevel = LogLevel.WARNING;
                    // This warning action is built only from the level and a fixed 6, with neither
                    // the callback nor the response, so its content cannot depend on the code or
                    // the callback's state.
                    IndexedLogAction warningAction = new IndexedLogAction(warningLevel, 6);
                    // This switch reuses the cached mapping array but indexes it with WARNING
                    // rather than GOOGLE_WARNING. The case taken, and so the severity check, can
                    // differ from the switch above.
                    switch (levelMap[warningLevel.ordinal()]) {
                        case 1: {
                            LogSeverity severity = LogSeverity.DEBUG;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 2: {
                            warningAction.log();
                            break;
                        }
                        case 3: {
                            LogSeverity severity = LogSeverity.WARN;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 4: {
                            LogSeverity severity = LogSeverity.INFO;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 5: {
                            LogSeverity severity = LogSeverity.DEBUG;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 6: {
                            warningAction.log();
                            break;
                        }
                        case 7: {
                            LogSeverity severity = LogSeverity.INFO;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 8: {
                            LogSeverity severity = LogSeverity.DEBUG;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 9: {
                            LogSeverity severity = LogSeverity.DEBUG;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 10: {
                            LogSeverity severity = LogSeverity.WARN;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 11: {
                            LogSeverity severity = LogSeverity.WARN;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 12: {
                            warningAction.log();
                            break;
                        }
                        case 13: {
                            LogSeverity severity = LogSeverity.WARN;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 14: {
                            warningAction.log();
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    LogLevel warningLevel = LogLevel.WARNING;
                    // When no retry is pending, the warning is built with the callback and the
                    // value 2, unlike the callback-free action used when a retry is already
                    // pending.
                    BillingCallbackLogAction warningAction = new BillingCallbackLogAction(warningLevel, billingCallback, 2);
                    switch (levelMap[warningLevel.ordinal()]) {
                        case 1: {
                            LogSeverity severity = LogSeverity.DEBUG;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 2: {
                            warningAction.log();
                            break;
                        }
                        case 3: {
                            LogSeverity severity = LogSeverity.WARN;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 4: {
                            LogSeverity severity = LogSeverity.INFO;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 5: {
                            LogSeverity severity = LogSeverity.DEBUG;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 6: {
                            warningAction.log();
                            break;
                        }
                        case 7: {
                            LogSeverity severity = LogSeverity.INFO;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 8: {
                            LogSeverity severity = LogSeverity.DEBUG;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 9: {
                            LogSeverity severity = LogSeverity.DEBUG;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 10: {
                            LogSeverity severity = LogSeverity.WARN;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 11: {
                            LogSeverity severity = LogSeverity.WARN;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 12: {
                            warningAction.log();
                            break;
                        }
                        case 13: {
                            LogSeverity severity = LogSeverity.WARN;
                            if (LogConfig.minSeverity.compareTo(severity) <= 0) {
                                severity.name();
                                warningAction.log();
                            }
                            break;
                        }
                        case 14: {
                            warningAction.log();
                            break;
                        }
                        default:
                            break;
                    }
                    // Exponential backoff, capped at 15 minutes.
                    billingCallback.retryScheduled = true;
                    // scheduleRetry receives the delay before it is doubled below. Swapping these
                    // two statements would make the first retry wait 2000 ms instead of 1000 ms.
                    billingCallback.scheduleRetry(billingCallback.retryDelayMillis);
                    // The retry waits for the value held before doubling: 1000, 2000, 4000 and so
                    // on up to 512000 ms. After that, min(1024000, 900000) gives 900000 ms for
                    // every later retry until a success resets it.
                    billingCallback.retryDelayMillis = Math.min(billingCallback.retryDelayMillis * 2L, 900000L);
                }
                return;
            }
            case 20: {
                // The callable is the first argument and the holder of its future is the second.
                // The holder's future must be a SettableFutureHolder, or the cast fails before
                // call() runs.
                Callable intentStarterFuture = (Callable) firstArg;
                ContentResolverHolder callback = (ContentResolverHolder) secondArg;
                // Only the future is taken from the holder; the holder itself is not used again in
                // this kind.
                FutureHolder future = (SettableFutureHolder) callback.future;
                try {
                    // Any Exception from call() goes into the future instead of escaping. An Error
                    // is not caught and propagates to this thread.
                    future.setResult(intentStarterFuture.call());
                } catch (Exception e) {
                    // Checked exceptions and RuntimeExceptions are handled alike, both ending up
                    // in the future.
                    future.setException(e);
                }
                return;
            }
            case 21: {
                Runnable action = (Runnable) firstArg;
                // The action to run is the first argument, and the object holding the handler is
                // the second.
                HandlerHolder runnable = (HandlerHolder) secondArg;
                try {
                    // Unlike the future kind, this catches every Throwable, Errors included, so
                    // nothing raised by the action propagates out of this kind.
                    action.run();
                } catch (Throwable e) {
                    // The caught throwable is passed to a PostRunnable of kind 1 and posted to the
                    // handler. It is dealt with later on the handler's thread rather than rethrown
                    // here, and the post happens only when the action throws.
                    e.toString();
                    ((Handler) runnable.handler).post(new PostRunnable(1, e));
                }
                return;
            }
            case 22: {
                CharSequence emoji = (CharSequence) firstArg;
                EmojiView emojiView = (EmojiView) secondArg;
                // The emoji text is the first argument and the target view the second. The view's
                // bitmap z is the surface that every branch below clears or draws into.
                Bitmap bitmap = emojiView.z;
                // A null emoji only clears the bitmap; nothing is drawn and the content
                // description is left unchanged.
                if (emoji == null) {
                    // Color 0 is fully transparent, so erasing leaves an empty, see-through
                    // bitmap.
                    bitmap.eraseColor(0);
                    return;
                }
                // When the emoji does not equal A, the view is only invalidated, and nothing is
                // drawn into the bitmap.
                if (!emoji.equals(emojiView.A)) {
                    // Returning here leaves the bitmap and the content description as they were
                    // before this run.
                    emojiView.invalidate();
                    return;
                }
                CharSequence sequence = null;
                if (EmojiPickerView.I) {
                    sequence = EmojiSequenceProvider.instance().getSequence(emoji);
                }
                if (sequence == null) {
                    sequence = emoji;
                }
                // Stays false when q is off, so views that do not check variants never get the
                // indicator.
                boolean isVariantDefault = false;
                if (emojiView.q) {
                    // The bundled emoji map must already be loaded before variant markers can be
                    // checked. If it is not, failIllegalState is called and this run draws
                    // nothing.
                    Map bundledEmojiMap = BundledEmojiList.loadedMap;
                    if (bundledEmojiMap != null) {
                        // The lookup key is the emoji passed in, not the substituted sequence, so
                        // the indicator depends on the original emoji even when a different
                        // sequence is drawn.
                        isVariantDefault = bundledEmojiMap.containsKey(emoji);
                    } else {
                        // Because a return follows, nothing is drawn even if failIllegalState
                        // returns normally. The bitmap has not been erased yet at this point, so
                        // it keeps its previous content.
                        StaticMethod.failIllegalState("BundledEmojiListLoader.load is not called or complete");
                        return;
                    }
                }
                // The view's paint y supplies font and size for both drawing paths below. Its font
                // metrics also fix the baseline in the plain-text path.
                TextPaint paint = emojiView.y;
                // The bitmap is cleared before drawing so the previous emoji does not show
                // through.
                bitmap.eraseColor(0);
                // The canvas wraps the view's own bitmap, so every draw below writes directly into
                // that bitmap rather than into a new image.
                Canvas canvas = new Canvas(bitmap);
                // Spanned text goes through a StaticLayout so its spans are honored. Any other
                // text is drawn as a single run with drawText.
                if (sequence instanceof Spanned) {
                    Spanned spannedEmoji = (Spanned) sequence;
                    // Spanned text is laid out across the full canvas width, centered, with no
                    // extra line spacing or font padding.
                    StaticLayout staticLayout = StaticLayout.Builder.obtain(spannedEmoji, 0, spannedEmoji.length(), paint, canvas.getWidth())
                            .setAlignment(Layout.Alignment.ALIGN_CENTER)
                            .setLineSpacing(0.0f, 1.0f)
                            .setIncludePad(false)
                            .build();
                    staticLayout.draw(canvas);
                } else {
                    // measureText gives the advance width of the whole sequence; the width is used
                    // only to center the text horizontally.
                    float width = paint.measureText(sequence, 0, sequence.length());
                    // The text is centered horizontally and its top is aligned to the top edge.
                    // For example, a canvas 100 wide and text 60 wide put x at 20. The baseline is
                    // -fontMetrics.top because top is negative, measured above the baseline.
                    canvas.drawText(sequence, 0, sequence.length(), (canvas.getWidth() - width) / 2.0f, -paint.getFontMetrics().top, paint);
                }
                // isVariantDefault is true only when q is set and the bundled map contains the
                // emoji.
                if (isVariantDefault) {
                    // The indicator drawable is loaded from resources each time a variant emoji is
                    // drawn.
                    Drawable indicator = emojiView.getContext().getDrawable(R.drawable.variant_availability_indicator);
                    if (indicator != null) {
                        // The indicator's size comes from dimension resources converted to pixels,
                        // while its position comes from the canvas size, so the indicator always
                        // hugs the bitmap's bottom-right corner.
                        int canvasWidth = canvas.getWidth();
                        int canvasHeight = canvas.getHeight();
                        int indicatorWidth = emojiView.getContext().getResources().getDimensionPixelSize(R.dimen.variant_availability_indicator_width);
                        int indicatorHeight = emojiView.getContext().getResources().getDimensionPixelSize(R.dimen.variant_availability_indicator_height);
                        // Places the indicator in the bottom-right corner. For example, on a
                        // 100x100 canvas a 20x10 indicator gets bounds (80, 90, 100, 100).
                        indicator.setBounds(new Rect(canvasWidth - indicatorWidth, canvasHeight - indicatorHeight, canvasWidth, canvasHeight));
                    }
                    indicator.draw(canvas);
                }
                // The description is formatted from A, which equals the drawn emoji when this
                // point is reached, not from the substituted sequence.
                emojiView.setContentDescription(emojiView.getContext().getString(R.string.emoji_content_desc, new Object[]{emojiView.A}));
                // Invalidation comes after drawing and setting the description, so the next redraw
                // sees the finished bitmap.
                emojiView.invalidate();
                return;
            }
            case 24: {
                // The service is the first argument and the job's parameters the second.
                JobService jobInfoSchedulerService = (JobInfoSchedulerService) firstArg;
                JobParameters params = (JobParameters) secondArg;
                int i = JobInfoSchedulerService.q;
                // Passing false to jobFinished tells the JobScheduler the job is done and does not
                // need to be rescheduled.
                jobInfoSchedulerService.jobFinished(params, false);
                return;
            }
            case 12: {
                // The provider is the first argument and the value to publish the second. The same
                // object is both stored in the provider and passed to the listener.
                DeferredValueProvider provider = (DeferredValueProvider) firstArg;
                ValueSupplier value = (ValueSupplier) secondArg;
                // provide() may succeed only once. A second call, made after value has left
                // UNINITIALIZED, fails with "provide() can be called only once." and notifies
                // nobody.
                if (provider.value == DeferredValueProvider.UNINITIALIZED) {
                    ValueListener listener;
                    // Taking the listener and storing the value happen under one lock, so a
                    // listener registered concurrently sees either the old or the new state, never
                    // a mix.
                    synchronized (provider) {
                        listener = provider.listener;
                        // Clearing the field drops the provider's reference to the listener, so
                        // this block hands the value to that listener at most once.
                        provider.listener = null;
                        provider.value = value;
                    }
                    // The listener is invoked after the lock is released, so its code never runs
                    // while holding the provider's monitor.
                    listener.onEvent(value);
                } else {
                    StaticMethod.failIllegalState("provide() can be called only once.");
                }
                return;
            }
            default: {
                // Besides its own tasks, this branch is also reached by any kind that has no case
                // above, which then fails on these casts.
                CountdownTask task = (CountdownTask) firstArg;
                // The task and the latch on which another thread waits arrive as the two
                // arguments.
                CountDownLatch latch = (CountDownLatch) secondArg;
                try {
                    // A failed cast while building the transport context is a RuntimeException, so
                    // it is swallowed by the catch below just like a failed send.
                    ActivityState activityState = task.state;
                    // The transport context is switched to HIGHEST priority before sending.
                    Priority2 priority = Priority2.HIGHEST;
                    TransportContext tc = ((TransportContext) activityState.transport).withPriority(priority);
                    // The context with raised priority, not the task's original context, is the
                    // one passed to send.
                    ServiceLocator.instance().runtime.send(tc, 1);
                } catch (Exception e) {
                    // ignored so the latch is always released
                }
                // countDown releases one count. A thread waiting on a latch created with a count
                // of one wakes here whether or not the block above threw an Exception.
                latch.countDown();
                return;
            }

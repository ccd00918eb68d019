
                /**
                 * Loads offerings, answering from the cached copy when one exists and fetching
                 * otherwise. Both callbacks share one StatusCallback on this object. A busy
                 * throttle gets only a scheduled error-path task. Otherwise, with no cached
                 * offerings, it logs and fetches with wrapped success and error callbacks tagged
                 * NOT_FOUND. With a cached copy, it records VALID or STALE and passes the cached
                 * offerings to the success callback through the sync manager. A stale copy then
                 * also triggers a refresh fetch that carries no callbacks.
                 */
                DelegatingHandle handle2 = FontWeightRegistry.getDefault();
                /**
                 * One StatusCallback backs both IndexedCallbacks below, so success and error
                 * results for this request arrive at the same object and are told apart only by
                 * the index they carry.
                 */
                StatusCallback callback = new StatusCallback(this);
                Throttle throttle = handle2.delegate.throttle;
                /**
                 * The session id of the default delegate is used as the cache key, so every fetch
                 * started here is keyed by the current session.
                 */
                String cacheKey = handle2.delegate.session.getId();
                /**
                 * The background flag is read once from the loaded settings and reused for the
                 * fetch calls and the staleness check, so all of them see the same value even if
                 * the setting changes meanwhile.
                 */
                boolean appInBackground =
                        handle2.delegate.settings.load().flag;
                /**
                 * Index 0 marks the success path and index 1 the error path; the same 0/1 pairing
                 * is used again for the StatusResult objects passed to fetch.
                 */
                IndexedCallback onSuccess = new IndexedCallback(callback, 0);
                IndexedCallback onError = new IndexedCallback(callback, 1);
                /**
                 * The throttle's activity holds the cached offerings and decides whether they are
                 * stale; it is read from here on without re-reading the throttle.
                 */
                ActivityState mediatorState = (ActivityState) throttle.activity;
                /**
                 * While the throttle is busy no fetch or cache lookup is done for this call; only
                 * a task pairing the error callback with the throttle is scheduled, and the
                 * success callback is not used.
                 */
                if (throttle.busy) {
                    throttle.schedule(new DelegatingLambda(22, onError, throttle));
                }
                else {
                    // One timestamp is taken before either branch and shared by both wrappers and
                    // by the record call, so every outcome of this request reports the same start
                    // time.
                    Date date = new Date();
                    // The success and error callbacks are each wrapped with the throttle and the
                    // start date; the codes 3 and 4 pick which wrapper behaviour is used for each
                    // path.
                    SwitchFunction successWrapper =
                            new SwitchFunction(throttle, date, onSuccess, 3);
                    SwitchFunction errorWrapper =
                            new SwitchFunction(throttle, date, onError, 4);
                    // A null result means nothing is cached, which is the only case that sends the
                    // caller's wrapped callbacks into a fetch.
                    Offerings coldOfferings = mediatorState.getOfferings();
                    if (coldOfferings == null) {
                        CacheStatus notFoundStatus = CacheStatus.NOT_FOUND;
                        LogLevel debugLevel = LogLevel.DEBUG;

                        // The message is held in a lambda built from the level and the NOT_FOUND
                        // status, so the string is produced only if one of the cases below invokes
                        // it.
                        DelegatingLambda messageFn =
                                new DelegatingLambda(21, debugLevel, notFoundStatus);
                        // Builds the log message only when the configured level allows it.
                        switch (LogLevelMap.$SwitchMap$unnamed$tq3[debugLevel.ordinal()])
                        {
                            // The case is chosen through a lookup table indexed by the level's
                            // ordinal. The level here is always DEBUG, so each call lands in the
                            // same single case. That case's fixed level is compared with the
                            // configured LOG_LEVEL, and the message is built only when the
                            // configured level's compareTo result is zero or negative.
                            case 1:
                                LogLevel2 logLevel = LogLevel2.DEBUG;
                                boolean enabledDebug =
                                        LogConfig.LOG_LEVEL.compareTo(logLevel) <= 0;
                                if (enabledDebug) {
                                    logLevel.name();
                                    messageFn.invoke();
                                }
                                break;
                            case 2:
                                // Cases 2, 6, 12 and 14 build the message without comparing
                                // against the configured level, so whenever the table maps to one
                                // of them the message is always produced.
                                messageFn.invoke();
                                break;
                            case 3:
                                LogLevel2 warnLevel = LogLevel2.WARN;
                                if (LogConfig.LOG_LEVEL.compareTo(warnLevel) <= 0) {
                                    warnLevel.name();
                                    messageFn.invoke();
                                }
                                break;
                            case 4:
                                LogLevel2 infoLevel = LogLevel2.INFO;
                                if (LogConfig.LOG_LEVEL.compareTo(infoLevel) <= 0) {
                                    infoLevel.name();
                                    messageFn.invoke();
                                }
                                break;
                            case 5:
                                LogLevel2 debugLevel2 = LogLevel2.DEBUG;
                                if (LogConfig.LOG_LEVEL.compareTo(debugLevel2) <= 0) {
                                    debugLevel2.name();
                                    messageFn.invoke();
                                }
                                break;
                            case 6:
                                messageFn.invoke();
                                break;
                            case 7:
                                LogLevel2 infoLevel2 = LogLevel2.INFO;
                                if (LogConfig.LOG_LEVEL.compareTo(infoLevel2) <= 0) {
                                    infoLevel2.name();
                                    messageFn.invoke();
                                }
                                break;
                            case 8:
                                LogLevel2 debugLevel3 = LogLevel2.DEBUG;
                                if (LogConfig.LOG_LEVEL.compareTo(debugLevel3) <= 0) {
                                    debugLevel3.name();
                                    messageFn.invoke();
                                }
                                break;
                            case 9:
                                LogLevel2 debugLevel4 = LogLevel2.DEBUG;
                                if (LogConfig.LOG_LEVEL.compareTo(debugLevel4) <= 0) {
                                    debugLevel4.name();
                                    messageFn.invoke();
                                }
                                break;
                            case 10:
                                LogLevel2 warnLevel2 = LogLevel2.WARN;
                                if (LogConfig.LOG_LEVEL.compareTo(warnLevel2) <= 0) {
                                    warnLevel2.name();
                                    messageFn.invoke();
                                }
                                break;
                            case 11:
                                LogLevel2 warnLevel3 = LogLevel2.WARN;
                                if (LogConfig.LOG_LEVEL.compareTo(warnLevel3) <= 0) {
                                    warnLevel3.name();
                                    messageFn.invoke();
                                }
                                break;
                            case 12:
                                messageFn.invoke();
                                break;
                            case 13:
                                LogLevel2 warnLevel4 = LogLevel2.WARN;
                                if (LogConfig.LOG_LEVEL.compareTo(warnLevel4) <= 0) {
                                    warnLevel4.name();
                                    messageFn.invoke();
                                }
                                break;
                            case 14:
                                messageFn.invoke();
                                break;
                            default:
                                break;
                        }
                        // Both results carry NOT_FOUND; the success one wraps the dated success
                        // callback at index 0 and the error one wraps the dated error callback at
                        // index 1, matching the pairing made above.
                        throttle.fetch(
                                cacheKey,
                                appInBackground,
                                new StatusResult(successWrapper, notFoundStatus, 0),
                                new StatusResult(errorWrapper, notFoundStatus, 1)
                        );
                    }
                    else {
                        // The cached branch repeats the same level dispatch with a lazily built
                        // message object instead of a lambda, so the two branches log under the
                        // same rules.
                        LogLevel debugLevel = LogLevel.DEBUG;
                        // The message object is built from the DEBUG level and code 22 only; its
                        // text is produced solely by getLogMessage inside the switch.
                        LazyLogMessage validMsg = new LazyLogMessage(debugLevel, 22);
                        switch (LogLevelMap.$SwitchMap$unnamed$tq3[debugLevel.ordinal()])
                        {
                            case 1:
                                LogLevel2 logLevel = LogLevel2.DEBUG;
                                if (LogConfig.LOG_LEVEL.compareTo(logLevel) <= 0) {
                                    logLevel.name();
                                    validMsg.getLogMessage();
                                }
                                break;
                            case 2:
                                validMsg.getLogMessage();
                                break;
                            case 3:
                                LogLevel2 warnLevel = LogLevel2.WARN;
                                if (LogConfig.LOG_LEVEL.compareTo(warnLevel) <= 0) {
                                    warnLevel.name();
                                    validMsg.getLogMessage();
                                }
                                break;
                            case 4:
                                LogLevel2 infoLevel = LogLevel2.INFO;
                                if (LogConfig.LOG_LEVEL.compareTo(infoLevel) <= 0) {
                                    infoLevel.name();
                                    validMsg.getLogMessage();
                                }
                                break;
                            case 5:
                                LogLevel2 debugLevel2 = LogLevel2.DEBUG;
                                if (LogConfig.LOG_LEVEL.compareTo(debugLevel2) <= 0) {
                                    debugLevel2.name();
                                    validMsg.getLogMessage();
                                }
                                break;
                            case 6:
                                validMsg.getLogMessage();
                                break;
                            case 7:
                                LogLevel2 infoLevel2 = LogLevel2.INFO;
                                if (LogConfig.LOG_LEVEL.compareTo(infoLevel2) <= 0) {
                                    infoLevel2.name();
                                    validMsg.getLogMessage();
                                }
                                break;
                            case 8:
                                LogLevel2 debugLevel3 = LogLevel2.DEBUG;
                                if (LogConfig.LOG_LEVEL.compareTo(debugLevel3) <= 0) {
                                    debugLevel3.name();
                                    validMsg.getLogMessage();
                                }
                                break;
                            case 9:
                                LogLevel2 debugLevel4 = LogLevel2.DEBUG;
                                if (LogConfig.LOG_LEVEL.compareTo(debugLevel4) <= 0) {
                                    debugLevel4.name();
                                    validMsg.getLogMessage();
                                }
                                break;
                            case 10:
                                LogLevel2 warnLevel2 = LogLevel2.WARN;
                                if (LogConfig.LOG_LEVEL.compareTo(warnLevel2) <= 0) {
                                    warnLevel2.name();
                                    validMsg.getLogMessage();
                                }
                                break;
                            case 11:
                                LogLevel2 warnLevel3 = LogLevel2.WARN;
                                if (LogConfig.LOG_LEVEL.compareTo(warnLevel3) <= 0) {
                                    warnLevel3.name();
                                    validMsg.getLogMessage();
                                }
                                break;
                            case 12:
                                validMsg.getLogMessage();
                                break;
                            case 13:
                                LogLevel2 warnLevel4 = LogLevel2.WARN;
                                if (LogConfig.LOG_LEVEL.compareTo(warnLevel4) <= 0) {
                                    warnLevel4.name();
                                    validMsg.getLogMessage();
                                }
                                break;
                            case 14:
                                validMsg.getLogMessage();
                                break;
                            default:
                                break;
                        }

                        // Staleness depends on the background flag read earlier, so the same
                        // cached copy can count as fresh in one app state and stale in the other.
                        boolean stale = mediatorState.isStale(appInBackground);
                        // A true stale flag records STALE; otherwise VALID. For example, a cache
                        // the activity reports as stale is recorded STALE and later also
                        // refreshed.
                        CacheStatus validStatus =
                                stale ? CacheStatus.STALE : CacheStatus.VALID;
                        // The outcome is recorded with the shared start date before the cached
                        // offerings are handed on; the last three arguments are left null in this
                        // branch.
                        throttle.record(date, validStatus, null, null, null);
                        SyncManager syncManager = (SyncManager) throttle.syncManager;
                        // The cached offerings go to the success callback through the sync manager
                        // even when stale, so the caller gets an answer before any refresh is
                        // started.
                        RecordLogEvent recorder =
                                new RecordLogEvent(throttle, onSuccess, coldOfferings, 5);
                        syncManager.requestSync(recorder);
                        // Only a stale cache leads to the extra log message and the refresh below;
                        // a valid one ends the call after the sync request.
                        if (stale) {
                            // The stale message keeps the level and the background flag with code
                            // 2, so the flag can appear in the text, which is built only when the
                            // dispatch below allows.
                            CacheStaleMessage staleMsg =
                                    new CacheStaleMessage(debugLevel, appInBackground, 2);
                            // Same ordinal lookup as the two switches above; only the object that
                            // builds the message differs.
                            switch (LogLevelMap.$SwitchMap$unnamed$tq3[debugLevel.ordinal()])
                            {
                                case 1:
                                    LogLevel2 logLevel = LogLevel2.DEBUG;
                                    if (LogConfig.LOG_LEVEL.compareTo(logLevel) <= 0) {
                                        logLevel.name();
                                        staleMsg.create();
                                    }
                                    break;
                                case 2:
                                    staleMsg.create();
                                    break;
                                case 3:
                                    LogLevel2 warnLevel = LogLevel2.WARN;
                                    if (LogConfig.LOG_LEVEL.compareTo(warnLevel) <= 0) {
                                        warnLevel.name();
                                        staleMsg.create();
                                    }
                                    break;
                                case 4:
                                    LogLevel2 infoLevel = LogLevel2.INFO;
                                    if (LogConfig.LOG_LEVEL.compareTo(infoLevel) <= 0) {
                                        infoLevel.name();
                                        staleMsg.create();
                                    }
                                    break;
                                case 5:
                                    LogLevel2 debugLevel2 = LogLevel2.DEBUG;
                                    if (LogConfig.LOG_LEVEL.compareTo(debugLevel2) <= 0) {
                                        debugLevel2.name();
                                        staleMsg.create();
                                    }
                                    break;
                                case 6:
                                    staleMsg.create();
                                    break;
                                case 7:
                                    LogLevel2 infoLevel2 = LogLevel2.INFO;
                                    if (LogConfig.LOG_LEVEL.compareTo(infoLevel2) <= 0) {
                                        infoLevel2.name();
                                        staleMsg.create();
                                    }
                                    break;
                                case 8:
                                    LogLevel2 debugLevel3 = LogLevel2.DEBUG;
                                    if (LogConfig.LOG_LEVEL.compareTo(debugLevel3) <= 0) {
                                        debugLevel3.name();
                                        staleMsg.create();
                                    }
                                    break;
                                case 9:
                                    LogLevel2 debugLevel4 = LogLevel2.DEBUG;
                                    if (LogConfig.LOG_LEVEL.compareTo(debugLevel4) <= 0) {
                                        debugLevel4.name();
                                        staleMsg.create();
                                    }
                                    break;
                                case 10:
                                    LogLevel2 warnLevel2 = LogLevel2.WARN;
                                    if (LogConfig.LOG_LEVEL.compareTo(warnLevel2) <= 0) {
                                        warnLevel2.name();
                                        staleMsg.create();
                                    }
                                    break;
                                case 11:
                                    LogLevel2 warnLevel3 = LogLevel2.WARN;
                                    if (LogConfig.LOG_LEVEL.compareTo(warnLevel3) <= 0) {
                                        warnLevel3.name();
                                        staleMsg.create();
                                    }
                                    break;
                                case 12:
                                    staleMsg.create();
                                    break;
                                case 13:
                                    LogLevel2 warnLevel4 = LogLevel2.WARN;
                                    if (LogConfig.LOG_LEVEL.compareTo(warnLevel4) <= 0) {
                                        warnLevel4.name();
                                        staleMsg.create();
                                    }
                                    break;
                                case 14:
                                    staleMsg.create();
                                    break;
                                default:
                                    break;
                            }
                            // The refresh passes no callbacks, so its outcome reaches neither
                            // callback of this call; the caller's success callback was already
                            // given the cached offerings through the sync manager.
                            throttle.fetch(cacheKey, appInBackground, null, null);
                        } // else cache is valid
                    }
                }


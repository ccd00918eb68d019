// moved from TaskRunnable3.run (kind 9, a library's shared refresh-loop start that nothing constructs), lines 98-117
            case 9: {
                final RefreshScheduler scheduler = (RefreshScheduler) target;
                int flags = 0;
                if (scheduler.subscriberCount > 0) {
                    flags = 1;
                }
                // compareAndSet runs before the subscriber check, so the first call sets started
                // to true even with no subscribers, and every later call skips the launch; with
                // subscribers, only the call that wins the swap launches SettleDelayRunner on the
                // dispatcher.
                if (scheduler.started.compareAndSet(false, true) && flags != 0) {
                    final TaskScope a = scheduler.scopeOwner.coroutineScope;
                    if (a != null) {
                        TransactionUtils.launch(a, scheduler.dispatcher, null, new SettleDelayRunner(scheduler, null, 0), 2);
                    } else {
                        Objects2.throwUninitialized("coroutineScope");
                        throw null;
                    }
                }
                return;
            }
// moved from TaskRunnable3.run (kind 11 that nothing constructs: the purchases SDK billing state listener), lines 98-114
            case 11: {
                final SyncCallbackHolder holder = (ReloadTrigger) target;
                final LogLevel2 debug = LogLevel2.DEBUG;
                if (LogConfig.LOG_LEVEL.compareTo(debug) <= 0) {
                    debug.name();
                }
                CallbackHost z;
                // The callback is read under the holder's lock, but reloadData runs after the lock
                // is released, so the reload never runs while holding that lock.
                synchronized (holder) {
                    z = holder.callback;
                }
                if (z != null) {
                    z.reloadData();
                }
                return;
            }

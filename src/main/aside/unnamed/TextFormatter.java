    /**
     * Wraps futures, executors and suppliers, points the restart scopes found at slot-table
     * anchors at a callback, renders content inside a restart group, decodes a JSON string through
     * a streaming decoder, builds the emoji font config from a system content provider, and runs a
     * coroutine to completion on the calling thread. The methods are independent static helpers
     * that share no fields of their own. runBlocking alone blocks its caller: it alternates
     * between running its event loop and parking until its task leaves the incomplete state, then
     * returns the result or throws the failure.
     */
    public static ObservableFuture wrapFuture(final ObservableFuture future) {
        // A future that is already done comes back as is; only a pending one gets a
        // DelegatingFuture, registered as the future's listener through the same-thread executor.
        if (future.isDone()) {
            return future;
        }
        final DelegatingFuture delegatingFuture = new DelegatingFuture();
        delegatingFuture.delegate = future;
        future.addListener(delegatingFuture, SameThreadExecutor.INSTANCE);
        return delegatingFuture;
    }
    public static void assignScopeCallback(final SlotTableWriter writer, final List list, final ScreenCallback callback) {
        if (!list.isEmpty()) {
            for (int size = list.size(), i = 0; i < size; ++i) {
                // anchorIndex turns each SlotAnchor into its current group index; the group at
                // anchor + 1 supplies the data end that bounds this group's slots.
                final int anchor = writer.anchorIndex((SlotAnchor) list.get(i));
                final int address = writer.groupAddress(anchor);
                final int start = writer.dataIndex(writer.groups, address);
                Object slot;
                // The group has data only when its data start lies before the next group's data
                // end; then its first slot is read, otherwise EmptySlot.MARKER is used.
                if (start < writer.dataEndIndex(writer.groups, writer.groupAddress(anchor + 1))) {
                    final int slotIndex = writer.slotAddress(start);
                    slot = writer.slots[slotIndex];
                }
                else {
                    slot = EmptySlot.MARKER;
                }
                RestartScope scope;
                // Only a slot that is a RestartScope gets callback as its owner; anything else is
                // left unchanged, and an empty list changes nothing.
                if (slot instanceof RestartScope) {
                    scope = (RestartScope) slot;
                }
                else {
                    scope = null;
                }
                if (scope != null) {
                    scope.owner = callback;
                }
            }
        }
    }
    public static final void RenderContent(final StaticProvidable obj, final ValueSerializer valueSerializer, final RenderOptions options, final RenderHandler handler, final TimestampedEntity composer, final int changedFlags) {
        composer.startRestartGroup(1055276397);
        // Each parameter adds one of two bits: the higher when it changed and the lower when it
        // did not (4 or 2 for obj, 32 or 16, 256 or 128, 2048 or 1024 for the others), ORed with
        // the caller's changedFlags.
        int providerFlag;
        if (composer.changedInstance(obj)) {
            providerFlag = 4;
        }
        else {
            providerFlag = 2;
        }
        final int withProvider = providerFlag | changedFlags;
        int serializerFlag;
        if (composer.changed(valueSerializer)) {
            serializerFlag = 32;
        }
        else {
            serializerFlag = 16;
        }
        int optionsFlag;
        if (composer.changed(options)) {
            optionsFlag = 256;
        }
        else {
            optionsFlag = 128;
        }
        int handlerFlag;
        if (composer.changed(handler)) {
            handlerFlag = 2048;
        }
        else {
            handlerFlag = 1024;
        }
        final int dirty = withProvider | (serializerFlag | optionsFlag | handlerFlag);
        // The second argument is false only when, among the bits of 0x493, exactly 2, 16, 128 and
        // 1024 are set: nothing changed with changedFlags 0 gives dirty 0x492, so false; a changed
        // handler gives 0x892, masked to 0x092, so true.
        if (composer.shouldExecute(dirty & 0x1, (0x493 & dirty) != 0x492)) {
            final ResolvedValue resolved = ProvidedValues.resolve(obj, composer);
            SerialUtils.wrapContent(Navigation.composableLambda(-933153643, new RenderContentBody(options, valueSerializer, handler, resolved), composer), composer, 6);
        }
        else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup runs on both paths to close the group opened at the top; a returned
        // scope gets RenderContentRestart with the same arguments and the caller's changedFlags,
        // not dirty.
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderContentRestart(obj, valueSerializer, options, handler, changedFlags, 0);
        }
    }
    public static Executor maybeWrapExecutor(Executor executor, final PropagatingFuture maskedHandler) {
        // The same-thread executor comes back unwrapped; any other executor is wrapped in a
        // RejectionForwardingExecutor tied to maskedHandler.
        if (executor == SameThreadExecutor.INSTANCE) {
            executor = SameThreadExecutor.INSTANCE;
        }
        else {
            executor = new RejectionForwardingExecutor(executor, maskedHandler);
        }
        return executor;
    }
    public static final Object launchCoroutine(final JsonFormat format, final String str, final DecodeMode mode, final KSerializer kSerializer) {
        // Both getClass calls throw NullPointerException for a null format or str before a decoder
        // is built.
        format.getClass();
        str.getClass();
        // The decoder reads str using the serializer's descriptor, and the value it decodes is
        // returned directly.
        return new StreamingDecoder(format, mode, str, kSerializer.getDescriptor()).decodeSerializableValue(kSerializer);
    }
    public static Supplier2 wrapAsSerializable(final Supplier2 supplier2) {
        // ForwardingSupplier and MemoizingSupplier instances come back unchanged, so wrapping
        // twice adds no layer; otherwise a Serializable supplier goes into a MemoizingSupplier and
        // any other into a ForwardingSupplier holding it as delegate.
        if (supplier2 instanceof ForwardingSupplier) {
            return supplier2;
        }
        if (supplier2 instanceof MemoizingSupplier) {
            return supplier2;
        }
        if (supplier2 instanceof Serializable) {
            return new MemoizingSupplier(supplier2);
        }
        final ForwardingSupplier obj = new ForwardingSupplier();
        obj.delegate = supplier2;
        return obj;
    }
    public static EmojiFontConfig createDefaultEmojiConfig(Context context) {
        // API 28 and later use SignatureHelperApi28, older releases SignatureHelper.
        SignatureHelper signatureHelper = Build.VERSION.SDK_INT >= 28 ? new SignatureHelperApi28(19) : new SignatureHelper(19);
        PackageManager packageManager = context.getPackageManager();
        NullChecks.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        int index = 0;
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        EmojiFontConfig config;
        ProviderInfo info;
        // The loop stops at the first provider whose application has flag bit 1 set; entries with
        // no providerInfo are skipped, and if none qualifies, info ends up null.
        while (true) {
            boolean hasNext = iterator.hasNext();
            config = null;
            if (!hasNext) {
                info = null;
                break;
            }
            info = iterator.next().providerInfo;
            if (info == null) {
                continue;
            }
            ApplicationInfo applicationInfo = info.applicationInfo;
            // only a provider from a system app is accepted
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        FontQuery query;
        if (info != null) {
            try {
                String authority = info.authority;
                String packageName = info.packageName;
                Signature[] signatures = signatureHelper.getSignatures(packageManager, packageName);
                // Each signature becomes a byte array, and the whole list is wrapped in a
                // singleton list, so the query carries exactly one certificate set.
                ArrayList list = new ArrayList<>();
                int length = signatures.length;
                for (; index < length; index++) {
                    list.add(signatures[index].toByteArray());
                }
                List certificates = Collections.singletonList(list);
                query = new FontQuery(authority, packageName, "emojicompat-emoji-font", certificates, null, null);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                query = null;
            }
        } else {
            query = null;
        }
        // config is null on every path here, so a missing provider or a package that cannot be
        // found, which is logged, both return null.
        return query != null ? new EmojiFontConfig(context, query) : config;
    }
    public static final Object runBlocking(final CoroutineContext contextElement, final ObjectPairFunction objectPairFunction) {
        try {
            final Thread currentThread = Thread.currentThread();
            final BundledEmojiList key = BundledEmojiList.KEY;
            // The element under KEY decides the event loop: without one, currentEventLoop supplies
            // it and it is added to the context; with one, the thread-local loop is used, which
            // may be null.
            final ContinuationHolder continuationHolder = (ContinuationHolder) contextElement.get(key);
            final EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            BlockingEventLoop eventLoop;
            CoroutineContext context;
            if (continuationHolder == null) {
                eventLoop = CurrentScheduler.currentEventLoop();
                context = MaterialColors.foldCopies(emptyContext, contextElement.plus(eventLoop), true);
                final DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                // The default dispatcher is added only when the folded context is not that
                // dispatcher and still has no element under KEY.
                if (context != dispatcher && context.get(key) == null) {
                    context = context.plus(dispatcher);
                }
            }
            else {
                eventLoop = (BlockingEventLoop) CurrentScheduler.THREAD_EVENT_LOOP.get();
                context = MaterialColors.foldCopies(emptyContext, contextElement, true);
                final DefaultDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                if (context != dispatcher && context.get(key) == null) {
                    context = context.plus(dispatcher);
                }
            }
            final BlockingTask task = new BlockingTask(context, currentThread, eventLoop);
            task.start(StartMode.DEFAULT, task, objectPairFunction);
            final BlockingEventLoop loop = task.eventLoop;
            if (loop != null) {
                final int flags = BlockingEventLoop.DEFAULT_FLAGS;
                // The use count is raised before the loop and lowered in finally, so it stays
                // balanced even when processing or parking throws.
                loop.incrementUseCount(false);
            }
            try {
                while (true) {
                    // processNextEvent returns how long to park; with no loop, the thread parks
                    // with Long.MAX_VALUE until it is unparked. The loop ends only once the task's
                    // state is no longer IncompleteState.
                    final long parkNanos = loop != null ? loop.processNextEvent() : Long.MAX_VALUE;
                    if (!(task.getState() instanceof IncompleteState)) {
                        break;
                    }
                    LockSupport.parkNanos(task, parkNanos);
                    // An interrupt cancels the task with an InterruptedException but does not
                    // leave the loop, which keeps waiting until the cancelled task completes.
                    if (Thread.interrupted()) {
                        task.cancelWith(new InterruptedException());
                    }
                }
            }
            finally {
                if (loop != null) {
                    final int flags = BlockingEventLoop.DEFAULT_FLAGS;
                    loop.decrementUseCount(false);
                }
            }
            // A final state that unboxes to a ResumeBase is a failure, and its cause is thrown;
            // any other value is returned as the result.
            final Object state = StateBoxing.unbox(task.getState());
            ResumeBase resumeBase;
            if (state instanceof ResumeBase) {
                resumeBase = (ResumeBase) state;
            }
            else {
                resumeBase = null;
            }
            if (resumeBase != null) {
                throw resumeBase.cause;
            }
            return state;
        }
        catch (final Throwable thrown) {
            // Every Throwable from the whole method, including a rethrown cause, passes through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

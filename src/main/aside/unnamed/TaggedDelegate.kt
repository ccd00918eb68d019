// moved from src/main/java/unnamed/TaggedDelegate.kt (kotlin helper): roles nothing constructs
    constructor(stream: InputStream, pool: ByteArrayPool) {
        task = 7
        // The mark is set before anything is read, so rewindAndGet always returns to the start of
        // the stream.
        val bufferedStream = MarkableBufferedStream(stream, pool)
        value = bufferedStream
        // Allow rewinding after up to 5 MiB have been read.
        bufferedStream.mark(5242880)
    }

    constructor(builder: MapBuilder) {
        task = 4
        // The entries are copied into a new HashMap before wrapping, so later changes to the
        // builder never show through.
        value = Collections.unmodifiableMap(HashMap(builder.entries))
    }

    constructor(size: Int) {
        task = 14
        value = IntArrays.wrap(IntArray(size))
    }

                value = ContextWrapperImplLgc(14)
            23 -> ((value as ViewBindingFactoryHolder).listener as PremiumFragment).onPrimaryClick()
    override fun cleanup() {
        (value as MarkableBufferedStream).release()
    }

    fun shift(timeline: Timeline): Timeline {
        // A static timeline is returned unchanged; any other timeline is wrapped with the offset
        // negated.
        if (timeline is StaticTimeline) {
            return timeline
        }
        // For example, an offset of 250 gives ShiftedTimeline(-250, timeline).
        return ShiftedTimeline(-(value as TimeSource).offset(), timeline)
    }

            23 -> ((value as ViewBindingFactoryHolder).listener as PremiumFragment).onTermsOfUseClick()
    /**
     * This resets to the constructor's mark, so each caller rereads from the start.
     */
    override fun rewindAndGet(): Any {
        val bufferedStream = value as MarkableBufferedStream
        bufferedStream.reset()
        return bufferedStream
    }

    suspend fun collect(collector: ValueCollector) {
        (value as ValueStream).collect(collector)
    }

            23 -> ((value as ViewBindingFactoryHolder).listener as PremiumFragment).onSecondaryClick()
    override fun get(): Any? {
        // A null package name is reported through Checks.failNull, not returned silently.
        val packageName: String? = ((value as ValueProvider).get() as Context).packageName
        if (packageName != null) {
            return packageName
        }
        Checks.failNull("Cannot return null from a non-@Nullable @Provides method")
        return null
    }

    override fun addCallback(callback: Callback) {
        (value as AppDataInitializer).callbacks.add(callback)
    }

    override fun map(input: Any?): Any? {
        val key = input as LookupKey
        // A null mapping becomes Optional.empty() rather than null.
        return Optional.ofNullable((value as Mapper).map(key))
    }

    fun zoomAt(scale: Float, focusX: Float, focusY: Float) {
        val view = value as Percent
        // Zoom is blocked only when already at maxScale and scale is 1 or more. At max, 1.2 is
        // ignored but 0.8 still zooms out.
        if (!(view.currentScale() < view.maxScale) && !(scale < 1.0f)) {
            return
        }
        view.zoomMatrix.postScale(scale, scale, focusX, focusY)
        view.applyMatrix()
    }

    override fun build(registry: temp): Loader {
        return CaptureViewHolder(value as ContextWrapperImplLgc)
    }

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResultData
        val controller = value as FragmentController
        // pollLast removes the newest entry even when its fragment is gone, in which case the
        // result is dropped.
        val launched = controller.launchedFragments.pollLast() as LaunchedFragment?
        if (launched != null) {
            val who = launched.who
            val requestCode = launched.requestCode
            val fragment = controller.fragmentStore.findFragmentByWho(who)
            if (fragment != null) {
                fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data)
                return
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun create(): Any? {
        // Providers are tried in this order and absent ones are skipped. The first whose engine
        // builds wins.
        val names = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        var i = 0
        for (j in 0 until 3) {
            val provider = Security.getProvider(names[j])
            if (provider != null) {
                providers.add(provider)
            }
        }
        val size = providers.size
        var firstError: Exception? = null
        while (i < size) {
            val provider = providers[i]
            i++
            try {
                return (value as ProviderEngineFactory).forProvider(provider)
            } catch (e: Exception) {
                // Only the first failure is kept as the cause. With no providers found, the cause
                // is null.
                if (firstError == null) {
                    firstError = e
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", firstError)
    }

    override fun onRetryClick() {
        (value as DataLoader).reload()
    }

    override fun onRefresh() {
        (value as DataLoader).reload()
    }

    companion object {
        @JvmStatic
        fun schedulePrefetch(delegate: TaggedDelegate, index: Int): PrefetchHandle {
            val state = delegate.value as ListState
            val snapshot = Snapshots.currentThreadSnapshot()
            val readObserver: ReadObserver? = snapshot?.readObserver
            val previous = Snapshots.makeCurrentNonObservable(snapshot)
            // Read the layout info without registering a snapshot read.
            val layoutInfo = try {
                state.layoutInfoState.value as LayoutInfo
            } finally {
                // Restoring in finally keeps the read observer in place even if the read throws.
                Snapshots.restoreNonObservable(snapshot, previous, readObserver)
            }
            val prefetchState = state.prefetchState
            val constraints = layoutInfo.childConstraints
            val urgent = state.prefetchUrgent
            val callback = PrefetchCallback(index, layoutInfo)
            val provider = prefetchState.handleProvider
            // Without a handle provider, nothing is scheduled and a no-op handle is returned.
            if (provider != null) {
                val metrics = prefetchState.metrics
                val scheduler = provider.scheduler as PrefetchScheduler
                val isHandlerScheduler = scheduler is HandlerPrefetchScheduler
                val request = PrefetchRequest(provider, index, metrics, callback)
                request.constraints = Constraints(constraints)
                // On the handler scheduler, urgent requests get priority 1 and others 0.
                if (isHandlerScheduler) {
                    if (urgent) {
                        val handlerScheduler = scheduler as HandlerPrefetchScheduler
                        handlerScheduler.tasks.add(PriorityTask(1, request))
                        // isScheduled ensures the scheduler is posted to the view only once until
                        // it runs.
                        if (!handlerScheduler.isScheduled) {
                            handlerScheduler.isScheduled = true
                            handlerScheduler.view.post(handlerScheduler)
                        }
                    } else {
                        val handlerScheduler = scheduler as HandlerPrefetchScheduler
                        handlerScheduler.tasks.add(PriorityTask(0, request))
                        if (!handlerScheduler.isScheduled) {
                            handlerScheduler.isScheduled = true
                            handlerScheduler.view.post(handlerScheduler)
                        }
                    }
                } else {
                    scheduler.schedule(request)
                }
                Tracing.counter("compose:lazy:schedule_prefetch:index", index)
                return request
            }
            return NoopPrefetchHandle.INSTANCE
        }
    }
    var value: Any? = null

    constructor(stream: InputStream, pool: ByteArrayPool) {
        task = 7
        // The mark is set before anything is read, so rewindAndGet always returns to the start of
        // the stream.
        val bufferedStream = MarkableBufferedStream(stream, pool)
        value = bufferedStream
        // Allow rewinding after up to 5 MiB have been read.
        bufferedStream.mark(5242880)
    }

        this.value = value
    }

    constructor(size: Int) {
        task = 14
        value = IntArrays.wrap(IntArray(size))

            23 -> ((value as ViewBindingFactoryHolder).listener as PremiumFragment).onPrimaryClick()
            else -> (((value as LogHolder).holder as ContextWrapperImplLgc).value as PurchaseExpiredActivity).handlePrimaryAction()
        }
    }

    override fun cleanup() {
        (value as MarkableBufferedStream).release()
    }

    fun shift(timeline: Timeline): Timeline {
        // A static timeline is returned unchanged; any other timeline is wrapped with the offset
        // negated.
        if (timeline is StaticTimeline) {
            return timeline

    /**
     * This resets to the constructor's mark, so each caller rereads from the start.
     */
    override fun rewindAndGet(): Any {
        val bufferedStream = value as MarkableBufferedStream
        bufferedStream.reset()
        return bufferedStream
    }


    override fun get(): Any? {
        // A null package name is reported through Checks.failNull, not returned silently.
        val packageName: String? = ((value as ValueProvider).get() as Context).packageName
        if (packageName != null) {
            return packageName
        }
        Checks.failNull("Cannot return null from a non-@Nullable @Provides method")
        return null
    }


        return value as LinearLayout
    }

    override fun addCallback(callback: Callback) {
        (value as AppDataInitializer).callbacks.add(callback)

    override fun onItemSelected(item: SelectableItem) {

    override fun showUnavailable(message: String?) {
        val activity = value as PurchaseOfferActivity

    override fun showNoConnection() {
        val activity = value as PurchaseOfferActivity
        activity.offersPresenter.hideProgress()

    companion object {
        @JvmStatic
        fun schedulePrefetch(delegate: TaggedDelegate, index: Int): PrefetchHandle {
            val state = delegate.value as ListState
            val snapshot = Snapshots.currentThreadSnapshot()
            val readObserver: ReadObserver? = snapshot?.readObserver
            val previous = Snapshots.makeCurrentNonObservable(snapshot)
            // Read the layout info without registering a snapshot read.
            val layoutInfo = try {
                state.layoutInfoState.value as LayoutInfo
            } finally {
                // Restoring in finally keeps the read observer in place even if the read throws.
                Snapshots.restoreNonObservable(snapshot, previous, readObserver)
            }
            val prefetchState = state.prefetchState
            val constraints = layoutInfo.childConstraints
            val urgent = state.prefetchUrgent
            val callback = PrefetchCallback(index, layoutInfo)
            val provider = prefetchState.handleProvider
            // Without a handle provider, nothing is scheduled and a no-op handle is returned.
            if (provider != null) {
                val metrics = prefetchState.metrics
                val scheduler = provider.scheduler as PrefetchScheduler
                val isHandlerScheduler = scheduler is HandlerPrefetchScheduler
                val request = PrefetchRequest(provider, index, metrics, callback)
                request.constraints = Constraints(constraints)
                // On the handler scheduler, urgent requests get priority 1 and others 0.
                if (isHandlerScheduler) {
                    if (urgent) {
                        val handlerScheduler = scheduler as HandlerPrefetchScheduler
                        handlerScheduler.tasks.add(PriorityTask(1, request))
                        // isScheduled ensures the scheduler is posted to the view only once until
                        // it runs.
                        if (!handlerScheduler.isScheduled) {
                            handlerScheduler.isScheduled = true
                            handlerScheduler.view.post(handlerScheduler)
                        }
                    } else {
                        val handlerScheduler = scheduler as HandlerPrefetchScheduler
                        handlerScheduler.tasks.add(PriorityTask(0, request))
                        if (!handlerScheduler.isScheduled) {
                            handlerScheduler.isScheduled = true
                            handlerScheduler.view.post(handlerScheduler)
                        }
                    }
                } else {
                    scheduler.schedule(request)
                }
                Tracing.counter("compose:lazy:schedule_prefetch:index", index)
                return request
            }
            return NoopPrefetchHandle.INSTANCE
        }


package unnamed

// unnamed.Unit (a first-commit class) would otherwise hide kotlin.Unit in this package.
import kotlin.Unit
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import com.bradevan.data.common.LINK
import com.bradevan.data.entities.Period
import com.bradevan.view.activities.ProgressFullScreenActivity
import com.bradevan.view.activities.plus.PremiumConnectToTheInternetActivity
import com.bradevan.view.activities.plus.PremiumNotAvailableActivity
import com.bradevan.view.activities.purchase.PurchaseExpiredActivity
import com.bradevan.view.activities.purchase.PurchaseOfferActivity
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.Collections
import java.util.Optional

/**
 * Each instance plays one role chosen by task, and value holds the object that role casts to.
 * Calling a method meant for another role fails with ClassCastException.
 */
class TaggedDelegate : StreamRewinder, ValueProvider, ResultCallback, PurchaseButtonsListener, PurchaseOfferCallback, LoaderFactory, CallbackRegistrar, Mapper, ProviderFactory, ResultListener, ItemSelectionListener, BindingRoot, RetryListener {
    @JvmField
    val task: Int

    @JvmField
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

    constructor(builder: MapBuilder) {
        task = 4
        // The entries are copied into a new HashMap before wrapping, so later changes to the
        // builder never show through.
        value = Collections.unmodifiableMap(HashMap(builder.entries))
    }

    constructor(task: Int, value: Any?) {
        this.task = task
        this.value = value
    }

    constructor(size: Int) {
        task = 14
        value = IntArrays.wrap(IntArray(size))
    }

    /**
     * marker only selects this overload. Task 15 leaves value null; any task other than 15 or 19
     * gets ContextWrapperImplLgc(14).
     */
    constructor(task: Int, marker: Byte) {
        this.task = task
        when (task) {
            15 -> {
            }
            19 -> {
                // Both caches get capacity 20; only the class depends on the API level (28 and
                // above).
                value = if (Build.VERSION.SDK_INT >= 28) PlatformCache(20) else LegacyCache(20)
            }
            else -> {
                value = ContextWrapperImplLgc(14)
            }
        }
    }

    override fun dismissPurchaseOffer() {
        (value as PurchaseOfferActivity).offersPresenter.hideProgress()
    }

    override fun onPrimaryClick() {
        when (task) {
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
        }
        // For example, an offset of 250 gives ShiftedTimeline(-250, timeline).
        return ShiftedTimeline(-(value as TimeSource).offset(), timeline)
    }

    override fun onTermsOfUseClick() {
        when (task) {
            23 -> ((value as ViewBindingFactoryHolder).listener as PremiumFragment).onTermsOfUseClick()
            else -> Links.open(((value as LogHolder).holder as ContextWrapperImplLgc).value as PurchaseExpiredActivity, LINK.TERMS_OF_USE)
        }
    }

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

    override fun onSecondaryClick() {
        when (task) {
            23 -> ((value as ViewBindingFactoryHolder).listener as PremiumFragment).onSecondaryClick()
            else -> ((((value as LogHolder).holder as ContextWrapperImplLgc).value as PurchaseExpiredActivity).presenter as PurchaseExpiredPresenter).onSecondaryAction()
        }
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

    override fun getRoot(): View {
        return value as LinearLayout
    }

    override fun addCallback(callback: Callback) {
        (value as AppDataInitializer).callbacks.add(callback)
    }

    override fun map(input: Any?): Any? {
        val key = input as LookupKey
        // A null mapping becomes Optional.empty() rather than null.
        return Optional.ofNullable((value as Mapper).map(key))
    }

    override fun onItemSelected(item: SelectableItem) {
        val period = item as Period
        val activity = value as ProgressFullScreenActivity
        activity.selectedPeriod = period
        activity.loadDataSnapshot()
    }

    override fun onResult(event: ResultEvent) {
        // Nothing to do for this delegate.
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

    override fun showUnavailable(message: String?) {
        val activity = value as PurchaseOfferActivity
        // Progress is hidden before this screen closes. The message is logged only when present.
        activity.offersPresenter.hideProgress()
        activity.finish()
        activity.startActivity(Intent(activity, PremiumNotAvailableActivity::class.java))
        if (message != null) {
            Logger3.log(message)
        }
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

    override fun showNoConnection() {
        val activity = value as PurchaseOfferActivity
        activity.offersPresenter.hideProgress()
        activity.finish()
        activity.startActivity(Intent(activity, PremiumConnectToTheInternetActivity::class.java))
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
}

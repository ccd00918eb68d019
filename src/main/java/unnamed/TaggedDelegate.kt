package unnamed

// unnamed.Unit (a first-commit class) would otherwise hide kotlin.Unit in this package.
import kotlin.Unit
import com.revenuecat.purchases.CustomerInfo
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import com.bradevan.data.common.LINK
import com.bradevan.data.entities.Goal
import com.bradevan.data.entities.Period
import com.bradevan.data.entities.WeightEntry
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
 * Each instance plays one role chosen by task, and target holds the object that role casts to.
 * Calling a method meant for another role fails with ClassCastException.
 */
class TaggedDelegate : Navigator, BindingRoot, CustomerInfoCallback, ResultCallback2<Any?>, Mapper, ItemSelectionListener {
    @JvmField
    val task: Int

    @JvmField
    var target: Any? = null

    constructor(task: Int, value: Any?) {
        this.task = task
        this.target = value
    }

    /**
     * marker only selects this overload. Task 15 leaves target null (the caller sets it); any task other than 15 or 19
     * leaves it null as well.
     */
    constructor(task: Int, marker: Byte) {
        this.task = task
        when (task) {
            15 -> {
            }
            19 -> {
                // Both caches get capacity 20; only the class depends on the API level (28 and
                // above).
                target = androidx.collection.LruCache<Any, Any>(20)
            }
            else -> {
            }
        }
    }

    override fun onLoaded() {
        (target as PurchaseOfferActivity).buyButtonAdapter.hideProgress()
    }

    override fun onPrimaryClick() {
        when (task) {
            else -> (((target as ContentController).listener as ActivityRef).owner as PurchaseExpiredActivity).runExpirationAction()
        }
    }

    fun onTermsOfUseClick() {
        when (task) {
            else -> Navigation.openLink(((target as ContentController).listener as ActivityRef).owner as PurchaseExpiredActivity, LINK.TERMS_OF_USE)
        }
    }

    override fun onSecondaryClick() {
        when (task) {
            else -> (((target as ContentController).listener as ActivityRef).owner as PurchaseExpiredActivity).presenter.restorePurchases()
        }
    }

    override fun getRoot(): View {
        return target as LinearLayout
    }

    override fun onSelected(item: Any?) {
        val period = item as Period
        val activity = target as ProgressFullScreenActivity
        activity.period = period
        activity.loadMeasurements()
    }

    override fun onResult(result: Any?) {
        // The goal flow (task 5): the date's weigh-in becomes the start of the current goal.
        val flow = target as ReportFileStore
        val entry = (result as List<*>)[0] as WeightEntry
        (Modules.getInstance(MeasurementProvider::class.java) as MeasurementProviderImpl).fetchUserDetails(ResultCallback2<Any?> { goal ->
            goal as Goal
            flow.nativeReportsDir = FlowUpdateData(entry, goal.id.toInt(), goal.targetWeight, goal.numberOfCheckpoints)
            flow.persistFlowData()
        })
    }

    override fun onError(message: String?) {
        val activity = target as PurchaseOfferActivity
        // Progress is hidden before this screen closes. The message is logged only when present.
        activity.buyButtonAdapter.hideProgress()
        activity.finish()
        activity.startActivity(Intent(activity, PremiumNotAvailableActivity::class.java))
        if (message != null) {
            Logger3.log(message)
        }
    }

    override fun onNoInternet() {
        val activity = target as PurchaseOfferActivity
        activity.buyButtonAdapter.hideProgress()
        activity.finish()
        activity.startActivity(Intent(activity, PremiumConnectToTheInternetActivity::class.java))
    }


    // The customer-info refresh (task 27) only warms the cache; the fetched info is not needed here.
    override fun onReceived(customerInfo: CustomerInfo) {
    }

    override fun onError(error: PurchasesError) {
    }
}

package unnamed;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Queue;

public class PurchaseConsumer extends CallbackRegistry implements ZipTags {

	public final Context context;

	/**
	 * The fixed US locale keeps the formatted digits independent of the device locale.
	 */
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy_MM_dd", Locale.US);

	public PurchaseConsumer(Context context) {
		this.context = context;
	}

	/**
	 * Handles one purchase per call; the aggregator gets the list, queue and callback so the
	 * remaining purchases can follow.
	 */
	public final void consumePurchases(Queue queue, List list, ResultCallback2 callback) {
		Purchase purchase = (Purchase) queue.poll();
		// An empty queue ends the chain and hands over the list, also when nothing was queued.
		if (purchase == null) {
			callback.onResult(list);
			return;
		}

		PurchaseQueryService queryService = (PurchaseQueryService) Modules.getInstance(PurchaseQueryService.class);
		String purchaseKey = purchase.getPurchaseToken();
		ResultAggregator aggregator = new ResultAggregator(this, list, queue, callback);
		((PurchaseQueryClient) queryService).querySubscriptionOnServer(purchaseKey, aggregator);
	}

	/**
	 * Runs the export once for the key; its outcome goes to the listeners then waiting under the key,
	 * so a screen that has unregistered its listener (left while the zip was packed) hears nothing.
	 */
	public final void startExport(CallbackKey key, ResultCallback listener, ReportExporter exporter) {
		execute(key, listener, () -> exporter.exportSupportReport(new KeyedResultCallback(this, key)));
	}

	public final File getSupportDirectory() {
		// The app's internal files directory plus /support.
		return new File(context.getFilesDir() + "/support");
	}
}

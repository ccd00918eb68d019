/*
 * Handles a receipt list together with its user. It records every receipt in the repository with
 * the cutoff date and, when skipCancelled is set, drops receipts whose cancel date has passed. It
 * then either reports empty items to the callback or asks the repository to sync the remaining
 * receipts under the user's id, through a follow-up handler that holds both callbacks. combine is
 * the two-argument entry point and returns the unit value.
 */
package unnamed;

import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserData;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class PurchaseHistoryHandler extends CompositionLocalBase implements ObjectPairFunction {
	public final Date cutoffDate;
	public final boolean skipCancelled;
	public final Transformer4 callback;
	public final Transformer4 errorCallback;
	public final ReceiptContext repository;

	public PurchaseHistoryHandler(
			ReceiptContext repository,
			Date cutoffDate,
			boolean skipCancelled,
			Transformer4 callback,
			Transformer4 errorCallback) {
		super(2);
		this.repository = repository;
		this.cutoffDate = cutoffDate;
		this.skipCancelled = skipCancelled;
		this.callback = callback;
		this.errorCallback = errorCallback;
	}

	public final void filterAndDeliver(List receipts, UserData userData) {
		receipts.getClass();
		userData.getClass();
		int code = ReceiptContext.CODE;
		// The repository receives the full list before cancelled receipts are filtered out.
		this.repository.updateReceipts(true, this.cutoffDate, receipts);
		List filtered;
		if (this.skipCancelled) {
			List active = (List) (new ArrayList<>());
			Iterator iterator = receipts.iterator();

			while (iterator.hasNext()) {
				Object element;
				Object current = element = iterator.next();
				Receipt receipt = (Receipt) current;
				// A receipt with no cancel date is always kept.
				Date cancelDate = receipt.getCancelDate();
				boolean cancelled;
				if (cancelDate != null) {
					// The current time is read once for each receipt, and a cancel date exactly
					// equal to it already counts as cancelled.
					Date now = new Date();

					// a receipt counts as cancelled once its cancel date has passed
					if (cancelDate.compareTo(now) <= 0) {
						cancelled = true;
					} else {
						cancelled = false;
					}
				} else {
					cancelled = false;
				}

				if (!cancelled) {
					active.add(element);
				}
			}

			filtered = active;
		} else {
			filtered = receipts;
		}

		List result = filtered;
		boolean empty = result.isEmpty();
		Transformer4 target;
		// When nothing is left, the callback gets EmptyItems and no sync starts, so the error
		// callback is not used on this path.
		if (empty) {
			target = this.callback;
			target.transform(EmptyItems.INSTANCE);
		} else {
			String userId = userData.getUserId();
			// A null user id throws NullPointerException here, before any sync begins.
			userId.getClass();
			ReceiptContext repository = this.repository;
			// The handler gets the filtered list, the user data and both callbacks.
			PurchaseHistoryHandler2 handler = new PurchaseHistoryHandler2(repository, this.errorCallback, result, userData, this.callback);
			repository.syncReceipts(userId, result, handler);
		}

	}

	@Override
	public final Object combine(Object receipts, Object userData) {
		this.filterAndDeliver((List) receipts, (UserData) userData);
		return UnitValue.UNIT;
	}
}

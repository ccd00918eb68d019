/*
 * A two-argument callback whose branch is picked by index. Index 0 takes an item and a purchase
 * error and passes the item's first product id to the owner. Any other index takes an item and
 * customer info, notifies the backup manager and records a log event, either at once or in a
 * coroutine launched on the DAO's scope, depending on the anonymous id. Both branches return the
 * unit value.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;

public final class ListenerFunction extends CompositionLocalBase implements ObjectPairFunction {
	public final ReloadHelper owner;
	public final int index;

	public ListenerFunction(ReloadHelper owner, int index) {
		super(2);
		this.index = index;
		this.owner = owner;
	}

	@Override
	public final Object combine(Object first, Object second) {
		var unit = UnitValue.UNIT;
		var owner = this.owner;

		switch (this.index) {
			case 0: {
				var item = (ItemWrapper) first;
				PurchasesError error = (PurchasesError) second;
				// The getClass calls serve as null checks, throwing NullPointerException before
				// any work is done.
				item.getClass();
				error.getClass();
				// Only the item's first product id is used.
				owner.handleProductId((String) item.productIds.get(0));
				return unit;
			}
			default: {
				var item = (ItemWrapper) first;
				CustomerInfo event = (CustomerInfo) second;
				item.getClass();
				event.getClass();
				owner.backupManager.dataChanged();
				GoalDao goalDao = owner.goalDao;
				RecordLogEvent recordLogEvent = new RecordLogEvent(owner, event, item, 8);
				goalDao.getClass();
				String amplitudeId = ((AnonymousIdManager) goalDao.idManager).getAnonymousIdOrEmpty();
				// An id that does not match ANONYMOUS_ID_PATTERN runs the event at once; a
				// matching id is passed, with the event, to a coroutine launched on the goal DAO's
				// scope.
				if (!AnonymousIdManager.ANONYMOUS_ID_PATTERN.matches(amplitudeId)) {
					GoalDao.runEvent(goalDao, recordLogEvent);
				} else {
					AppScope analyticsScope = (AppScope) goalDao.scope;
					TransactionUtils.launch(analyticsScope, null, null, new Launcher(goalDao, amplitudeId, recordLogEvent, null, 3), 3);
				}

				return unit;
			}
		}
	}
}

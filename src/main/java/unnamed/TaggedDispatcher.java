/*
 * Routes many unrelated callbacks, including purchases, billing, database opening, logging, task
 * results, analytics events and latch signals, through one class whose constructors store a kind
 * number and a delegate. Each callback casts delegate to the type its role needs and forwards the
 * call. Calling a method meant for another role therefore throws ClassCastException unless the
 * delegate also has that type. The kind field is read only by accept, where every value takes the
 * default branch.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bradevan.R;
import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.view.activities.StatusFreeDefaultActivity;
import com.bradevan.view.activities.StatusPremiumCanceledActivity;
import com.bradevan.view.common.MeasureUnit;

import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaggedDispatcher implements Provider2, ResultListener, PurchaseListener2, DatabaseDriver, StepListener, 
		RemoteCall, SuccessListener, FailureListener, CancelListener, CompleteListener, AnalyticsCallback {

	// Selects which of the implemented roles this instance serves.
	public final int kind;
	public Object delegate;
	

	/**
	 * Sets kind 15 and keeps only the store; config is not stored.
	 */
	public TaggedDispatcher(RemoteConfigStore delegate, StoreOptions config) {
		kind = 15;
		this.delegate = delegate;
	}


	public TaggedDispatcher(int kind, Object delegate) {
		this.kind = kind;
		this.delegate = delegate;
	}

	public TaggedDispatcher(SupportDatabase database) {
		kind = 8;
		// Forces a NullPointerException here when database is null, before it is stored.
		database.getClass();
		delegate = database;
	}

	public TaggedDispatcher(View view) {
		kind = 3;
		// From API 30 the view is wrapped in a TaggedViewHelper; older versions use a
		// TaggedAction. Both receive tag 8.
		if (Build.VERSION.SDK_INT >= 30) {
            TaggedViewHelper b = new TaggedViewHelper(8, view);
            b.view = view;
            delegate = b;
        } else {
            delegate = new TaggedAction(8, view);
        }
	}

	public TaggedDispatcher(WorkerThreadFactory factory) {
		kind = 9;
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        // Builds a cached-style pool with no core threads, no practical thread limit and a
        // 60-second idle timeout. The SynchronousQueue hands each task straight to a thread, so a
        // submit reuses an idle thread or starts a new one.
        delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, factory);
	}

	
	public TaggedDispatcher(int kind) {
		this.kind = kind;
		// Kind 4 leaves delegate null, and kind 17 creates a one-shot latch for the success,
		// failure and cancel callbacks. Any kind without a case gets a coroutine scope. The
		// default label sits before case 1, but case 1 is still matched by value.
		switch(kind) {
			case 18:
				
					delegate = new Task();
					return;
					
				case 4:
					return;
				
				case 17:			
					delegate = new CountDownLatch(1);
					return;
				
				case 26:
					delegate = new AtomicInteger();
					return;

				default:
					// A SupervisorJob parent keeps one failing child coroutine from cancelling its
					// siblings or the scope.
					CoroutineContext parent = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    CoroutineContext context = parent.plus(defaultDispatcher);
                    delegate = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
					return;
				
				case 1:
					delegate = new LinkedHashSet<>();
					return;					
		}
	}

	@Override
	public void applyStep(int index, int count) {
		WeightPlanPresenter presenter = (WeightPlanPresenter) ((WeightPlanScreen5Fragment) delegate).navigator;
        Pair2 range = presenter.goalState.getRange();
        float floatValue = (Float) range.second;
        Float f = (Float) range.first;
        // Maps step index out of count evenly spaced steps linearly onto the goal range, so count
        // must be at least 2. With a range of 50 to 100, count 11 and index 4, this gives 4/10 ×
        // 50 + 50 = 70.
        float floatValue2 = (index / (float) (count - 1)) * (floatValue - f.floatValue()) + f.floatValue();
        MeasureUnit unit = presenter.goalState.weightUnit;
        // Divides by the unit factor, rounds via ValueUtils.round with 1, then multiplies back, so
        // rounding happens on the weight unit's scale.
        WeightGoalState withStartWeight = presenter.goalState.withStartWeight(ValueUtils.round(1, floatValue2 / unit.factor) * unit.factor);
        // Copies every field of the updated state except the one after weeklyGoal, which is set to
        // -1.
        WeightGoalState weightGoalState = new WeightGoalState(withStartWeight.isMetric, withStartWeight.targetWeight, withStartWeight.heightUnit, withStartWeight.weightUnit, withStartWeight.startWeight, withStartWeight.startEntry, withStartWeight.currentEntry, withStartWeight.weeklyGoal, -1, withStartWeight.objective);
        presenter.goalState = weightGoalState;
        presenter.targetChanged = true;
        // refresh runs last so it sees both the new goalState and targetChanged.
        presenter.refresh();
	}

	@Override
	public void onSuccess(Object o) {
		((CountDownLatch) delegate).countDown();
	}

	@Override
	public void accept(Object obj1, Object obj2) throws RemoteException {
		TaskCompletionWrapper taskCompletionWrapper = (TaskCompletionWrapper) obj2;
		switch(kind) {
			default: {
			BaseServiceClient client = (PhenotypeServiceClient) obj1;
            // The stub is bound to the completion wrapper, so the service's reply completes that
            // task rather than a return value here.
            PhenotypeCallbackStub callbacks = new PhenotypeCallbackStub(taskCompletionWrapper);
            BinderProxy2 bp = (PhenotypeServiceProxy) client.getService();
            byte[] digest = ((ContentDescriptor) delegate).toByteArray();
            Parcel parcel = bp.obtainParcel();
            // The callback interface is written before the descriptor bytes; the remote side reads
            // the parcel in this same order.
            ParcelHelper2.writeStrongInterface(parcel, callbacks);
            parcel.writeByteArray(digest);
            // Sends a one-way transaction with code 31, so the call returns without waiting for
            // the service.
            bp.transactOneWay(parcel, 31);					
			return;
			}

		}	
	}

	@Override
	public DbConnection openDatabase(String databaseName) {
        // Forces a NullPointerException when databaseName is null.
        databaseName.getClass();
        SupportDatabase supportSQLiteOpenHelperImpl = (SupportDatabase) delegate;
        String databaseName2 = supportSQLiteOpenHelperImpl.getDatabaseName();
        // A null configured name means an in-memory helper, which accepts only the ":memory:"
        // name.
        if (databaseName2 == null) {
            if (!databaseName.equals(":memory:")) {
                ModeSwitcher.failIllegalArgumentObject(Logger3.concat("This driver is configured to open an in-memory database but a file-based named '", databaseName, "' was requested."));
                return null;	
            } 
        } else if (!databaseName2.equals(databaseName) && !kotlin.text.StringsKt.substringAfterLast(databaseName2, '/', databaseName2).equals(kotlin.text.StringsKt.substringAfterLast(databaseName, '/', databaseName))) {
            SwitchDispatcher.throwIllegalArgument("This driver is configured to open a database named '", supportSQLiteOpenHelperImpl.getDatabaseName(), "' but '", databaseName, "' was requested.");
            return null;
        }
        // Every accepted request wraps the helper's writable database in a new connection.
        DriverConnection connection = new DriverConnection(supportSQLiteOpenHelperImpl.getWritableDatabase());
        return connection;
	}

	@Override
	public void onPurchased(PURCHASE purchase) {		      
		StatusPremiumCanceledActivity sPCA = (StatusPremiumCanceledActivity) delegate;
		((PurchaseProvider) sPCA.presenter).selectedPurchase = purchase;
		((PurchaseProvider) sPCA.presenter).onSelectionChanged(); 
        AppUtils3.logSimpleEvent("p_ui_buy_card_clicked");
        ReadableSource presenter = sPCA.presenter;
        // The callback is created with tag 11 and bound to the activity that hosts the presenter.
        ActivityCallback callback = new ActivityCallback(11, sPCA);
        PurchaseProvider k = (PurchaseProvider) presenter;
        k.startPurchase(k.selectedPurchase, callback);
	}


	@Override
	public void onError(String message) {
		Logger3.log(message);
        StatusFreeDefaultActivity statusFreeDefaultActivity = (StatusFreeDefaultActivity) delegate;
        // A duration of 1 is Toast.LENGTH_LONG; the message is logged before the toast is shown.
        Toast.makeText(statusFreeDefaultActivity, statusFreeDefaultActivity.getString(R.string.unexpected_error_occurred), 1).show();		
	}


	@Override
	public void onCancel() {
		((CountDownLatch) delegate).countDown();
	}

	@Override
	public Object get() {
		Provider2 rs = (Provider2) delegate;
        // Each call wraps a freshly fetched instance in a new InstanceWrapper.
        return new InstanceWrapper((ServiceInstance) rs.get());
	}

	public void logEvent(int logLevel, String message, List arguments, boolean monitored, boolean reportable) {
		MeasurementHost host = (MeasurementHost) this.delegate;
        ModuleContext ontec = (ModuleContext) host.context;
        LogChannel channel;
        // logLevel is 1-based: 1 is debug, 2 error, 3 info, 4 verbose and 5 warn, and any other
        // value falls back to info. ensureInitialized runs before each logger field is read.
        switch (logLevel - 1) {
            case 0:
                ModuleContext.ensureInitialized(ontec.logger);
                channel = ontec.logger.debugLog;
                break;
            case 1:
                // For errors, monitored takes precedence over reportable, and a call with neither
                // flag goes to the not-monitored log.
                if (monitored) {
                    ModuleContext.ensureInitialized(ontec.logger);
                    channel = ontec.logger.errorMonitoredLog;
                } else if (reportable) {
                    ModuleContext.ensureInitialized(ontec.logger);
                    channel = ontec.logger.errorLog;
                } else {
                    ModuleContext.ensureInitialized(ontec.logger);
                    channel = ontec.logger.errorNotMonitoredLog;
                }
                break;
            case 2:
            default:
	            ModuleContext.ensureInitialized(ontec.logger);
	            channel = ontec.logger.infoLog;
                break;
            case 3:
                ModuleContext.ensureInitialized(ontec.logger);
                channel = ontec.logger.verboseLog;
                break;
            case 4:
                // Warnings follow the same precedence as errors: monitored first, then reportable
                // for the plain warn log, and otherwise the not-monitored log.
                if (monitored) {
                    ModuleContext.ensureInitialized(ontec.logger);
                    channel = ontec.logger.warnMonitoredLog;
                } else if (!reportable) {
                    ModuleContext.ensureInitialized(ontec.logger);
                    channel = ontec.logger.warnNotMonitoredLog;
                } else {
                    ModuleContext.ensureInitialized(ontec.logger);
                    channel = ontec.logger.warnLog;
                }
                break;
        }
        // One argument goes through logArg with the argument before the message, and two or three
        // are passed in order. A list that is empty or longer than three logs only the message, so
        // the arguments are dropped.
        switch (arguments.size()) {
            case 1:
                channel.logArg(arguments.get(0), message);
                return;
            case 2:
                channel.log(message, arguments.get(0), arguments.get(1));
                return;
            case 3:
                channel.log(message, arguments.get(0), arguments.get(1), arguments.get(2));
                return;
            default:
                channel.log(message);
                return;
        }
	}

	@Override
	public void completeTask(Task task) {
		BaseDrawableState target = (SelectedValueHolder) delegate;
		// Cancellation is checked first, so a canceled task is never reported as a failure. A
		// failed task that carries no exception raises IllegalStateException.
		if (task.canceled) {
            target.cancel(false);
        } else if (task.isSuccessful()) {
            target.set(task.getResult());
        } else {
            Exception h = task.getException();
            if (h == null) {
                throw new IllegalStateException();
            }
            target.setException(h);
        }	
	}



	@Override
	public void onEvent(String origin, String eventName, Bundle bundle) {
		// TextUtils.isEmpty treats both null and "" as a missing origin. Such events are only
		// logged as an error when the module exists, and are otherwise dropped.
		if (TextUtils.isEmpty(origin)) {
            ModuleContext module = ((MeasurementService) delegate).module;
            if (module != null) {
                EventLogger scopedEventLogger = module.logger;
                ModuleContext.ensureInitialized(scopedEventLogger);
                scopedEventLogger.errorLog.logArg(eventName, "AppId not known when logging event");
                return;
            }
            return;
        }
        MeasurementService service = (MeasurementService) delegate;
        // An event with a known origin is handed to the scheduler together with this dispatcher
        // and tag 12, and runs asynchronously.
        service.getScheduler().runAsync(new EventRunnable(this, origin, eventName, bundle, 12));
	}

	@Override
	public void onLoaded(Object result) {
		StatusFreeDefaultActivity activity = (StatusFreeDefaultActivity) delegate;
        // result must be a BillingFlowParams; it is passed on to the activity's lifecycle observer
        // for the restore request.
        activity.lifecycleObserver.requestRestore((com.android.billingclient.api.BillingFlowParams) result);	
	}

	// Always enabled.
	public boolean isEnabled() {
		return true;
	}

	@Override
	public void onFailure(Exception exception) {		   
        ((CountDownLatch) delegate).countDown();   	
	}


	
}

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
import com.google.android.gms.internal.play_billing.zzfa;

import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One object serves many callback roles. The kind field fixes which role it plays and what type
 * delegate holds. Calling a method meant for another role fails when that method casts delegate.
 */
public final class TaggedDispatcher implements Provider2, ResultListener, PurchaseListener2, DatabaseDriver, MenuCallback, AnimationProvider, StepListener, 
		ValueProvider2, RemoteCall, SuccessListener, FailureListener, CancelListener, ValueCallback, CompleteListener, AnalyticsCallback {

	// Selects which of the implemented roles this instance serves.
	public final int kind;
	public Object delegate;
	
	@Override
	public FloatInterpolator get(int index) {
		return (FloatSpring) delegate;
	}

	public TaggedDispatcher(RemoteConfigStore delegate, StoreOptions config) {
		kind = 15;
		this.delegate = delegate;
	}

	/**
	 * Links the output back to this dispatcher. writeMessage later hands this object to the
	 * writer, so nested messages reach the same output.
	 */
	public TaggedDispatcher(CodedOutput delegate) {
		kind = 20;
		Charset charset = ProtoCharsets.UTF_8;
        this.delegate = delegate;
        delegate.wrapper = this;
	}

	public TaggedDispatcher(int kind, Object delegate) {
		this.kind = kind;
		this.delegate = delegate;
	}

	public TaggedDispatcher(SupportDatabase database) {
		kind = 8;
		// A null database throws here, before anything is stored.
		database.getClass();
		delegate = database;
	}

	public TaggedDispatcher(View view) {
		kind = 3;
		// API 30 and above get a TaggedViewHelper with the view also set directly. Older releases
		// get a TaggedAction. Both use tag 8.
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
        // No core threads and no upper bound. The SynchronousQueue holds nothing, so each task
        // goes straight to an idle thread or a new one. Threads idle for 60 seconds exit.
        delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, factory);
	}

	public TaggedDispatcher(float start, float end) {
		kind = 11;
		delegate = new FloatSpring(start, end, 0.01F);
	}
	
	public TaggedDispatcher(int kind) {
		this.kind = kind;
		switch(kind) {
			case 18:
				
					delegate = new Task();
					return;
					
				case 4:
					return;
				
				case 17:			
					// A count of one, so a single countDown from signalLatch, signalReady or
					// onFailure releases every waiter.
					delegate = new CountDownLatch(1);
					return;
				
				case 26:
					delegate = new AtomicInteger();
					return;

				// Kinds without a label of their own land here and get a coroutine scope. Kind 1
				// still matches its label below despite the order.
				default:
					CoroutineContext parent = EnumSerializerFactory.createContext();
                    DefaultDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
                    CoroutineContext context = ContextElementsKt.plus(parent, defaultDispatcher);
                    delegate = KotlinUtils.scopeOf(context);
					return;
				
				case 1:
					delegate = new LinkedHashSet<>();
					return;					
		}
	}

	@Override
	public void applyStep(int index, int count) {
		WeightPlanPresenter presenter = (WeightPlanPresenter) ((WeightPlanScreen5Fragment) delegate).presenter;
        Pair2 range = presenter.goalState.getRange();
        float floatValue = (Float) range.second;
        Float f = (Float) range.first;
        float floatValue2 = (index / (float) (count - 1)) * (floatValue - f.floatValue()) + f.floatValue();
        MeasureUnit unit = presenter.goalState.weightUnit;
        // Divides by the unit factor, rounds, then multiplies back, so the stored weight falls on
        // a rounded value in the user's unit.
        WeightGoalState withStartWeight = presenter.goalState.withStartWeight(KotlinUtils.round(1, floatValue2 / unit.factor) * unit.factor);
        // Copies every field but the one after weeklyGoal, which is reset to -1.
        WeightGoalState weightGoalState = new WeightGoalState(withStartWeight.isMetric, withStartWeight.targetWeight, withStartWeight.heightUnit, withStartWeight.weightUnit, withStartWeight.startWeight, withStartWeight.startEntry, withStartWeight.currentEntry, withStartWeight.weeklyGoal, -1, withStartWeight.objective);
        presenter.goalState = weightGoalState;
        presenter.edited = true;
        presenter.refresh();
	}

	@Override
	public void signalLatch(Object o) {
		((CountDownLatch) delegate).countDown();
	}

	@Override
	public void accept(Object obj1, Object obj2) throws RemoteException {
		TaskCompletionWrapper taskCompletionWrapper = (TaskCompletionWrapper) obj2;
		switch(kind) {
			default: {
			BaseServiceClient client = (PhenotypeServiceClient) obj1;
            PhenotypeCallbackStub callbacks = new PhenotypeCallbackStub(taskCompletionWrapper);
            BinderProxy2 bp = (PhenotypeServiceProxy) client.getService();
            byte[] digest = ((ContentDescriptor) delegate).toByteArray();
            Parcel parcel = bp.obtainParcel();
            ParcelHelper2.writeStrongInterface(parcel, callbacks);
            parcel.writeByteArray(digest);
            bp.transactOneWay(parcel, 31);					
			return;
			}

			case 16: {
				BinderProxy2 bp = (BackupServiceProxy) ((BackupClient) obj1).getService();
            	BackupData backupData = (BackupData) delegate;
				Parcel parcel = Parcel.obtain();
				parcel.writeInterfaceToken(bp.descriptor);
				int flag = ParcelUtils.FLAG;
				// Marks the parcelable that follows as present.
				parcel.writeInt(1);
				backupData.writeToParcel(parcel, 0);
				try {
					// Flag 1 makes this a one-way call, so no reply parcel is needed. The parcel
					// is recycled even if transact throws, and then no result is set.
					bp.remote.transact(1, parcel, (Parcel) null, 1);
				}
				finally { 
					parcel.recycle();
				}
				taskCompletionWrapper.setResult(null);
				return;
			}
		}	
	}

	@Override
	public DbConnection openDatabase(String databaseName) {
        databaseName.getClass();
        SupportDatabase supportSQLiteOpenHelperImpl = (SupportDatabase) delegate;
        String databaseName2 = supportSQLiteOpenHelperImpl.getDatabaseName();
        if (databaseName2 == null) {
            if (!databaseName.equals(":memory:")) {
                ModeSwitcher.failIllegalArgumentObject(Logger3.concat("This driver is configured to open an in-memory database but a file-based named '", databaseName, "' was requested."));
                return null;	
            } 
        } else if (!databaseName2.equals(databaseName) && !StringIndexUtils.substringAfterLast('/', databaseName2, databaseName2).equals(StringIndexUtils.substringAfterLast('/', databaseName, databaseName))) {
            SwitchDispatcher.throwIllegalArgument("This driver is configured to open a database named '", supportSQLiteOpenHelperImpl.getDatabaseName(), "' but '", databaseName, "' was requested.");
            return null;
        }
        // Always opens the writable database.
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
        TaggedAction callback = new TaggedAction(11, sPCA);
        PurchaseProvider k = (PurchaseProvider) presenter;
        k.startPurchase(k.selectedPurchase, callback);
	}

	@Override
	public Object getValue() {
		ValueSupplier state = (ValueSupplier) delegate;
		return new DelegateHolder((ProvidedValue) state.getValue());
	}

	@Override
	public void onError(String message) {
		Logger3.log(message);
        StatusFreeDefaultActivity statusFreeDefaultActivity = (StatusFreeDefaultActivity) delegate;
        Toast.makeText(statusFreeDefaultActivity, statusFreeDefaultActivity.getString(R.string.unexpected_error_occurred), 1).show();		
	}

	@Override
	public boolean onMenuItemSelected(MenuItemData menu, MenuItem item) {
		return false;
	}

	@Override
	public void signalReady() {
		((CountDownLatch) delegate).countDown();
	}

	@Override
	public Object get() {
		Provider2 rs = (Provider2) delegate;
        return new InstanceWrapper((ServiceInstance) rs.get());
	}

	public void logEvent(int logLevel, String message, List arguments, boolean monitored, boolean reportable) {
		MeasurementHost host = (MeasurementHost) this.delegate;
        ModuleContext ontec = (ModuleContext) host.context;
        LogChannel channel;
        // logLevel is 1-based: 1 debug, 2 error, 3 info, 4 verbose, 5 warn, anything else info.
        // For errors, monitored wins over reportable. For warnings, unmonitored non-reportable
        // goes to warnNotMonitoredLog.
        switch (logLevel - 1) {
            case 0:
                ModuleContext.ensureInitialized(ontec.logger);
                channel = ontec.logger.debugLog;
                break;
            case 1:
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
        // Only up to three arguments are passed on. One argument uses logArg with argument first.
        // Zero, or more than three, logs the message alone.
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


	/**
	 * Length-delimited field: tag with wire type 2, then the size as a varint, then the body. The
	 * size must come from the same writer that writes the body, or the prefix will not match.
	 */
	public void writeMessage(int fieldNumber, Object message, MessageSchema writer) throws zzfa {

		CodedOutput codedOutputByteBufferNanoImpl = (CodedOutput) this.delegate;
        ProtoMessage messagelite = (ProtoMessage) message;
        codedOutputByteBufferNanoImpl.writeTag(fieldNumber, 2);
        codedOutputByteBufferNanoImpl.writeUInt32NoTag(messagelite.getSerializedSize(writer));
        writer.writeTo(messagelite, this);	
	}

	@Override
	public void onEvent(String origin, String eventName, Bundle bundle) {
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
        service.getScheduler().runAsync(new EventRunnable(this, origin, eventName, bundle, 12));
	}

	@Override
	public void onLoaded(LoadResult result) {
		StatusFreeDefaultActivity activity = (StatusFreeDefaultActivity) delegate;
        activity.lifecycleObserver.handle(result);	
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public void onFailure(Exception exception) {		   
        ((CountDownLatch) delegate).countDown();   	
	}

	@Override
	public void collapseMenus(MenuItemData menu) {
		Toolbar toolbar = (Toolbar) delegate;
        OverflowMenuPresenter presenter = toolbar.q.Q;
        if (presenter == null || !presenter.isOverflowShowing()) {
            for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.g0.z) {
                entry.target.onPrepare();
            }
        }	
	}

	@Override
	public void accept3(Object activity) {
		ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) delegate;
        ActivityResult activityResult = (ActivityResult) activity;
        BillingResponse response = BillingHelper.getBillingResult(activityResult.data, "ProxyBillingActivityV2");
        int i = response.responseCode;
        Intent intent = activityResult.data;
        ResultReceiver resultReceiver = proxyBillingActivityV2.X;
        if (resultReceiver != null) {
            resultReceiver.send(i, intent == null ? null : intent.getExtras());
        }
        if (activityResult.resultCode != -1 || i != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        proxyBillingActivityV2.finish();	
	}
	
}

/*
 * Serves several unrelated roles from one class, with the constructor's kind number choosing the
 * role and the delegate field holding the object that role works on, cast on every use. Kind 20
 * wraps a protobuf coded output and writes nested messages through it, and kind 11 owns a float
 * spring that get hands out for any index. Other methods adapt a toolbar's menu callbacks, forward
 * a billing activity result and then finish that activity, send a backup parcel to a remote
 * binder, and wrap a supplied value.
 */
import com.google.android.gms.internal.play_billing.zzfa;

	public TaggedDispatcher(CodedOutput delegate) {
		kind = 20;
		Charset charset = ProtoCharsets.UTF_8;
        this.delegate = delegate;
        // Links the output back to this dispatcher, so the two refer to each other.
        delegate.wrapper = this;
	}

	public void writeMessage(int fieldNumber, Object message, MessageSchema writer) throws zzfa {

		CodedOutput codedOutputByteBufferNanoImpl = (CodedOutput) this.delegate;
        ProtoMessage messagelite = (ProtoMessage) message;
        // Wire type 2 marks a length-delimited field, so the body's byte size must be written
        // before the body, computed with the same schema that then writes it.
        codedOutputByteBufferNanoImpl.writeTag(fieldNumber, 2);
        codedOutputByteBufferNanoImpl.writeUInt32NoTag(messagelite.getSerializedSize(writer));
        writer.writeTo(messagelite, this);	
	}

	@Override
	public FloatInterpolator get(int index) {
		// The index is ignored, so every index gets the same spring.
		return (FloatSpring) delegate;
	}

	public TaggedDispatcher(float start, float end) {
		kind = 11;
		delegate = new FloatSpring(start, end, 0.01F);
	}

	@Override
	public boolean onMenuItemSelected(MenuItemData menu, MenuItem item) {
		return false;
	}

	@Override
	public void collapseMenus(MenuItemData menu) {
		Toolbar toolbar = (Toolbar) delegate;
        OverflowMenuPresenter presenter = toolbar.q.Q;
        // Providers are asked to prepare only when no overflow menu is showing, including when
        // there is no presenter.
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
            // The receiver gets the billing response code and the result's extras, or null extras
            // when the result has no intent.
            resultReceiver.send(i, intent == null ? null : intent.getExtras());
        }
        if (activityResult.resultCode != -1 || i != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        // The proxy activity finishes whatever the outcome.
        proxyBillingActivityV2.finish();	
	}

			case 16: {
				BinderProxy2 bp = (BackupServiceProxy) ((BackupClient) obj1).getService();
            	BackupData backupData = (BackupData) delegate;
				Parcel parcel = Parcel.obtain();
				parcel.writeInterfaceToken(bp.descriptor);
				int flag = ParcelUtils.FLAG;
				// The 1 marks a non-null parcelable ahead of its contents, as generated binder
				// code expects.
				parcel.writeInt(1);
				backupData.writeToParcel(parcel, 0);
				try {
					// Flag 1 is a one-way call, so no reply parcel is passed and the call does not
					// wait for the remote side.
					bp.remote.transact(1, parcel, (Parcel) null, 1);
				}
				finally { 
					// Recycling in finally returns the parcel to the pool even when transact
					// throws.
					parcel.recycle();
				}
				taskCompletionWrapper.setResult(null);
				return;
			}

	@Override
	public Object getValue() {
		ValueSupplier state = (ValueSupplier) delegate;
		return new DelegateHolder((ProvidedValue) state.getValue());
	}

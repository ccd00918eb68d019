// moved from PhenotypeCallbackStub (play-services phenotype internals; variants 0 and 2, which nothing constructs): import line 6, constructors lines 16-27, onRemoteTransaction case 0 lines 38-63, default (variant 2) body lines 180-194, and the final return line 196
import com.google.android.gms.internal.measurement.zzaeh;
    /**
     * The descriptor passed to super selects the binder interface this stub answers; this variant
     * 2 stores a DiskCacheFactory as its callback.
     */
    public PhenotypeCallbackStub(PurchaseQueryClient2 purchaseQueryClient2, DiskCacheFactory diskCacheFactory) {
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
        this.variant = 2;
        this.callback = diskCacheFactory;
    }

    /**
     * Variant 0 stores a TaskCompletionWrapper, and the variant decides which cast
     * onRemoteTransaction later applies to callback.
     */
    public PhenotypeCallbackStub(PurchaseQueryClient2 purchaseQueryClient2, TaskCompletionWrapper taskCompletionWrapper) {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.variant = 0;
        this.callback = taskCompletionWrapper;
    }

            case 0: {
                // Only transaction code 2 is handled; any other code returns false and leaves the
                // transaction unhandled.
                if (code != 2) {
                    return false;
                }
                Status status = (Status) ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                byte[] bytes = parcel.createByteArray();
                // Checks that nothing follows the Status and byte array that were just read.
                ParcelHelper2.enforceDataEnd(parcel);
                TaskCompletionWrapper taskCompletionWrapper = (TaskCompletionWrapper) this.callback;
                // When status.e() holds, the bytes are parsed as a proto, and a parse failure
                // (zzaeh) fails the task instead of propagating; otherwise the task is resolved
                // with the status and a null result.
                if (status.e()) {
                    try {
                        ProtoRegistry registry = ProtoRegistry.instance;
                        AppUtils2.resolveTaskResult(status, ProtoMessage.parseFrom(bytes, ProtoRegistry.empty), taskCompletionWrapper);
                    } catch (zzaeh e) {
                        taskCompletionWrapper.taskSource.setException(e);
                    }
                } else {
                    AppUtils2.resolveTaskResult(status, null, taskCompletionWrapper);
                }
                handled = true;
                break;
            }
            default: {
                if (code != 2) {
                    return false;
                }
                byte[] bytes = parcel.createByteArray();
                ParcelHelper2.enforceDataEnd(parcel);
                // The received bytes are wrapped in a task and queued on the executor of
                // diskCacheFactory rather than processed inline.
                TaskDispatcher taskDispatcher = new TaskDispatcher(23, this, bytes);
                DiskCacheFactory diskCacheFactory = (DiskCacheFactory) this.callback;
                ((TaskExecutor) diskCacheFactory.executor).execute(new Task(17, diskCacheFactory, taskDispatcher));
                handled = true;
                break;
            }
        /**
         * Reports true only when a branch consumed the transaction.
         */
        return handled;

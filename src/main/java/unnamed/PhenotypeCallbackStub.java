/*
 * Receives binder transactions for the phenotype callbacks interface and turns each one into the
 * completion of a single TaskCompletionWrapper. onRemoteTransaction switches first on variant and
 * then on the transaction code. Each recognised code reads a Status, then the payload that code
 * carries if any, checks that no data remains, and hands the status and payload to
 * AppUtils2.resolveTaskResult. Unrecognised codes return false and leave the wrapper untouched.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * Binder stub of the phenotype callback interface. variant is set by the constructor and selects
 * both the interface descriptor and how incoming transactions are read.
 */
public final class PhenotypeCallbackStub extends RemoteInterfaceStub {
    /**
     * The only constructor sets this to 1, so the variant-1 branch handles every transaction this
     * instance receives; any other value would make every code return false.
     */
    public final int variant;
    /**
     * Stored as Object and cast to TaskCompletionWrapper inside the variant-1 branch.
     */
    public final Object callback;

    public PhenotypeCallbackStub(TaskCompletionWrapper taskCompletionWrapper) {
        // The descriptor string names the interface this stub answers for.
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        this.variant = 1;
        this.callback = taskCompletionWrapper;
    }

    @Override // unnamed.RemoteInterfaceStub
    public final boolean onRemoteTransaction(int code, Parcel parcel, Parcel reply) {
        boolean handled = false;
        switch (this.variant) {
            case 1: {
                TaskCompletionWrapper taskCompletionWrapper = (TaskCompletionWrapper) this.callback;
                switch (code) {
                    case 1: {
                        // Fields are read in a fixed order that must match how the sender wrote
                        // them: the Status first, then any payload. enforceDataEnd then checks
                        // that the parcel is fully consumed before the task is resolved.
                        Status status = (Status) ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper2.enforceDataEnd(parcel);
                        // Codes 1, 2, 3, 5, 8, 12, 14 and 15 carry only a Status and resolve the
                        // task with a null result.
                        AppUtils2.resolveTaskResult(status, null, taskCompletionWrapper);
                        return true;
                    }
                    case 2: {
                        Status status = (Status) ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper2.enforceDataEnd(parcel);
                        AppUtils2.resolveTaskResult(status, null, taskCompletionWrapper);
                        return true;
                    }
                    case 3: {
                        Status status = (Status) ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper2.enforceDataEnd(parcel);
                        AppUtils2.resolveTaskResult(status, null, taskCompletionWrapper);
                        return true;
                    }
                    case 4: {
                        Status status = (Status) ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                        // Codes 4 and 10 both carry PhenotypeFlags after the Status.
                        PhenotypeFlags phenotypeFlags = (PhenotypeFlags) ParcelHelper2.readParcelable(parcel, PhenotypeFlags.CREATOR);
                        ParcelHelper2.enforceDataEnd(parcel);
                        AppUtils2.resolveTaskResult(status, phenotypeFlags, taskCompletionWrapper);
                        return true;
                    }
                    case 5: {
                        Status status = (Status) ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper2.enforceDataEnd(parcel);
                        AppUtils2.resolveTaskResult(status, null, taskCompletionWrapper);
                        return true;
                    }
                    case 6: {
                        Status status = (Status) ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                        // Code 6 resolves with the ExperimentFlags read after the Status.
                        ExperimentFlags experimentFlags = (ExperimentFlags) ParcelHelper2.readParcelable(parcel, ExperimentFlags.CREATOR);
                        ParcelHelper2.enforceDataEnd(parcel);
                        AppUtils2.resolveTaskResult(status, experimentFlags, taskCompletionWrapper);
                        return true;
                    }
                    case 7: {
                        Status status = (Status) ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                        // Code 7 resolves with ConfigurationFlags.
                        ConfigurationFlags configurationFlags = (ConfigurationFlags) ParcelHelper2.readParcelable(parcel, ConfigurationFlags.CREATOR);
                        ParcelHelper2.enforceDataEnd(parcel);
                        AppUtils2.resolveTaskResult(status, configurationFlags, taskCompletionWrapper);
                        return true;
                    }
                    case 8: {
                        Status status = (Status) ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper2.enforceDataEnd(parcel);
                        AppUtils2.resolveTaskResult(status, null, taskCompletionWrapper);
                        return true;
                    }
                    case 9: {
                        Status status = (Status) ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                        // Code 9 resolves with a FlagsSnapshot.
                        FlagsSnapshot flagsSnapshot = (FlagsSnapshot) ParcelHelper2.readParcelable(parcel, FlagsSnapshot.CREATOR);
                        ParcelHelper2.enforceDataEnd(parcel);
                        AppUtils2.resolveTaskResult(status, flagsSnapshot, taskCompletionWrapper);
                        return true;
                    }
                    case 10: {
                        Status status = (Status) ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                        PhenotypeFlags phenotypeFlags = (PhenotypeFlags) ParcelHelper2.readParcelable(parcel, PhenotypeFlags.CREATOR);
                        ParcelHelper2.enforceDataEnd(parcel);
                        AppUtils2.resolveTaskResult(status, phenotypeFlags, taskCompletionWrapper);
                        return true;
                    }
                    case 11: {
                        Status status = (Status) ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                        // The long must still be read to reach the end of the data, but its value
                        // is dropped and the task resolves with null.
                        parcel.readLong();
                        ParcelHelper2.enforceDataEnd(parcel);
                        AppUtils2.resolveTaskResult(status, null, taskCompletionWrapper);
                        return true;
                    }
                    case 12: {
                        Status status = (Status) ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper2.enforceDataEnd(parcel);
                        AppUtils2.resolveTaskResult(status, null, taskCompletionWrapper);
                        return true;
                    }
                    case 13: {
                        Status status = (Status) ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                        // Code 13 resolves with a FlagsUpdate.
                        FlagsUpdate flagsUpdate = (FlagsUpdate) ParcelHelper2.readParcelable(parcel, FlagsUpdate.CREATOR);
                        ParcelHelper2.enforceDataEnd(parcel);
                        AppUtils2.resolveTaskResult(status, flagsUpdate, taskCompletionWrapper);
                        return true;
                    }
                    case 14: {
                        Status status = (Status) ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper2.enforceDataEnd(parcel);
                        AppUtils2.resolveTaskResult(status, null, taskCompletionWrapper);
                        return true;
                    }
                    case 15: {
                        Status status = (Status) ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                        ParcelHelper2.enforceDataEnd(parcel);
                        AppUtils2.resolveTaskResult(status, null, taskCompletionWrapper);
                        return true;
                    }
                    case 16: {
                        Status status = (Status) ParcelHelper2.readParcelable(parcel, Status.CREATOR);
                        // Unlike code 11, the long here becomes the result, boxed as a Long; a
                        // parcel holding a Status and 42 resolves the task with 42L.
                        long readLong = parcel.readLong();
                        ParcelHelper2.enforceDataEnd(parcel);
                        AppUtils2.resolveTaskResult(status, Long.valueOf(readLong), taskCompletionWrapper);
                        return true;
                    }
                    default:
                        // Code 0, codes above 16 and negative codes return false without reading
                        // the parcel.
                        return false;
                }
            }
            default:
                // Any variant other than 1 handles nothing.
                return false;
        }
    }
}

/*
 * A Binder stub under the ICertData descriptor that carries a 25-byte value. The constructor
 * rejects any other length and caches Arrays.hashCode of the bytes. Transaction 1 replies with the
 * subclass's getBytes wrapped in an IObjectWrapper, transaction 2 replies with the cached hash,
 * and any other code is not handled. equals compares the cached hashes first and compares the
 * bytes only when they match.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateDataStub extends BinderStub implements IInterface {

    public final int hash;

    public CertificateDataStub(byte[] bytes) {
        super("com.google.android.gms.common.internal.ICertData", 7);
        // Any length other than 25 fails the argument check, so no instance exists with a
        // different length.
        Converters.checkArgument(bytes.length == 25);
        // The hash comes from the constructor's array, so equals and hashCode agree only while
        // getBytes returns the same content.
        this.hash = Arrays.hashCode(bytes);
    }

    /**
     * Converts each char up to U+00FF into one byte. Java requires every platform to support
     * ISO-8859-1, so the catch branch does not run in practice.
     */
    public static byte[] toIso88591Bytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            ModeSwitcher.failAssertion(e);
            return null;
        }
    }

    @Override
    public final boolean onRemoteTransaction(int i, Parcel parcel, Parcel parcel2) {

        switch (i) {
            case 1:
                IObjectWrapper holder = this.getWrappedBytes();
                // The no-exception header is written before the payload, as the Binder reply
                // format expects.
                parcel2.writeNoException();
                ParcelWriter.writeInterface(parcel2, holder);
                return true;
            case 2:
                parcel2.writeNoException();
                parcel2.writeInt(this.hash);
                return true;
            default:
                return false;
        }

    }

    public abstract byte[] getBytes();

    public final IObjectWrapper getWrappedBytes() {
        byte[] bytes = this.getBytes();
        return ObjectWrapper.wrap(bytes);
    }

    public final boolean equals(Object other) {
        if (!(other instanceof CertificateDataStub)) {
            return false;
        }
        byte[] otherBytes;
        try {
            // keeps the RemoteException handler valid for the remote-style calls below
            if (false) {
                throw (RemoteException) null;
            }
            CertificateDataStub otherStub = (CertificateDataStub) other;
            // Comparing hashes first turns away most unequal instances without fetching any bytes.
            if (otherStub.hash != this.hash) {
                return false;
            }

            IObjectWrapper wrapped = otherStub.getWrappedBytes();
            // If the other stub yields no wrapper, the two are treated as unequal.
            if (wrapped == null) {
                return false;
            }

            otherBytes = (byte[]) ObjectWrapper.unwrap(wrapped);
        } catch (RemoteException e) {
            return false;
        }

        // Arrays.equals compares element by element, so the result depends on content, not on
        // array identity.
        return Arrays.equals(this.getBytes(), otherBytes);
    }

    public final int hashCode() {
        return this.hash;
    }
}

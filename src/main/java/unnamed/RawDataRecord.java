/*
 * Wraps raw bytes, handing the parent a copy of the first 25 bytes and keeping the full array.
 */
package unnamed;

import java.util.Arrays;

public final class RawDataRecord extends CertificateDataStub {
    public final byte[] bytes;

    public RawDataRecord(byte[] bArr) {
        // copyOfRange pads with zero bytes when the array is shorter than 25, and it fails on
        // null.
        super(Arrays.copyOfRange(bArr, 0, 25));
        // The caller's array is kept as is, so later changes to it show through getBytes.
        this.bytes = bArr;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}

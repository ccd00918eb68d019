package unnamed;

import android.os.Parcel;

/** What a Writable writes through: a parcel. */
public class WriteContext {
    public final Parcel writer;

    public WriteContext(Parcel writer) {
        this.writer = writer;
    }
}

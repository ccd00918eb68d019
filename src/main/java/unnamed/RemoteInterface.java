package unnamed;

import android.os.IInterface;

/** A Play services binder interface: its proxies and stubs answer asBinder. */
public interface RemoteInterface extends IInterface {
}

/*
 * Declares no methods of its own and only extends Android's IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface IServiceCallback extends IInterface {}

/*
 * Registers a listener (mode c = 0, built with a cl7 registration under type 3) or unregisters one
 * (mode c = 1, built with a qo3 key under type 4) against a tk7 callback manager, whose map i
 * links keys to registrations. Outcomes go to the ii6 completion source b. d runs k and routes
 * failures: a DeadObjectException fails b with a status and is rethrown, other RemoteExceptions
 * fail b with a status, and RuntimeExceptions fail b directly. g, f and h read the registration
 * held in d in mode 0; otherwise they look it up by key in map i.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ListenerRegistrationCall extends zk7
{
	public int c;
	public final ii6 b;
	public Object d;

	public ListenerRegistrationCall(int type, ii6 completionSource)
	{
		super(type);
		this.b = completionSource;
	}

	public ListenerRegistrationCall(cl7 registration, ii6 completionSource)
	{
		this(3, completionSource);
		this.c = 0;
		this.d = registration;
	}

	public ListenerRegistrationCall(qo3 listenerKey, ii6 completionSource)
	{
		this(4, completionSource);
		this.c = 1;
		this.d = listenerKey;
	}

	private void i(io5 status, boolean flag) {
	}

	private void j(io5 event, boolean flag) {
	}

	@Override
	public final boolean g(tk7 callbackManager) {
		int type = this.c;
		Object owner = this.d;
		switch (type) {
			case 0:
				return ((cl7) owner).a.a;
			default:
				// In unregister mode a key missing from map i makes g answer false.
				cl7 registration = (cl7) callbackManager.i.get((qo3) owner);
				return registration != null && registration.a.a;
		}
	}

	@Override
	public final f32[] f(tk7 callbackManager) {
		switch (this.c) {
			case 0:
				return (f32[]) ((cl7) this.d).a.c;
			default:
				cl7 registration = (cl7) callbackManager.i.get((qo3) this.d);
				return registration == null ? null : (f32[]) registration.a.c;
		}
	}

	@Override
	public final int h(tk7 callbackManager) {
		switch (this.c) {
			case 0:
				return 0;
			default:
				// Only unregister mode can give -1, when its key has no stored registration.
				return callbackManager.i.get((qo3) this.d) != null ? 0 : -1;
		}
	}

	@Override
	public final void b(Exception exception)
	{
		this.b.setException(exception);
	}

	@Override
	public final void a(Status status)
	{
		ApiException apiException = new ApiException(status);
		this.b.setException(apiException);
	}

	@Override
	public final void d(tk7 callbackManager) throws DeadObjectException {
		try {
			k(callbackManager);
		} catch (DeadObjectException e) {
			a(StatusCallback.fromRemoteException(e));
			// Rethrown after failing b, so the caller also learns the connection is gone.
			throw e;
		} catch (RemoteException e) {
			a(StatusCallback.fromRemoteException(e));
		} catch (RuntimeException e) {
			this.b.setException(e);
		}
	}

	@Override
	public final void c(io5 status, boolean flag) {
		int type = this.c;
	}

	// Type 0 registers the listener, type 1 unregisters it.
	public final void k(tk7 callbackManager) throws DeadObjectException {
		int type = this.c;
		Object owner = this.d;
		switch (type) {
			case 0:
				cl7 registration = (cl7) owner;
				ym1 registrationData = registration.a;
				((cy3) ((o95) registrationData.d).b).accept(callbackManager.e, this.b);
				qo3 listenerKey = (qo3) ((en2) registrationData.b).y;
				// Only a registration with a non-null key is stored, so a later unregister by that
				// key can find and remove it.
				if (listenerKey != null) {
					callbackManager.i.put(listenerKey, registration);
				}
				return;
			default:
				cl7 removed = (cl7) callbackManager.i.remove((qo3) owner);
				if (removed != null) {
					((f48) ((o95) removed.b.y).c).accept(callbackManager.e, this.b);
					((en2) removed.a.b).y = null;
				} else {
					// An unknown key completes b with false instead of failing it.
					this.b.trySetResult(Boolean.FALSE);
				}
		}
	}
}

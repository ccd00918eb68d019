/*
 * Lets cancellation of a coroutine job interrupt the thread that built this object, guarded by a
 * small CAS state machine. The job calls invoke when cancelling, and the owner calls runCompletion
 * when its blocking work ends. Whichever call moves the state away from running first decides the
 * outcome: completion disposes handler and makes later cancels do nothing, while cancellation
 * interrupts owner and completion then clears the flag.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import sun.misc.Unsafe;

public final class CancellableState extends kotlinx.coroutines.JobNode {
	public final Thread owner;
	public DisposableHandle handler;
	// 0: running, 1: finished, 2: interrupting, 3: interrupted
	private volatile int _state$volatile;
	/**
	 * Offset of _state$volatile, used by every Unsafe read, write and CAS below.
	 */
	public static final long STATE_OFFSET;
	
	static {
		try {
			STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CancellableState.class.getDeclaredField("_state$volatile"));
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}
		
	public static void illegalState(int state) {
		throw new IllegalStateException(("Illegal state " + state).toString());
	}
	
	public CancellableState() {
		owner = Thread.currentThread();
	}

	@Override
	public final boolean getOnCancelling() {
		return true;
	}

	@Override
	public final void invoke(Throwable th) {
		while (true) {
			Unsafe unsafe = UnsafeAccess.UNSAFE;
			long offset = STATE_OFFSET;
			int intVolatile = unsafe.getIntVolatile(this, offset);
			if (intVolatile == 0) {
				if (unsafe.compareAndSwapInt(this, offset, intVolatile, 2)) {
					owner.interrupt();
					// State 2 marks an interrupt in flight; runCompletion keeps looping while it
					// reads 2, so it cannot return before the interrupt is delivered.
					unsafe.putIntVolatile(this, offset, 3);
					return;
				}
			} else if (intVolatile == 1 || intVolatile == 2 || intVolatile == 3) {
				return;
			} else {
				illegalState(intVolatile);
				throw null;
			}
		}
	}

	public final void runCompletion() {
		while (true) {
			Unsafe unsafe = UnsafeAccess.UNSAFE;
			long offset = STATE_OFFSET;
			int intVolatile = unsafe.getIntVolatile(this, offset);
			if (intVolatile == 0) {
				if (unsafe.compareAndSwapInt(this, offset, intVolatile, 1)) {
					DisposableHandle disposable = handler;			
					if (disposable != null)
	                    disposable.dispose();			
					return;
				}
			} else if (intVolatile != 2) {
				if (intVolatile == 3) {
					// Thread.interrupted clears the calling thread's flag, so this undoes the
					// cancellation interrupt only when runCompletion runs on owner.
					Thread.interrupted();
					return;
				}
                illegalState(intVolatile);
                throw null;
			}
		}
	}
	
	/**
	 * The unchecked cast to T is erased, so a checked Throwable is rethrown without being declared
	 * or wrapped.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
		throw (T) th;
	}
	
}

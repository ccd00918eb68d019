package unnamed;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public abstract class ThreadLocalEventLoop
{
	/**
	 * Each thread keeps its own instance. Nothing here removes it, so it lasts as long as the
	 * thread.
	 */
	public static final ThreadLocal a = new ThreadLocal<>();

	// Returns the instance bound to the current thread, creating it on first use.
	public static EventLoop a() {
		ThreadLocal threadLocal = ThreadLocalEventLoop.a;
		EventLoop current = (EventLoop) threadLocal.get();
		if (current == null) {
			current = new BlockingEventLoop(Thread.currentThread());
			threadLocal.set(current);
		}
		return current;
	}
}

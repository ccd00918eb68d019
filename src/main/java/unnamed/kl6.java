package unnamed;

public abstract class kl6
{
	/**
	 * Each thread keeps its own instance. Nothing here removes it, so it lasts as long as the
	 * thread.
	 */
	public static final ThreadLocal a = new ThreadLocal<>();

	// Returns the instance bound to the current thread, creating it on first use.
	public static rz1 a() {
		ThreadLocal threadLocal = kl6.a;
		rz1 current = (rz1) threadLocal.get();
		if (current == null) {
			current = new r50(Thread.currentThread());
			threadLocal.set(current);
		}
		return current;
	}
}

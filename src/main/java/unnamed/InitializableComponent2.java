package unnamed;

public abstract class InitializableComponent2 extends ScopedPresenterBase {
	public boolean initialized;

	public InitializableComponent2(ComponentHost host) {
		super(host);
		// Counts every construction; initialize counts completions separately.
		this.host.createdCount++;
	}

	public final void checkInitialized() {
		if (!initialized) {
			ModeSwitcher.failIllegalState("Not initialized");
		}
	}

	public abstract void onInitialize();

	public final void initialize() {
		// The flag is set only after onInitialize returns, so an onInitialize that throws can be
		// retried.
		if (!initialized) {
			onInitialize();
			this.host.initializedCount++;
			this.initialized = true;
		} else {
			ModeSwitcher.failIllegalState("Can't initialize twice");
		}
	}
}

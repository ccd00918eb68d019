/*
 * Base for components that must be initialised exactly once. initialize runs the subclass hook and
 * only then marks the instance done, and both initialize and checkInitialized report misuse
 * through ModeSwitcher.failIllegalState. The config's counters track creations and
 * initialisations.
 */
package unnamed;

public abstract class InitializableComponent2 extends ScopedPresenterBase {
	public boolean initialized;

	public InitializableComponent2(ScopeConfig config) {
		super(config);
		this.config.createdCount++;
	}

	public final void checkInitialized() {
		if (!initialized) {
			ModeSwitcher.failIllegalState("Not initialized");
		}
	}

	public abstract void onInitialize();

	public final void initialize() {
		if (!initialized) {
			onInitialize();
			this.config.initializedCount++;
			this.initialized = true;
		} else {
			ModeSwitcher.failIllegalState("Can't initialize twice");
		}
	}
}

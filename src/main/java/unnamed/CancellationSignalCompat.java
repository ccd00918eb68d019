package unnamed;

/** A cancellation signal: the platform signal (made on first use) and whether it was canceled. */
public final class CancellationSignalCompat {
    public Object z;
    public boolean y;

    public synchronized void cancel() {
        if (this.y) {
            return;
        }
        this.y = true;
        if (this.z != null) {
            ((android.os.CancellationSignal) this.z).cancel();
        }
    }
}

package unnamed;

/** An input of a back-event dispatcher; told whether any enabled callback is registered. */
public abstract class BaseObserver {
    public abstract void onStateChanged(boolean isEnabled);
}

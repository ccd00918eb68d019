package unnamed;

/** Whether the automatic backup to the cloud is switched on. */
public interface DataProviderRemote {
    boolean isSubscribed();
}

package unnamed;

/**
 * Remote configuration: fetched values (experiments, offers) and the task that fetches them.
 */
public interface RemoteConfigSource extends Product2 {
}

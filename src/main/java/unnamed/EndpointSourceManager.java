/*
 * Tracks which endpoint to use for API and BLOB requests, with each list built through
 * ResponseStore from the Sources config section. Every public entry point takes lock, then
 * rebuilds both lists if the section's etag changed and rewinds the API list once TIMEOUT has
 * passed since its first recorded failure. A failure moves that type to its next endpoint, and the
 * version carried in each EndpointResult lets a failure reported against an endpoint that was
 * already replaced be ignored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class EndpointSourceManager {
  public static final long TIMEOUT;
  public static final List DEFAULT_ENDPOINTS;
  public String currentEtag;
  public Long lastUpdateTime;
  public final SourceProvider sourceProvider;
  public final RandomSource2 scheduler;
  public final Object lock;
  public DotIndicator apiState;
  public DotIndicator blobState;

  static {
    // Two hours, that is 7,200,000 ms.
    TIMEOUT = java.util.concurrent.TimeUnit.HOURS.toMillis(2);
    DEFAULT_ENDPOINTS = kotlin.collections.CollectionsKt.listOf(new Endpoint[]{new Endpoint("https://api.revenuecat.com/", 100000, 1),
        new Endpoint("https://api.rc-backup.com/", 100001, 1)});
  }

  public EndpointSourceManager(SourceProvider sourceProvider) {
    this.sourceProvider = sourceProvider;
    scheduler = RandomSource2.defaultSource;
    lock = new Object();
    // Both lists start from no config at version 0.
    apiState = new DotIndicator(EndpointType.API, ResponseStore.toStateHolder(ResponseStore.buildSourceList(null, EndpointType.API)), scheduler, 0);
    blobState = new DotIndicator(EndpointType.BLOB, ResponseStore.toStateHolder(ResponseStore.buildSourceList(null, EndpointType.BLOB)), scheduler, 0);
  }

  public final DotIndicator getState(EndpointType endpointType) {
    switch (endpointType) {
      case API:
        return apiState;
      case BLOB:
        return blobState;
      default:
        DynamicSetting.throwNoWhenBranch();
        return null;
    }
  }

  public final EndpointResult getCurrentEndpoint(EndpointType endpointType) {
    EndpointResult result;
    synchronized (this.lock) {
      this.refreshIfSourceChanged();
      this.resetIfExpired();
      DotIndicator dotIndicator = this.getState(endpointType);
      Endpoint endpoint = (Endpoint) ((StateHolder) dotIndicator.state).tertiary;
      // tertiary holds the current endpoint; it is null once the list is used up, and then no
      // result is returned.
      result = endpoint != null ? new EndpointResult((EndpointType) dotIndicator.endpointType, endpoint, dotIndicator.version) : null;
    }
    return result;
  }

  public final void updateSources(ReadOnlyConfigMap config) {
    // Both new lists get one more than the larger old version: API at 3 and BLOB at 1 both become
    // 4, so no EndpointResult issued before the rebuild can match.
    int version = Math.max(this.apiState.version, this.blobState.version) + 1;
    this.apiState = new DotIndicator(EndpointType.API, ResponseStore.toStateHolder(ResponseStore.buildSourceList(config, EndpointType.API)), this.scheduler, version);
    this.blobState = new DotIndicator(EndpointType.BLOB, ResponseStore.toStateHolder(ResponseStore.buildSourceList(config, EndpointType.BLOB)), this.scheduler, version);
    this.currentEtag = config != null ? (String) config.entries.getValue() : null;
    // A rebuilt list starts with no pending API timeout.
    this.lastUpdateTime = null;
  }

  /**
   * Callers hold lock; this method takes none itself.
   */
  public final boolean refreshIfSourceChanged() {
    ReadOnlyConfigMap sourcesSection = this.sourceProvider.getSection(SyncSection.Sources);
    String newETag = sourcesSection != null ? (String) sourcesSection.entries.getValue() : null;
    if (Objects2.equal(newETag, this.currentEtag)) {
      // No change
      return false;
    } else {
      this.updateSources(sourcesSection);
      return true;
    }
  }

  public final void onEndpointFailed(EndpointResult endpoint) {
    synchronized (this.lock) {
      // A rebuild means the failed endpoint belongs to the old list, so nothing advances.
      if (this.refreshIfSourceChanged()) {
        return;
      }
      this.resetIfExpired();
      DotIndicator dotIndicator = this.getState(endpoint.endpointType);
      // Two callers that both got version 2 may fail together: the first moves to the next
      // endpoint and version 3, the second no longer matches and is ignored, so one bad endpoint
      // skips only itself.
      if (endpoint.version == dotIndicator.version) {
        StateHolder state = (StateHolder) dotIndicator.state;
        state.tertiary = state.nextItem();
        ++dotIndicator.version;
        // The timer starts at the first API failure and is not pushed back by later ones.
        if (endpoint.endpointType == EndpointType.API && this.lastUpdateTime == null) {
          this.lastUpdateTime = new Date().getTime();
        }
      }
    }
  }

  // once the timeout has passed since the first API failure, start over with the first API endpoint
  public final void resetIfExpired() {
    Long lastUpdateTime = this.lastUpdateTime;
    if (lastUpdateTime != null) {
      // Like the other helpers, this runs under lock taken by its callers.
      if (new Date().getTime() - lastUpdateTime >= TIMEOUT) {
        DotIndicator dotIndicator = this.apiState;
        StateHolder state = (StateHolder) dotIndicator.state;
        // Rewinding means a new iterator over the full list, with its first item as current.
        state.secondary = ((ArrayList) state.primary).iterator();
        state.tertiary = state.nextItem();
        ++dotIndicator.version;
        this.lastUpdateTime = null;
      }
    }
  }

  public final void resetEndpoints(EndpointType endpointType) {
    synchronized (this.lock) {
      if (this.refreshIfSourceChanged()) {
        return;
      }
      this.resetIfExpired();
      DotIndicator dotIndicator = this.getState(endpointType);
      Endpoint endpoint = (Endpoint) ((StateHolder) dotIndicator.state).tertiary;
      EndpointResult current = endpoint != null ? new EndpointResult((EndpointType) dotIndicator.endpointType, endpoint, dotIndicator.version) : null;
      // Only an exhausted list, one with no current endpoint, is rewound; a working endpoint is
      // kept.
      if (current == null) {
        StateHolder state = (StateHolder) dotIndicator.state;
        state.secondary = ((ArrayList) state.primary).iterator();
        state.tertiary = state.nextItem();
        ++dotIndicator.version;
        if (endpointType == EndpointType.API) {
          // Rewinding the API list also drops its pending timeout.
          this.lastUpdateTime = null;
        }
      }
    }
  }
}

/*
 * A four-argument function that sends a paywall event. It encodes the event to a JSON map and, if
 * that works, queues a post request on the backend together with the callback and result handlers.
 * If encoding gives no map, it reports an UnknownError and passes it with TRUE to the combinator,
 * and no request is made. It returns UNIT in both cases.
 */
package unnamed;

import java.net.URL;
import java.util.LinkedHashMap;

public final class PaywallEventEncoder extends CompositionLocalBase implements QuadFunction {
  public final BackendClient backend;
  public final URL serverHost;

  public PaywallEventEncoder(BackendClient client, URL serverHost) {
    super(4);
    this.backend = client;
    this.serverHost = serverHost;
  }

  @Override
  public final Object apply(Object paywallEvent, Object postRequestReponse, Object responseHandler,
      Object callbackFactory) {
    PaywallEvent event = (PaywallEvent) paywallEvent;
    ResponseCallback callback = (ResponseCallback) postRequestReponse;
    StaticProvidable entitlementsFactory = (StaticProvidable) responseHandler;
    ObjectPairFunction combinator = (ObjectPairFunction) callbackFactory;
    // Each getClass call throws NullPointerException on a null argument, so null inputs fail
    // before any encoding or network work.
    event.getClass();
    callback.getClass();
    entitlementsFactory.getClass();
    combinator.getClass();
    BackendClient backend = this.backend;
    URL host = this.serverHost;
    host.getClass();
    JsonFormat jsonFormat = JsonDefaults.ALL_TYPES;
    jsonFormat.getClass();
    KSerializer eventSerializer = PaywallEvent.Companion.serializer();
    LinkedHashMap json = JsonMaps.jsonObjectToMap(jsonFormat.encodeToElement(eventSerializer, event));
    // A null map means the encoded event did not become a JSON object; that error goes to the
    // combinator.
    if (json == null) {
      PurchasesError purchasesError = new PurchasesError(BillingErrorCode.UnknownError,
          "Error encoding paywall event request");
      DimensionUtils.report(purchasesError);
      combinator.combine(purchasesError, Boolean.TRUE);
    } else {
      PaywallEventRequest paywallRequest = new PaywallEventRequest(backend, host, json, event, 2);
      // Queuing holds the backend's lock, so callers on several threads queue one at a time. The
      // event's request id is passed with the factory and combinator paired as handlers.
      synchronized (backend) {
        backend.enqueue(backend.networkCallback, paywallRequest, backend.networkExecutor,
            event.getRequestId(),
            new SerializerEntry(entitlementsFactory, combinator),
            callback);
      }
    }
    return UnitValue.UNIT;
  }
}

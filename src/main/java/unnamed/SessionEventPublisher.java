/*
 * Publishes session events as JSON through a transport named "FIREBASE_APPQUALITY_SESSION". The
 * transport provider is obtained from the supplier on each publish.
 */
package unnamed;

public final class SessionEventPublisher {
    public final ValueSupplier provider;

    public SessionEventPublisher(ValueSupplier settingsProvider) {
        // A null supplier is rejected at construction, so publishSession can call it without
        // checking.
        if (settingsProvider == null) {
            throw new NullPointerException();
        }
        this.provider = settingsProvider;
    }

    public final void publishSession(SessionEvent sessionEvent) {
        TransportProvider transportProvider = (TransportProvider) provider.get();
        ((TransportProviderImpl) transportProvider)
                .createTransport("FIREBASE_APPQUALITY_SESSION", new EncodingName("json"), new PayloadTransformer(28, this))
                .schedule(new PriorityPayload(sessionEvent, Priority2.DEFAULT), new MultiRoleSingleton(20));
    }
}

/*
 * Describes a service component by its parts and lets callers derive a copy carrying an added
 * interceptor.
 */
package unnamed;

public interface ServiceComponent {

    String getId();

    ServiceSession getSession();

    ServiceConfig getConfig();

    ServiceTransport getTransport();

    ServicePolicy getPolicy();

    ServiceAuth getAuth();

    ServiceComponent withInterceptor(ServiceInterceptor interceptor);
}

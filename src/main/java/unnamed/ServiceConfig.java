package unnamed;

/** The configuration of a service component; getName names the component. */
public interface ServiceConfig {
    String getName();
}

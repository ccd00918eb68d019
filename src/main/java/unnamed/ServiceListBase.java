package unnamed;

import java.util.List;

/**
 * The app-wide services provider whose dependencies are a fixed list of service modules
 * (createServices), e.g. the ones the pace options are worked out from.
 */
public abstract class ServiceListBase extends ServiceProvider {
    public abstract List createServices();

    @Override
    public List getDependencies() {
        return createServices();
    }
}

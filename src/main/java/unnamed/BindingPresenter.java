package unnamed;

/**
 * A presenter of an input part that is configured (config, e.g. the maximum length of a name)
 * and tells its callback about the input.
 */
public class BindingPresenter extends BaseChartPresenter {
    public Object callback;
    public Object config;

    public BindingPresenter(int type, boolean flag) {
        super(type, flag);
    }

    public final void setConfig(Object config) {
        this.config = config;
    }
}

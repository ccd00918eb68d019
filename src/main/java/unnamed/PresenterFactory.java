/*
 * Creates a ListPresenter for kind 0 and a DetailPresenter for any other kind, each built with
 * this module.
 */
package unnamed;

public final class PresenterFactory extends BaseModule {
    public final int kind;

    public PresenterFactory(int kind) {
        super(1);
        this.kind = kind;
    }

    public final BasePresenter createPresenter() {
        switch (this.kind) {
            case 0:
                return new ListPresenter(this);
            default:
                return new DetailPresenter(this);
        }
    }
}

package unnamed;

/**
 * Holds the parts of the expired screen's content: header, purchase cards, feature list and the
 * close row, with the content binding and the listener of the screen.
 */
public final class ContentController {
    public final int type;
    public final boolean flag;
    public Object listener;
    public Object binding;
    public BaseChartPresenter headerController;
    public CardsController cardsController;
    public ItemPresenter featuresController;
    public ItemPresenter closeController;
    public ContentEvent lastEvent;

    public ContentController(int type, boolean flag) {
        this.type = type;
        this.flag = flag;
    }

    public final void dispatch(ContentEvent event) {
        this.lastEvent = event;
    }
}

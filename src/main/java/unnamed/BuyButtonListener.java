package unnamed;

/** Handles a click on a purchase screen's buy button. */
public interface BuyButtonListener extends ClickAction {
    void onBuyClicked();

    @Override
    default void run() {
        onBuyClicked();
    }
}

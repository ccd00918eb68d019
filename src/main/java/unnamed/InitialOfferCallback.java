package unnamed;

/** Starts the chosen special offer now (debug premium screen), then runs the follow-up. */
public final class InitialOfferCallback implements ActionRunnable {
    public final AppDataInitializer premiumManager;
    public final TimeWindow offer;
    public final Runnable onFinish;

    public InitialOfferCallback(AppDataInitializer premiumManager, TimeWindow offer, Runnable onFinish) {
        this.premiumManager = premiumManager;
        this.offer = offer;
        this.onFinish = onFinish;
    }

    @Override
    public void run() {
        Modules.getInstance(SpecialOfferModule.class).startSpecialOffer(offer, System.currentTimeMillis());
        onFinish.run();
    }
}

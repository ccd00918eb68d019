package unnamed;

/** Told when the premium state of the account changes (AccountServiceImpl.listeners). */
public interface PremiumStatusListener {
    void onPremiumStatusChanged();
}

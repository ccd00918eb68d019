package unnamed;

/** Receives the keys of a PIN keyboard: a digit, or the delete key (onRefresh). */
public interface PinKeyListener {
    void onDigit(int digit);

    void onRefresh();
}

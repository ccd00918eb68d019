package unnamed;

import android.view.View;

/** One key of a PIN keyboard: digit 0-9 enters that digit, -1 is the delete key. */
public final class KeyClickListener implements View.OnClickListener {
    public final PinKeyListener listener;
    public final int digit;

    public KeyClickListener(PinKeyListener listener, int digit) {
        this.listener = listener;
        this.digit = digit;
    }

    @Override
    public final void onClick(View view) {
        if (digit >= 0) {
            listener.onDigit(digit);
        } else {
            listener.onRefresh();
        }
    }
}

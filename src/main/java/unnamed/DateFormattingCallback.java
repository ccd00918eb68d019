/*
 * Wraps a result callback. The received list becomes the entries of a new formatter set to
 * medium-length dates in the UK locale, and that formatter goes to the wrapped callback.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Locale;

public class DateFormattingCallback implements ResultCallback2 {
  public final ResultCallback2 delegate;

  public DateFormattingCallback(PurchaseConsumer consumer, ResultCallback2 callback) {
    this.delegate = callback;
  }

  @Override
  public final void onResult(Object result) {
    List entries = (List) result;
    WeightEntriesFormatter formatter = new WeightEntriesFormatter();
    formatter.entries = entries;
    formatter.formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.UK);
    delegate.onResult(formatter);
  }
}

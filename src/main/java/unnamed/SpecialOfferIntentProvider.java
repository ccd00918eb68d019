/*
 * Produces the PendingIntent for one special offer: kind picks the receiver class, and the offer
 * code rides along as an extra and also serves as the request code. The module supplies the
 * Context for the Intent, and ArrayUtils.getPendingIntent builds the result.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.bradevan.receivers.SpecialOfferLastChanceReceiver;
import com.bradevan.receivers.SpecialOfferStartReceiver;

public final class SpecialOfferIntentProvider implements PendingIntentProvider {

  // 0 targets the last-chance receiver, anything else the start receiver.
  public final int kind;
  public final SpecialOfferModule module;
  public final int offerCode;

  public SpecialOfferIntentProvider(SpecialOfferModule specialOfferModule, int offerCode,
      int kind) {
    this.kind = kind;
    this.module = specialOfferModule;
    this.offerCode = offerCode;
  }

  @Override public final PendingIntent createPendingIntent(Context context) {
    int kind = this.kind;
    int offerCode = this.offerCode;
    SpecialOfferModule module = this.module;
    switch (kind) {
      case 0:
        int lastChanceFlag = SpecialOfferModule.DEFAULT_FLAG;
        Context lastChanceContext = module.context;
        Intent lastChanceIntent = new Intent(lastChanceContext, SpecialOfferLastChanceReceiver.class);
        // Both branches use the same extra key, so a receiver reads the code the same way
        // whichever kind sent it.
        lastChanceIntent.putExtra("SPECIAL_OFFER_CODE", offerCode);
        // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT.
        return ArrayUtils.getPendingIntent(lastChanceContext, offerCode, lastChanceIntent, 134217728);
      // Any kind other than 0, including negative values, takes this branch.
      default:
        int startFlag = SpecialOfferModule.DEFAULT_FLAG;
        Context startContext = module.context;
        Intent startIntent = new Intent(startContext, SpecialOfferStartReceiver.class);
        startIntent.putExtra("SPECIAL_OFFER_CODE", offerCode);
        // With the offer code as request code, distinct offers get distinct PendingIntents.
        return ArrayUtils.getPendingIntent(startContext, offerCode, startIntent, 134217728);
    }
  }
}

/*
 * Keeps purchase records as a JSON list in app preferences and caches them in memory after the
 * first read. loadPurchases parses the stored string once, drops incomplete entries, and returns
 * the cached list on every later call. remember adds a purchased record unless it matches the
 * first entry, and save replaces both the cache and the stored JSON.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.android.billingclient.api.Purchase;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PurchaseTokenStore implements PurchaseHandler {

  public static final Type LIST_TYPE = new TypeToken<List<PurchaseRecord>>() {}.getType();
  public final Gson gson = new Gson();
  /**
   * Null until loadPurchases first runs or save is called; after that it is the cache that all
   * methods read.
   */
  public List purchases = null;

  public final List loadPurchases() {
    if (purchases == null) {
      String rawJson = (String) AppPreferences.get2(AppPreferences.purchaseTokens);
      ArrayList loadedPurchases = null;
      if (rawJson != null && !rawJson.isEmpty()) {
        try {
          List stored = (List) gson.fromJson(rawJson, LIST_TYPE);
          if (stored != null) {
            loadedPurchases = new ArrayList();
            Iterator it = stored.iterator();
            while (it.hasNext()) {
              PurchaseRecord record = (PurchaseRecord) it.next();
              // Records lacking a token or a product type are left out: for example, 5 stored
              // records with 2 incomplete keep 3 and log that 2 were dropped.
              if (record != null && record.getToken() != null && record.getProductType() != null) {
                loadedPurchases.add(record);
              }
            }
            if (loadedPurchases.size() != stored.size()) {
              AppUtils3.logErrorAndTrack("Token store - " + (stored.size() - loadedPurchases.size()) + " incomplete stored records dropped.");
            }
          }
        } catch (JsonParseException e) {
          AppUtils3.recordException(e);
          AppUtils3.logErrorAndTrack("Token store - stored JSON is malformed, starting empty.");
        }
      }
      if (loadedPurchases == null) {
        loadedPurchases = new ArrayList();
      }
      purchases = loadedPurchases;
    }
    return purchases;
  }

  public final void remember(Purchase p, String productType) {
    // Only purchases whose state equals 1 are stored; any other state returns with no change.
    if (1 == p.getPurchaseState()) {
      PurchaseRecord newRecord = new PurchaseRecord(p.getPurchaseToken(), productType, CommonUtils.getFirstProductId(p), p.getPurchaseTime(), false);
      List latest = loadPurchases();
      if (!latest.isEmpty()) {
        // The duplicate check looks only at index 0, so a match further down the list is still
        // added, and a dead first record never counts as a match.
        PurchaseRecord mostRecent = (PurchaseRecord) latest.get(0);
        if (!mostRecent.isDead() && mostRecent.getToken().equals(newRecord.getToken()) && mostRecent.getProductType().equals(newRecord.getProductType()) && mostRecent.getProductId().equals(newRecord.getProductId()) && mostRecent.getPurchaseTime() == newRecord.getPurchaseTime()) {
          return;
        }
      }
      save(RoomCoroutineHelper.append(loadPurchases(), newRecord));
      AppUtils3.logError("Token store - remembered " + newRecord);
    }
  }

  public final void save(List replacement) {
    purchases = replacement;
    StringWriter writer = new StringWriter();
    try {
      gson.toJson(replacement, LIST_TYPE, gson.newJsonWriter(writer));
    } catch (IOException e) {
      throw new JsonIOException(e);
    }
    AppPreferences.put(AppPreferences.purchaseTokens, writer.toString());
  }
}

package unnamed;

import com.revenuecat.purchases.LogLevel;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.activities.StatusFreeDefaultActivity;
import com.bradevan.view.activities.StatusFreeOfferActivity;
import com.bradevan.view.activities.StatusPremiumActivity;
import com.bradevan.view.activities.StatusPremiumCanceledActivity;
import com.bradevan.view.activities.purchase.PurchaseDefaultActivity;
import com.bradevan.view.activities.purchase.PurchaseExpiredActivity;
import com.bradevan.view.activities.purchase.PurchaseOfferActivity;
import com.bradevan.view.common.MeasureUnit;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.JsonEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppHelpers {
   public lc4 parseOfferings(JSONObject json, Map detailsByID, PurchaseStore store) {
      try {
         unnamed.LogLevel intent = unnamed.LogLevel.DEBUG;
         xa logMessage = new xa(17, intent, detailsByID);
         switch (ar3.$SwitchMap$unnamed$tq3[intent.ordinal()]) {
            case 1: {
               LogLevel level = LogLevel.DEBUG;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 2: {
               logMessage.a();
               break;
            }
            case 3: {
               LogLevel level = LogLevel.WARN;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 4: {
               LogLevel level = LogLevel.INFO;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 5: {
               LogLevel level = LogLevel.DEBUG;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 6: {
               logMessage.a();
               break;
            }
            case 7: {
               LogLevel level = LogLevel.INFO;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 8: {
               LogLevel level = LogLevel.DEBUG;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 9: {
               LogLevel level = LogLevel.DEBUG;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 10: {
               LogLevel level = LogLevel.WARN;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 11: {
               LogLevel level = LogLevel.WARN;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 12: {
               logMessage.a();
               break;
            }
            case 13: {
               LogLevel level = LogLevel.WARN;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
                  logMessage.a();
               }
               break;
            }
            case 14: {
               logMessage.a();
               break;
            }
            default:
               break;
         }

         // getJSONArray and getString throw JSONException when "offerings" or
         // "current_offering_id" is missing. The catch at the end of the method rethrows it
         // without declaring it.
         JSONArray offeringsJson = json.getJSONArray("offerings");
         String currentOfferingId = json.getString("current_offering_id");
         JSONObject uiConfigJson = json.optJSONObject("ui_config");
         wv6 uiConfig;
         if (uiConfigJson != null) {
            // A ui_config that fails to decode becomes null instead of failing the whole parse. A
            // null uiConfig also disables the paywall_components check below.
            try {
               uiConfig = new wv6(uiConfigJson);
            } catch (Throwable e) {
               uiConfig = null;
            }
         } else {
            uiConfig = null;
         }

         LinkedHashMap offeringsById = new LinkedHashMap<>();
         int offeringCount = offeringsJson.length();
         int offeringIndex = 0;
         Map metadata;
         while (true) {
            // metadata is reset at the start of every pass, so an offering without "metadata" does
            // not inherit the previous offering's map. After the loop it still holds uu1.q, which
            // is reused as the placements default below.
            metadata = uu1.q;
            if (offeringIndex >= offeringCount) {
               break;
            }
            JSONObject offeringJson = offeringsJson.getJSONObject(offeringIndex);
            String offeringId = offeringJson.getString("identifier");
            JSONObject metadataJson = offeringJson.optJSONObject("metadata");
            if (metadataJson != null) {
               metadata = hp7.v0(metadataJson, true);
            }
            JSONArray packagesJson = offeringJson.getJSONArray("packages");
            // Every package and product in this offering is tagged with the offering id. Placement
            // and targeting stay null until the current offering is rebuilt below.
            iz4 offeringContext = new iz4(Objects.requireNonNull(offeringId), null, null);
            ArrayList packages = new ArrayList<>();
            int packageCount = packagesJson.length();
            for (int packageIndex = 0; packageIndex < packageCount; packageIndex++) {
               JSONObject packageJson = packagesJson.getJSONObject(packageIndex);
               String packageId = packageJson.getString("identifier");
               ca6 product = parsePackage(packageJson, detailsByID);
               // The package type is the first aj4 value whose a() equals the identifier.
               // Unmatched ids that start with "$rc_" become UNKNOWN, and any other id becomes
               // CUSTOM.
               aj4[] packageTypes = aj4.values();
               int typeCount = packageTypes.length;
               int typeIndex = 0;
               aj4 packageType;
               while (true) {
                  if (typeIndex >= typeCount) {
                     packageType = null;
                     break;
                  }
                  packageType = packageTypes[typeIndex];
                  if (b83.d(packageType.a(), packageId)) {
                     break;
                  }
                  typeIndex++;
               }
               if (packageType == null) {
                  if (packageId.startsWith("$rc_")) {
                     packageType = aj4.UNKNOWN;
                  } else {
                     packageType = aj4.CUSTOM;
                  }
               }
               // optString returns an empty string for a missing key. Empty and malformed URLs
               // both end up as a null URL and never cause an error.
               String packageCheckoutUrl = packageJson.optString("web_checkout_url");
               if (packageCheckoutUrl == null || packageCheckoutUrl.length() == 0) {
                  packageCheckoutUrl = null;
               }
               URL packageUrl;
               if (packageCheckoutUrl != null) {
                  try {
                     packageUrl = new URL(packageCheckoutUrl);
                  } catch (MalformedURLException e) {
                     packageUrl = null;
                  }
               } else {
                  packageUrl = null;
               }
               ui4 parsedPackage;
               // A package whose product parsePackage could not resolve is dropped from the
               // offering.
               if (product != null) {
                  ca6 productWithContext = product.f(offeringContext);
                  parsedPackage = new ui4(packageId, packageType, productWithContext, offeringContext, packageUrl);
               } else {
                  parsedPackage = null;
               }
               if (parsedPackage != null) {
                  packages.add(parsedPackage);
               }
            }

            JSONObject paywallJson = offeringJson.optJSONObject("paywall");
            xo4 paywall;
            if (paywallJson != null) {
               paywall = null;
               // A paywall that fails to decode is left null, and the offering is still kept.
               try {
                  paywall = new xo4(paywallJson);
               } catch (Exception e) {
               }
            } else {
               paywall = null;
            }

            JSONObject componentsJson = offeringJson.optJSONObject("paywall_components");
            // Component paywalls need all five keys. A WARN is raised only when the object is
            // present, ui_config decoded, and at least one key is missing.
            boolean hasComponents = componentsJson != null && uiConfig != null && componentsJson.has("template_name")
                    && componentsJson.has("asset_base_url") && componentsJson.has("components_config")
                    && componentsJson.has("components_localizations") && componentsJson.has("default_locale");
            if (componentsJson != null && uiConfig != null && !hasComponents) {
               LogLevel level = LogLevel.WARN;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
               }
            }

            String offeringCheckoutUrl = offeringJson.optString("web_checkout_url");
            if (offeringCheckoutUrl == null || offeringCheckoutUrl.length() == 0) {
               offeringCheckoutUrl = null;
            }
            URL offeringUrl;
            if (offeringCheckoutUrl != null) {
               try {
                  offeringUrl = new URL(offeringCheckoutUrl);
               } catch (MalformedURLException e) {
                  offeringUrl = null;
               }
            } else {
               offeringUrl = null;
            }

            gc4 offering;
            // An offering with no usable packages is skipped entirely. "description" is read only
            // after that check, so a missing description throws only for offerings that have
            // packages.
            if (!packages.isEmpty()) {
               String description = offeringJson.getString("description");
               offering = new gc4(offeringId, description, metadata, packages, paywall, offeringUrl);
            } else {
               offering = null;
            }
            if (offering != null) {
               String identifier = offering.a;
               offeringsById.put(identifier, offering);
               if (offering.d.isEmpty()) {
                  LogLevel level = LogLevel.WARN;
                  if (rx0.a.compareTo(level) <= 0) {
                     level.name();
                     String.format(store == PurchaseStore.TEST_STORE
                             ? "There's a problem with your configuration. No packages could be found for offering with identifier %s. This could be due to Products not being configured correctly in the RevenueCat dashboard.\nTo configure products, follow the instructions in https://rev.cat/how-to-configure-offerings.\nMore information: https://rev.cat/why-are-offerings-empty"
                             : "There's a problem with your configuration. No packages could be found for offering with identifier %s. This could be due to Products not being configured correctly in the RevenueCat dashboard or Play Store.\nTo configure products, follow the instructions in https://rev.cat/how-to-configure-offerings.\nMore information: https://rev.cat/why-are-offerings-empty",
                             Arrays.copyOf(new Object[]{identifier}, 1));
                  }
               }
            }
            offeringIndex++;
         }

         JSONObject targetingJson = json.optJSONObject("targeting");
         kc4 targeting;
         if (targetingJson != null) {
            JSONObject revisionJson;
            // revision is set only when the key exists and is not JSON null. getInt may still
            // throw when the value is not numeric.
            if (targetingJson.has("revision")) {
               revisionJson = targetingJson;
            } else {
               revisionJson = null;
            }
            Integer revision;
            if (revisionJson != null) {
               if (revisionJson.isNull("revision")) {
                  revisionJson = null;
               }
               if (revisionJson != null) {
                  revision = revisionJson.getInt("revision");
               } else {
                  revision = null;
               }
            } else {
               revision = null;
            }
            String ruleId = hp7.m0(targetingJson, "rule_id");
            // Targeting needs both revision and rule_id. If either is missing, targeting is
            // dropped with a WARN.
            if (revision != null && ruleId != null) {
               int revisionValue = revision;
               targeting = new kc4(revisionValue, ruleId);
            } else {
               LogLevel level = LogLevel.WARN;
               if (rx0.a.compareTo(level) <= 0) {
                  level.name();
               }
               targeting = null;
            }
         } else {
            targeting = null;
         }

         JSONObject placementsJson = json.optJSONObject("placements");
         jc4 placements;
         if (placementsJson != null) {
            String fallbackOfferingId = hp7.f0(placementsJson, "fallback_offering_id");
            JSONObject idsByPlacementJson = placementsJson.optJSONObject("offering_ids_by_placement");
            // Without "offering_ids_by_placement", the map falls back to the uu1.q value that
            // metadata held when the loop ended.
            Map idsByPlacement = idsByPlacementJson != null ? hp7.r0(hp7.v0(idsByPlacementJson, false)) : metadata;
            placements = new jc4(fallbackOfferingId, idsByPlacement);
         } else {
            placements = null;
         }

         // If current_offering_id names an offering that was skipped or never listed, current is
         // null. All parsed offerings are still returned.
         gc4 currentOffering = (gc4) offeringsById.get(currentOfferingId);
         gc4 currentWithTargeting;
         if (currentOffering != null) {
            // Only the current offering is rebuilt with the targeting context. The other entries
            // in offeringsById keep the contexts they were given during parsing.
            ArrayList currentPackages = currentOffering.d;
            int capacity = wp0.h(currentPackages, 10);
            ArrayList updatedPackages = new ArrayList<>(capacity);
            int size = currentPackages.size();
            int index = 0;
            while (index < size) {
               Object item = currentPackages.get(index);
               index++;
               ui4 currentPackage = (ui4) item;
               iz4 previousContext = currentPackage.d;
               String placementId = previousContext.y;
               hz4 targetingContext;
               if (targeting != null) {
                  int revisionValue = targeting.a;
                  String ruleId = targeting.b;
                  targetingContext = new hz4(revisionValue, ruleId);
               } else {
                  // With no targeting, each package keeps the targeting context it already had.
                  // The offering id and placement id always carry over.
                  targetingContext = previousContext.z;
               }
               String offeringIdentifier = previousContext.q;
               iz4 newContext = new iz4(offeringIdentifier, placementId, targetingContext);
               ca6 product = currentPackage.c.f(newContext);
               String packageId = currentPackage.a;
               aj4 packageType = currentPackage.b;
               URL packageUrl = currentPackage.e;
               updatedPackages.add(new ui4(packageId, packageType, product, newContext, packageUrl));
            }
            String identifier = currentOffering.a;
            String description = currentOffering.b;
            Map offeringMetadata = currentOffering.c;
            xo4 paywall = currentOffering.e;
            URL offeringUrl = currentOffering.f;
            currentWithTargeting = new gc4(identifier, description, offeringMetadata, updatedPackages, paywall, offeringUrl);
         } else {
            currentWithTargeting = null;
         }
         return new lc4(currentWithTargeting, offeringsById, placements, targeting);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   public abstract ca6 parsePackage(JSONObject offeringJson, Map productDetailsByID) throws JSONException;

   public static UserManager userManager;

   public static volatile boolean userUnlocked;

   /**
    * Once an unlock is seen, the volatile flag stays true and later calls return here without
    * locking. The flag is checked again inside the lock so that only one thread queries
    * UserManager at a time.
    */
   public static boolean isUserUnlocked(Context context) {
      if (userUnlocked) {
         return true;
      }

      synchronized(AppHelpers.class) {
         if (!userUnlocked) {
            int maxAttempts = 2;
            boolean unlocked = false;

            // There are two attempts because a NullPointerException from UserManager drops the
            // cached service, and the second attempt fetches it again. If both attempts throw,
            // unlocked stays false.
            for(int attempt = 1; attempt <= maxAttempts; ++attempt) {
               if (userManager == null) {
                  userManager = context.getSystemService(UserManager.class);
               }

               // A missing UserManager service counts as unlocked, so the task is never held back
               // waiting for it.
               if (userManager == null) {
                  unlocked = true;
                  break;
               }

               try {
                  // A user that is not running also counts as unlocked. Otherwise callers would
                  // wait for a USER_UNLOCKED broadcast for that user.
                  unlocked = userManager.isUserUnlocked() || !userManager.isUserRunning(android.os.Process.myUserHandle());
                  break;
               } catch (NullPointerException e) {
                  userManager = null;
               }
            }

            // After an unlock the fast path returns before reaching this field, so the cached
            // service is released.
            if (unlocked) {
               userManager = null;
            }

            if (unlocked) {
               userUnlocked = true;
            }

            return unlocked;
         } else {
            return true;
         }
      }
   }

   public static o0 runWhenUserUnlocked(final Context context, Callable task, Executor executor) {
      final ab5 originalFuture = new ab5(28, task);
      if (isUserUnlocked(context)) {
         mr6 userUnlockedFuture = new mr6();
         userUnlockedFuture.C = new lr6(userUnlockedFuture, originalFuture);
         executor.execute(userUnlockedFuture);
         return userUnlockedFuture;
      } else {
         // Direct-boot path: the task is deferred until the user unlocks, and the returned future
         // completes with the future that eventually runs it.
         final mw5 userUnlockFutureTask = new mw5();
         final AtomicBoolean enqueued = new AtomicBoolean();
         final sa8 safeDirectBootUnlockListener = new sa8(enqueued, context, userUnlockFutureTask, originalFuture, executor);
         // The receiver is registered before the second check. An unlock that happens between the
         // first check and registration is then caught by the re-check instead of being missed.
         context.registerReceiver(safeDirectBootUnlockListener, new IntentFilter("android.intent.action.USER_UNLOCKED"));
         // The receiver gets the same flag. compareAndSet lets this path claim the start only if
         // nothing has claimed it yet, so the task is submitted at most once.
         if (isUserUnlocked(context) && enqueued.compareAndSet(false, true)) {
            try {
               // Android throws IllegalArgumentException when the receiver is no longer
               // registered, so that case is ignored here.
               context.unregisterReceiver(safeDirectBootUnlockListener);
            } catch (IllegalArgumentException ignored) {
            }

            mr6 userUnlockedFuture = new mr6();
            userUnlockedFuture.C = new lr6(userUnlockedFuture, originalFuture);
            executor.execute(userUnlockedFuture);
            userUnlockFutureTask.x(userUnlockedFuture);
            return userUnlockFutureTask;
         } else {
            // Runs when the returned future completes, and receives the same flag, context and
            // receiver.
            userUnlockFutureTask.a(new we0(userUnlockFutureTask, enqueued, context, safeDirectBootUnlockListener, 6, false), DirectExecutor.INSTANCE);
            return userUnlockFutureTask;
         }
      }
   }

   public abstract void onEvent(s40 event);

   public abstract void reset();

   public abstract ti7 createTransaction(sj7 successEffect);

   public abstract void setNext(ej7 waiter, ej7 next);

   public abstract void setThread(ej7 waiter, Thread thread);

   public abstract ej7 getRoot(sj7 successEffect);

   public abstract boolean isSameIn(sj7 successEffect, Object existingTransaction, Object newTransaction);

   public abstract List transformList(String key, List values);

   public abstract boolean canReplace(sj7 successEffect, ti7 existingTransaction, ti7 newTransaction);

   public abstract boolean canMerge(gj7 successEffect, ej7 existingTransaction, ej7 newTransaction);

   public static void startStatusScreen(Context context, boolean displayRestoreConfirmation) {
      // This only starts the restore. The screen is chosen below from the state the modules hold
      // right now.
      if (displayRestoreConfirmation) {
         SubscriptionSync subscriptionSync = (SubscriptionSync) Modules.getInstance(SubscriptionSync.class);
         ResultCallback12 callback = new ResultCallback12();
         ((PremiumRestoreHandler) subscriptionSync).startRestore(true, callback);
      }

      TrialManager trialManager;
      Class destinationActivity;
      String purchaseSourceCode;
      // Premium users see one of three outcomes. If shouldShowPrompt() is true they get the
      // canceled screen. If they are neither subscribed nor in a trial they get the premium
      // screen. Otherwise they get the canceled screen with the "expiring soon" source.
      if (((Account2) Modules.getInstance(AccountService.class)).isPremium()) {
         trialManager = (TrialManager) Modules.getInstance(TypeSink.class);
         if (trialManager.shouldShowPrompt()) {
            purchaseSourceCode = "status_screen_canceled";
            destinationActivity = StatusPremiumCanceledActivity.class;
         } else if (!trialManager.isSubscribed() && !trialManager.isTrialActive()) {
            purchaseSourceCode = "status_screen_premium";
            destinationActivity = StatusPremiumActivity.class;
         } else {
            purchaseSourceCode = "status_screen_expiring_soon";
            destinationActivity = StatusPremiumCanceledActivity.class;
         }
      } else if (((SpecialOfferModule) Modules.getInstance(TypeAdapterContract.class)).hasRunningOffer()) {
         purchaseSourceCode = "status_screen_free_offer";
         destinationActivity = StatusFreeOfferActivity.class;
      } else {
         purchaseSourceCode = "status_screen_free";
         destinationActivity = StatusFreeDefaultActivity.class;
      }

      EventLogger.logError("Purchase screen started from " + purchaseSourceCode);
      PurchaseOrigin purchaseTracker = (PurchaseOrigin) Modules.getInstance(PurchaseTracker.class);
      purchaseTracker.source = purchaseSourceCode;
      context.startActivity(new Intent(context, destinationActivity));
   }

   public abstract void logMessage(int priority, CharSequence message);

   public static void startPurchaseScreen(Context context, String purchaseSourceCode) {
      SpecialOfferModule offerModule = (SpecialOfferModule) Modules.getInstance(TypeAdapterContract.class);
      Class destinationActivity = null;
      if (offerModule.hasRunningOffer()) {
         TimeWindow offer = offerModule.runningOffer;
         if (offer != null) {
            // A running offer must have a timer; otherwise requireNonNull throws
            // NullPointerException before any screen starts.
            Objects.requireNonNull(offer.getTimer());
            destinationActivity = PurchaseOfferActivity.class;
         } else {
            destinationActivity = null;
         }
      } else {
         destinationActivity = PurchaseDefaultActivity.class;
      }
      context.startActivity(new Intent(context, destinationActivity));
      EventLogger.logError("Purchase screen started from " + purchaseSourceCode);
      PurchaseOrigin purchaseTracker = (PurchaseOrigin) Modules.getInstance(PurchaseTracker.class);
      purchaseTracker.source = purchaseSourceCode;
      Bundle bundle = new Bundle();
      bundle.putString("source", purchaseSourceCode);
      EventLogger.logBundleEvent(bundle, "p_ui_purchase_screen_visited");
   }

   public static void startPurchaseExpiredScreen(Context context, ExpirationArgs config, String purchaseSourceCode) {
      Intent intent = new Intent(context, PurchaseExpiredActivity.class);
      intent.putExtra("DATA", config);
      EventLogger.logError("Purchase screen started from " + purchaseSourceCode);
      PurchaseOrigin purchaseTracker = (PurchaseOrigin) Modules.getInstance(PurchaseTracker.class);
      purchaseTracker.source = purchaseSourceCode;
      context.startActivity(intent);
   }

   public static final void throwNonFiniteFloat(k64 lexer, Number result) {
      k64.l(lexer, "Unexpected special floating-point value " + result + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification", 0, "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2);
      throw null;
   }

   public static void tintEditText(EditText editText, int color) {
      // Each state list is matched in order and the first match wins. The empty set matches every
      // state, so it must stay last. Disabled and idle fields use colorControlNormal, and pressed
      // or focused fields use the given color.
      ColorStateList cursorColor = new ColorStateList(
              new int[][]{
                      new int[]{-android.R.attr.state_enabled}, // disabled
                      new int[]{-android.R.attr.state_pressed, -android.R.attr.state_focused}, // neither pressed nor focused
                      new int[]{}  // any other state
              },
              new int[]{
                      JsonUtil.resolveColor(R.attr.colorControlNormal, 0, editText.getContext()), // disabled
                      JsonUtil.resolveColor(R.attr.colorControlNormal, 0, editText.getContext()), // neither pressed nor focused
                      color
              }
      );

      // pk views get the tint through their support setter.
      if (editText instanceof androidx.core.view.TintableBackgroundView) {
         ((androidx.core.view.TintableBackgroundView) editText).setSupportBackgroundTintList(cursorColor);
      } else {
         editText.setBackgroundTintList(cursorColor);
      }

      // the code below is to change the cursor tint programmatically
      try {
         // These are private TextView and Editor fields read by reflection. If a field is absent,
         // the exception is caught and only the cursor tint is skipped. The background tint above
         // still applies.
         Field cursorFile = TextView.class.getDeclaredField("mCursorDrawableRes");
         cursorFile.setAccessible(true);
         int drawableResourceId = cursorFile.getInt(editText);
         Field editorField = TextView.class.getDeclaredField("mEditor");
         editorField.setAccessible(true);
         Object editorCursor = editorField.get(editText);
         Field cursorDrawableField = editorCursor.getClass().getDeclaredField("mCursorDrawable");
         cursorDrawableField.setAccessible(true);
         // Two drawables are loaded separately, one per array slot. Both get the same SRC_IN
         // filter, so each one takes the given color.
         Drawable[] drawables = new Drawable[2];
         drawables[0] = editText.getContext().getDrawable(drawableResourceId);
         drawables[1] = editText.getContext().getDrawable(drawableResourceId);
         drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
         drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
         cursorDrawableField.set(editorCursor, drawables);
      } catch (NoSuchFieldException exc) {
         exc.getMessage();
         exc.printStackTrace();
      } catch (Exception exc) {
         exc.printStackTrace();
      }
   }

   /**
    * This is the shoelace formula, with the sign dropped so that vertex order does not matter.
    * Fewer than 6 values return 0, and values past index 5 are ignored. Example: (0,0), (4,0),
    * (0,3) gives (4*3)*0.5 = 6.
    */
   public static float triangleArea(float[] point) {
      if (point.length < 6) {
         return 0.0F;
      } else {
         float x0 = point[0];
         float y0 = point[1];
         float x1 = point[2];
         float y1 = point[3];
         float x2 = point[4];
         float y2 = point[5];
         float area = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5F;
         return area < 0.0F ? -area : area;
      }
   }

   public static void ensureParentDirectory(File file) throws IOException {
      File result = file;
      // The canonical form resolves relative paths and "..". Without it, a bare file name would
      // give a null parent even though its directory exists.
      file = file.getCanonicalFile().getParentFile();
      if (file != null) {
         file.mkdirs();
         // The result of mkdirs is not used because it is false when the directory already exists.
         // isDirectory is the actual check. A root path has no parent, and nothing is done for it.
         if (!file.isDirectory()) {
            BootCompat.failWith(result, "Unable to create parent directories of ");
         }
      }
   }

   public static MeasureConfig createMeasureConfig(MeasureUnit measureUnit, Float height) {
      if (MeasureUnit.CENTIMETER.equals(measureUnit)) {
         return new MeasureConfig(80.0f, 280.0f, 1f, height != null ? height : 170f, measureUnit);
      } else if (MeasureUnit.FEET_AND_INCH.equals(measureUnit)) {
         // Feet-and-inch values are still stored in centimeters with a one-inch step. 36 in * 2.54
         // = 91.44, 107 in * 2.54 = 271.78, and the default is 65 in * 2.54 = 165.1.
         return new MeasureConfig(91.44f, 271.78f, 2.54f, height != null ? height : 165.1f, measureUnit);
      } else {
         // An unknown unit gets the centimeter range and is logged.
         MeasureConfig config = new MeasureConfig(80.0f, 280.0f, 1f, height != null ? height : 170f, measureUnit);
         Logger3.logError("Unknown measure unit detected. Should not happen!");
         return config;
      }
   }

   public static final l72 ensureWrapped(l72 fallback) {
      // Values that are already l76 or bo1 are returned as they are, so repeated calls never nest
      // wrappers.
      return fallback instanceof l76 ? fallback : (fallback instanceof bo1 ? fallback : new bo1(fallback));
   }

   public static final String[] toStringArray(ListSource value) {
      return (String[]) ((Collection) ((ListWrapper) value).items).toArray(new String[0]);
   }

   public static final CharSequence abbreviateInput(int position, CharSequence input) {
      // Inputs shorter than 200 characters are returned unchanged. With a position, 30 characters
      // are kept on each side, and "....." marks a cut end. Example: length 500 and position 100
      // give characters 70 to 129 with both markers.
      if (input.length() >= 200) {
         if (position != -1) {
            int startPos = position - 30;
            int endPos = position + 30;
            CharSequence prefix = startPos <= 0 ? "" : ".....";
            CharSequence postfix = endPos >= input.length() ? "" : ".....";
            return prefix + input.subSequence(Math.max(startPos, 0), Math.min(endPos, input.length())).toString() + postfix;
         }

         // With position -1, only the last 60 characters are kept, behind a leading "....."
         // marker.
         int start = input.length() - 60;
         if (start > 0) {
            return "....." + input.subSequence(start, input.length()).toString();
         }
      }

      return input;
   }

   public static final ListWrapper jsonFromString(String text) {
      return new ListWrapper(java.util.Collections.singletonList(text));
   }

   public static void validateZoomLevels(float min, float mid, float max) {
      // The levels must be strictly increasing, so equal minimum and medium, or equal medium and
      // maximum, also fail.
      if (!(min >= mid)) {
         if (!(mid >= max)) {
            return;
         }

         Checks.failIllegalArgument("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
      } else {
         Checks.failIllegalArgument("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
      }
   }

   public static final JsonEncodingException createEncodingException(Number result, String output) {
      // Passing -1 means a long output is shown only as its last 60 characters.
      return new JsonEncodingException("Unexpected special floating-point value " + result + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviateInput(-1, output));
   }

   public static final al5 toFontResult(mv6 fontInfo) {
      ra2 fontStyle = fontInfo.f;
      Integer fontWeight = fontInfo.e;
      String fontFamily = fontInfo.d;
      String fontHash = fontInfo.c;
      String fontName = fontInfo.a;
      String fontUrl = fontInfo.b;
      String error;

      // Checks run in this order: URL, hash, family, weight, style. The first failure is the only
      // error reported. Strings that are null or rejected by nb6.n0 both fail.
      if (fontUrl != null && !nb6.n0(fontUrl)) {
         if (fontHash != null && !nb6.n0(fontHash)) {
            if (fontFamily != null && !nb6.n0(fontFamily)) {
               if (fontWeight == null) {
                  error = Logger3.concat("Font weight is null for ", fontName, ". Cannot download font. Please try to re-upload your font in the RevenueCat dashboard.");
               } else if (fontStyle == null) {
                  error = Logger3.concat("Font style is null for ", fontName, ". Cannot download font. Please try to re-upload your font in the RevenueCat dashboard.");
               } else {
                  error = null;
               }
            } else {
               error = Logger3.concat("Font family is empty for ", fontName, ". Cannot download font. Please try to re-upload your font in the RevenueCat dashboard.");
            }
         } else {
            error = Logger3.concat("Font hash is empty for ", fontName, ". Cannot validate downloaded font. Please try to re-upload your font in the RevenueCat dashboard.");
         }
      } else {
         error = Logger3.concat("Font URL is empty for ", fontName, ". Cannot download font. Please try to re-upload your font in the RevenueCat dashboard.");
      }

      if (error != null) {
         return new xk5(error);
      }

      // Weight was checked for null above, so unboxing it cannot throw here.
      int weight = fontWeight;
      return new zk5(new po1(fontUrl, fontHash, fontFamily, weight, fontStyle));
   }

   public static final void logAsync(Level level, Executor executor, Exception e, String message, Object... messageArguments) {
      // The message is built and logged on the executor, not on the calling thread.
      we0 logTask = new we0(level, e, message, messageArguments, 7, false);
      int runnable = gi8.a;
      lh8 requirement = ph8.a();
      final wf5 future = new wf5();

      executor.execute(new vp2(future, requirement, logTask, 17, false));
   }

   public static final Object awaitTask(sh8 iterator, r63 continuation) {
      try {
         // When the task has already finished, the result is delivered without suspending.
         // Otherwise the continuation resumes through the registered callback.
         if (iterator.j()) {
            Exception exception = iterator.h();
            if (exception != null) {
               throw exception;
            } else if (iterator.d) {
               throw new CancellationException("Task " + iterator + " was cancelled normally.");
            } else {
               return iterator.i();
            }
         } else {
            pd0 buffered = new pd0(1, tc6.y(continuation));
            buffered.w();
            iterator.b(km1.y, new xc3(buffered));
            return buffered.u();
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   public static final void throwSubclassNotFound(go0 firstDiff, String unknownResponseCode) {
      String scope = "in the polymorphic scope of '" + firstDiff.c() + "'";
      String message;
      if (unknownResponseCode == null) {
         // A null code means no discriminator was present at all, which gets a different message
         // than an unknown subclass name.
         message = MiscUtils2.concatWithChar('.', "Class discriminator was missing and no default serializers were registered ", scope);
      } else {
         StringBuilder builder = new StringBuilder("Serializer for subclass '");
         builder.append(unknownResponseCode);
         builder.append("' is not found ");
         builder.append(scope);
         builder.append(".\nCheck if class with serial name '");
         Logger3.appendAll(builder, unknownResponseCode, "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '", unknownResponseCode, "' has to be '@Serializable', and the base class '");
         builder.append(firstDiff.c());
         builder.append("' has to be sealed and '@Serializable'.");
         message = builder.toString();
      }
      throw new SerializationException(message);
   }

   public static final JsonDecodingException createDecodingException(int position, String message) {
      String fullMessage;
      // A negative position leaves out the offset prefix. Example: position 12 and message "x"
      // give "Unexpected JSON token at offset 12: x".
      if (position >= 0) {
         StringBuilder builder = new StringBuilder();
         builder.append("Unexpected JSON token at offset ");
         builder.append(position);
         builder.append(": ");
         builder.append(message);
         fullMessage = builder.toString();
      } else {
         fullMessage = message;
      }

      return new JsonDecodingException(fullMessage);
   }

   public static final JsonDecodingException createDecodingExceptionWithInput(int position, String message, CharSequence input) {
      // The snippet of input is centered on the position, or shows the tail when the position is
      // -1.
      return createDecodingException(position, message + "\nJSON input: " + abbreviateInput(position, input));
   }

   public static final JsonEncodingException createMapKeyException(SerialDescriptor keyDescriptor) {
      return new JsonEncodingException("Value of type '" + keyDescriptor.getSerialName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + keyDescriptor.getKind() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
   }

   public static final void throwTrailingComma(k64 lexer, String expectedEnd) {
      String eol = "Trailing comma before the end of JSON ";
      String hint = "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them.";
      lexer.k(lexer.b - 1, eol.concat(expectedEnd), hint);
      throw null;
   }

   public static final String specialFloatingPointMessage(Number result, String value, String hint) {
      return "Unexpected special floating-point value " + result + " with key " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviateInput(-1, hint);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The declared return type lets callers write "throw sneakyThrow(e)", so the compiler treats
      // that path as ending there.
      throw (T) thrown;
   }
}

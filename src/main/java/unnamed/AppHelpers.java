/*
 * Static helpers that gate work on the device user being unlocked, route the user to subscription
 * status or purchase screens, build JSON serialization error messages, and do small UI and math
 * jobs, plus abstract hooks for subclasses. The unlock check caches its result in shared static
 * state that the scheduling helper reads twice, once before and once after it registers a
 * broadcast receiver. Each screen launcher picks an activity from the account and offer modules
 * and stores the source code on the purchase tracker. The JSON helpers share one abbreviation
 * routine so long inputs appear in messages only as a short window.
 */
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

   /**
    * Cached system service. It is set to null after a NullPointerException so the next attempt
    * fetches it again, and it is dropped once the user is unlocked because the fast path no longer
    * needs it.
    */
   public static UserManager userManager;

   /**
    * Volatile so the unsynchronized fast path sees a true written inside the lock. Nothing here
    * sets it back to false.
    */
   public static volatile boolean userUnlocked;

   /**
    * Double-checked: a true flag returns at once, otherwise the check runs under the class lock
    * and re-reads the flag in case another thread finished first. A false result is not cached, so
    * later calls ask the system again.
    */
   public static boolean isUserUnlocked(Context context) {
      if (userUnlocked) {
         return true;
      }

      synchronized(AppHelpers.class) {
         if (!userUnlocked) {
            // Two attempts let one NullPointerException from the service be retried with a freshly
            // fetched manager. If both attempts fail, the result stays false.
            int maxAttempts = 2;
            boolean unlocked = false;

            for(int attempt = 1; attempt <= maxAttempts; ++attempt) {
               if (userManager == null) {
                  userManager = context.getSystemService(UserManager.class);
               }

               // With no UserManager service at all, the user is treated as unlocked.
               if (userManager == null) {
                  unlocked = true;
                  break;
               }

               try {
                  // A user that is not running also counts as unlocked, not only one the system
                  // reports as unlocked.
                  unlocked = userManager.isUserUnlocked() || !userManager.isUserRunning(android.os.Process.myUserHandle());
                  break;
               } catch (NullPointerException e) {
                  userManager = null;
               }
            }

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

   /**
    * Runs the wrapped task on the executor right away when the user is unlocked and returns that
    * task as the future. Otherwise it returns a settable future that the USER_UNLOCKED receiver or
    * the later branch fills, with the receiver, the context, the executor and the shared flag
    * passed along.
    */
   public static o0 runWhenUserUnlocked(final Context context, Callable task, Executor executor) {
      final UserUnlockedCallable originalFuture = new UserUnlockedCallable(28, task);
      if (isUserUnlocked(context)) {
         TrustedListenableFutureTask userUnlockedFuture = new TrustedListenableFutureTask();
         userUnlockedFuture.C = new FutureCallableTask(userUnlockedFuture, originalFuture);
         executor.execute(userUnlockedFuture);
         return userUnlockedFuture;
      } else {
         final SettableListenableFuture userUnlockFutureTask = new SettableListenableFuture();
         // Shared by this method, the receiver and the cleanup task; compareAndSet lets only one
         // of them enqueue the task.
         final AtomicBoolean enqueued = new AtomicBoolean();
         final UserUnlockReceiver safeDirectBootUnlockListener = new UserUnlockReceiver(enqueued, context, userUnlockFutureTask, originalFuture, executor);
         context.registerReceiver(safeDirectBootUnlockListener, new IntentFilter("android.intent.action.USER_UNLOCKED"));
         // Checks again after registering, because an unlock between the first check and the
         // registration would send its broadcast before the receiver was listening.
         if (isUserUnlocked(context) && enqueued.compareAndSet(false, true)) {
            try {
               // Context.unregisterReceiver throws IllegalArgumentException when the receiver is
               // no longer registered, so that case is ignored.
               context.unregisterReceiver(safeDirectBootUnlockListener);
            } catch (IllegalArgumentException ignored) {
            }

            TrustedListenableFutureTask userUnlockedFuture = new TrustedListenableFutureTask();
            userUnlockedFuture.C = new FutureCallableTask(userUnlockedFuture, originalFuture);
            executor.execute(userUnlockedFuture);
            userUnlockFutureTask.x(userUnlockedFuture);
            return userUnlockFutureTask;
         } else {
            // Still locked: the returned future gets a cleanup task that holds the same flag,
            // context and receiver, run on the direct executor.
            userUnlockFutureTask.a(new UnlockCleanupOrLogTask(userUnlockFutureTask, enqueued, context, safeDirectBootUnlockListener, 6, false), DirectExecutor.INSTANCE);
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

   /**
    * Optionally asks for a restore first, then chooses a status screen. For example, a premium
    * account whose trial manager reports it is subscribed skips the prompt branch and gets
    * "status_screen_expiring_soon" with the canceled-status activity.
    */
   public static void startStatusScreen(Context context, boolean displayRestoreConfirmation) {
      if (displayRestoreConfirmation) {
         // The restore request goes out before the screen is chosen, and this method does not wait
         // on the callback.
         SubscriptionSync subscriptionSync = (SubscriptionSync) Modules.getInstance(SubscriptionSync.class);
         ResultCallback12 callback = new ResultCallback12();
         ((PremiumRestoreHandler) subscriptionSync).startRestore(true, callback);
      }

      TrialManager trialManager;
      Class destinationActivity;
      String purchaseSourceCode;
      // Premium accounts are split by the trial manager's prompt, subscription and trial flags.
      // Free accounts are split only by whether an offer is running.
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
      // The source is written to the tracker before startActivity, so it is in place when the new
      // screen starts.
      purchaseTracker.source = purchaseSourceCode;
      context.startActivity(new Intent(context, destinationActivity));
   }

   public abstract void logMessage(int priority, CharSequence message);

   /**
    * Picks the offer purchase screen when an offer is running and the module holds one, otherwise
    * the default screen. It then logs the source, stores it on the tracker and sends a
    * "p_ui_purchase_screen_visited" event carrying it.
    */
   public static void startPurchaseScreen(Context context, String purchaseSourceCode) {
      SpecialOfferModule offerModule = (SpecialOfferModule) Modules.getInstance(TypeAdapterContract.class);
      Class destinationActivity = null;
      if (offerModule.hasRunningOffer()) {
         TimeWindow offer = offerModule.runningOffer;
         if (offer != null) {
            // Throws NullPointerException when the running offer has no timer, before any activity
            // starts.
            Objects.requireNonNull(offer.getTimer());
            destinationActivity = PurchaseOfferActivity.class;
         } else {
            destinationActivity = null;
         }
      } else {
         destinationActivity = PurchaseDefaultActivity.class;
      }
      // Here the activity is started before the source is stored on the tracker, the reverse of
      // the order in the status and expired screens.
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
      // The expiration arguments travel to the activity under the "DATA" extra key.
      intent.putExtra("DATA", config);
      EventLogger.logError("Purchase screen started from " + purchaseSourceCode);
      PurchaseOrigin purchaseTracker = (PurchaseOrigin) Modules.getInstance(PurchaseTracker.class);
      purchaseTracker.source = purchaseSourceCode;
      context.startActivity(intent);
   }

   /**
    * Builds the non-finite float message and its hint for the lexer's report call. The method
    * never returns normally.
    */
   public static final void throwNonFiniteFloat(JsonLexer lexer, Number result) {
      JsonLexer.l(lexer, "Unexpected special floating-point value " + result + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification", 0, "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2);
      throw null;
   }

   /**
    * Tints the underline and the text cursor of an EditText with the given color, keeping the
    * theme's colorControlNormal while disabled or idle.
    */
   public static void tintEditText(EditText editText, int color) {
      // A ColorStateList picks the first row whose states match, so the empty catch-all row must
      // stay last. The pressed or focused states fall through to it and get the given color.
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

      // AppCompat widgets take the tint through TintableBackgroundView, and other EditTexts use
      // the framework setter.
      if (editText instanceof androidx.core.view.TintableBackgroundView) {
         ((androidx.core.view.TintableBackgroundView) editText).setSupportBackgroundTintList(cursorColor);
      } else {
         editText.setBackgroundTintList(cursorColor);
      }

      // the code below is to change the cursor tint programmatically
      try {
         // Reflection on private TextView and Editor fields reads the cursor drawable resource and
         // replaces the editor's two-element cursor drawable array with color-filtered copies. If
         // a field is missing, the exception is printed and the cursor keeps its default look.
         Field cursorFile = TextView.class.getDeclaredField("mCursorDrawableRes");
         cursorFile.setAccessible(true);
         int drawableResourceId = cursorFile.getInt(editText);
         Field editorField = TextView.class.getDeclaredField("mEditor");
         editorField.setAccessible(true);
         Object editorCursor = editorField.get(editText);
         Field cursorDrawableField = editorCursor.getClass().getDeclaredField("mCursorDrawable");
         cursorDrawableField.setAccessible(true);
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
    * Shoelace formula for three points packed as x0,y0,x1,y1,x2,y2. For (0,0),(4,0),(0,3) only
    * x1*y2 = 12 is nonzero, so the area is 12 * 0.5 = 6. Elements past the sixth are ignored, and
    * shorter arrays give 0.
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
         // Taken as absolute value because the signed area is negative for clockwise point order.
         return area < 0.0F ? -area : area;
      }
   }

   /**
    * A null height takes the unit's default. An unrecognized unit gets the centimetre values and
    * logs an error instead of throwing.
    */
   public static MeasureConfig createMeasureConfig(MeasureUnit measureUnit, Float height) {
      if (MeasureUnit.CENTIMETER.equals(measureUnit)) {
         return new MeasureConfig(80.0f, 280.0f, 1f, height != null ? height : 170f, measureUnit);
      } else if (MeasureUnit.FEET_AND_INCH.equals(measureUnit)) {
         return new MeasureConfig(91.44f, 271.78f, 2.54f, height != null ? height : 165.1f, measureUnit);
      } else {
         MeasureConfig config = new MeasureConfig(80.0f, 280.0f, 1f, height != null ? height : 170f, measureUnit);
         Logger3.logError("Unknown measure unit detected. Should not happen!");
         return config;
      }
   }

   /**
    * Returns the argument unchanged when it is already an l76 or a bo1, so repeated calls never
    * nest bo1 wrappers.
    */
   public static final l72 ensureWrapped(l72 fallback) {
      return fallback instanceof l76 ? fallback : (fallback instanceof bo1 ? fallback : new bo1(fallback));
   }

   public static final String[] toStringArray(ListSource value) {
      // Throws ClassCastException unless the value is a ListWrapper whose items form a Collection,
      // and ArrayStoreException if an item is not a String.
      return (String[]) ((Collection) ((ListWrapper) value).items).toArray(new String[0]);
   }

   /**
    * Inputs under 200 characters are returned whole. With a position, it keeps 30 characters on
    * each side: length 500 and position 100 give characters 70 to 130 with "....." on both ends,
    * while position 10 clamps the start to 0 and drops the leading marker. Position -1 keeps only
    * the last 60 characters.
    */
   public static final CharSequence abbreviateInput(int position, CharSequence input) {
      if (input.length() >= 200) {
         if (position != -1) {
            int startPos = position - 30;
            int endPos = position + 30;
            CharSequence prefix = startPos <= 0 ? "" : ".....";
            CharSequence postfix = endPos >= input.length() ? "" : ".....";
            return prefix + input.subSequence(Math.max(startPos, 0), Math.min(endPos, input.length())).toString() + postfix;
         }

         int start = input.length() - 60;
         if (start > 0) {
            return "....." + input.subSequence(start, input.length()).toString();
         }
      }

      return input;
   }

   public static final ListWrapper jsonFromString(String text) {
      // The list holds just the given string and cannot be changed in size.
      return new ListWrapper(java.util.Collections.singletonList(text));
   }

   /**
    * Requires strictly increasing min < mid < max. Equal values also fail, and the minimum check
    * is reported first.
    */
   public static void validateZoomLevels(float min, float mid, float max) {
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
      // Position -1 makes the output show only its last 60 characters.
      return new JsonEncodingException("Unexpected special floating-point value " + result + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviateInput(-1, output));
   }

   /**
    * Wraps the level, exception, message and arguments in a log task and runs it on the given
    * executor inside a runnable tied to a fresh future. The caller does not wait for it.
    */
   public static final void logAsync(Level level, Executor executor, Exception e, String message, Object... messageArguments) {
      UnlockCleanupOrLogTask logTask = new UnlockCleanupOrLogTask(level, e, message, messageArguments, 7, false);
      int runnable = gi8.a;
      lh8 requirement = TaskRequirementFactory.a();
      final LogTaskFuture future = new LogTaskFuture();

      executor.execute(new FutureCompletingRunnable(future, requirement, logTask, 17, false));
   }

   /**
    * Always throws SerializationException. A null discriminator means it was missing, and a
    * non-null one means no serializer is registered under that name, which gets a longer
    * registration hint.
    */
   public static final void throwSubclassNotFound(AbstractPolymorphicSerializer firstDiff, String unknownResponseCode) {
      String scope = "in the polymorphic scope of '" + firstDiff.c() + "'";
      String message;
      if (unknownResponseCode == null) {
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

   /**
    * A negative position leaves the message without an offset. For example, 12 with "Expected
    * quote" gives "Unexpected JSON token at offset 12: Expected quote".
    */
   public static final JsonDecodingException createDecodingException(int position, String message) {
      String fullMessage;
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
      // Attaches the input, windowed around the position by abbreviateInput.
      return createDecodingException(position, message + "\nJSON input: " + abbreviateInput(position, input));
   }

   public static final JsonEncodingException createMapKeyException(SerialDescriptor keyDescriptor) {
      // Names the key's serial name and kind, and suggests the structured-keys option that encodes
      // the map as a flat key/value array.
      return new JsonEncodingException("Value of type '" + keyDescriptor.getSerialName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + keyDescriptor.getKind() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
   }

   public static final void throwTrailingComma(JsonLexer lexer, String expectedEnd) {
      String eol = "Trailing comma before the end of JSON ";
      String hint = "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them.";
      // The expected end text is appended to the base message before the lexer reports it. The
      // method never returns normally.
      lexer.k(lexer.b - 1, eol.concat(expectedEnd), hint);
      throw null;
   }

   public static final String specialFloatingPointMessage(Number result, String value, String hint) {
      // Same message as createEncodingException, but it also names the key and returns the text
      // instead of an exception.
      return "Unexpected special floating-point value " + result + " with key " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviateInput(-1, hint);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generics are erased, so this cast does not check anything at runtime and the original
      // throwable is thrown unchanged. The RuntimeException return type lets a caller write it
      // after "throw".
      throw (T) thrown;
   }
}

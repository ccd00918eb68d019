package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import com.android.billingclient.api.Purchase;
import com.bradevan.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import sun.misc.Unsafe;

/**
 * Static helpers, plus the callback hooks onError, onResult, onStart and onViewBound for
 * subclasses.
 */
public abstract class MiscUtils {
   public static final ComposableContent TELEMETRY_CONFIG;
   public static final FeatureDescriptor clientTelemetry;
   public static final FeatureDescriptor clientNotificationTelemetry;
   public static final FeatureDescriptor[] TELEMETRY_TYPES;

   static {
      EmptyContentBody telemetryBase = new EmptyContentBody();
      TELEMETRY_CONFIG = new ComposableContent(-51699941, telemetryBase, false);
      clientTelemetry = new FeatureDescriptor("CLIENT_TELEMETRY", 1L);
      clientNotificationTelemetry = new FeatureDescriptor("CLIENT_NOTIFICATION_TELEMETRY", 1L);
      TELEMETRY_TYPES = new FeatureDescriptor[]{clientTelemetry, clientNotificationTelemetry};
   }

   public static final void renderContent(LazyItemProvider contentProvider, Object modePairs, int index, Object contentKey, TimestampedEntity composer, int changedFlags) {
      composer.startRestartGroup(1439843069);
      // Each parameter adds a "changed" bit or a "same" bit: 4/2, 32/16, 256/128 and 2048/1024.
      // Masked by 0x493, the value 1170 means all four report "same" and bit 0 is clear, which is
      // the only case that skips.
      int dirty = changedFlags | (composer.changed(contentProvider) ? 4 : 2)
            | (composer.changed(modePairs) ? 32 : 16)
            | (composer.changedInt(index) ? 256 : 128)
            | (composer.changed(contentKey) ? 2048 : 1024);
      if (composer.shouldRun(dirty & 1, (dirty & 0x493) != 1170)) {
         ((StateHolder) modePairs).provide(contentKey, Navigation.rememberLambda(980966366, new LazyItemBody(index, contentProvider, contentKey), composer), composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block re-invokes with the original changedFlags so recomposition can rerun
         // this call alone.
         scope.updateBlock = new RenderContentRestart(contentProvider, modePairs, index, contentKey, changedFlags);
      }
   }

   /**
    * Multimap insert. A lone value is stored bare and becomes an ObjectSwissSet when a second,
    * different reference arrives. Adding the same reference again changes nothing.
    */
   public static final void addValueToMap(HashSlotMap map, Object key, Object value) {
      int index = map.findInsertIndex(key);
      boolean isNew = (index < 0);
      Object result = isNew ? null : map.values[index];
      if (result != null) {
         if (result instanceof ObjectSwissSet) {
            ((ObjectSwissSet) result).add(value);
         } else if (result != value) {
            Object container = new ObjectSwissSet();
            ((ObjectSwissSet) container).add(result);
            ((ObjectSwissSet) container).add(value);
            result = container;
         }
      } else {
         result = value;
      }

      if (isNew) {
         // A negative index encodes the free slot as its complement, for example -6 gives slot 5.
         int handle = ~index;
         map.keys[handle] = key;
         map.values[handle] = result;
      } else {
         map.values[index] = result;
      }
   }

   /**
    * Finds the nearest NodeModifier above start, searching its own chain and then each ancestor
    * layout node, and calls modifyNode on it. Returns the suspension marker if that call suspends,
    * otherwise UNIT. An unattached start returns UNIT at once.
    */
   public static final Object visitAncestors(ViewLifecycle start, BoundsFunction predicate, TypedElement arg) {
      if (((LayoutModifierNode) start).node.attached) {
         LayoutModifierNode startNode = (LayoutModifierNode) start;
         if (!startNode.node.attached) {
            Logger2.reportError("visitAncestors called on an unattached node");
         }
         LayoutModifierNode current = startNode.node.parent;
         LayoutNode layoutNode = Navigation.requireLayoutNode(start);

         // Walk up the modifier chains of the ancestor layout nodes until a NodeModifier is found
         while (true) {
            LayoutModifierNode found = null;
            search: {
               if (layoutNode != null) {
                  // The aggregate kind set lets a whole chain be skipped when none of its nodes
                  // carries bit 0x80000.
                  if ((((LayoutModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x80000) != 0) {
                     for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x80000) != 0) {
                           found = current;
                           FixedStack stack = null;
                           while (found != null) {
                              if (found instanceof NodeModifier) {
                                 break search;
                              }
                              // A delegate chain with a single matching child is followed in
                              // place. Several matches go onto a stack (initial capacity 16) and
                              // are popped depth-first.
                              if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingNode) {
                                 LayoutModifierNode child = ((DelegatingNode) found).delegate;
                                 int matchCount = 0;
                                 for (; child != null; child = child.child) {
                                    if ((child.kindSet & 0x80000) != 0) {
                                       if (++matchCount == 1) {
                                          found = child;
                                       } else {
                                          if (stack == null) {
                                             stack = new FixedStack(new LayoutModifierNode[16]);
                                          }
                                          if (found != null) {
                                             stack.add(found);
                                             found = null;
                                          }
                                          stack.add(child);
                                       }
                                    }
                                 }
                                 if (matchCount == 1) {
                                    continue;
                                 }
                              }
                              found = Navigation.popOrNull(stack);
                           }
                        }
                     }
                  }
                  // Move to the parent layout node and continue from the tail of its chain.
                  layoutNode = layoutNode.parentNode();
                  if (layoutNode != null) {
                     LogEventBuilder chain = layoutNode.nodes;
                     if (chain != null) {
                        current = (TailNode) chain.tail;
                        continue;
                     }
                  }
                  current = null;
                  continue;
               }
            }

            NodeModifier modifier = (NodeModifier) found;
            if (modifier == null) {
               break;
            }
            LayoutCoordinates2 coordinates = Navigation.requireCoordinates(start);
            Object result = modifier.modifyNode(coordinates, new DelegatingLambda(5, predicate, coordinates), arg);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }
            break;
         }
      }
      return UnitValue.UNIT;
   }

   /**
    * Throws when minimum > maximum. A NaN value passes both comparisons and is returned unchanged.
    * For example, (5, 0, 3) gives 3.
    */
   public static double coerceInDouble(double value, double minimum, double maximum) {
      if (minimum > maximum) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
      }

      if (value < minimum) {
         return minimum;
      }

      return (value > maximum) ? maximum : value;
   }

   /**
    * Same rules as coerceInDouble, including NaN passing through.
    */
   public static float coerceInFloat(float value, float minimum, float maximum) {
      if (minimum > maximum) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
      }

      if (value < minimum) {
         return minimum;
      }

      return (value > maximum) ? maximum : value;
   }

   public static int coerceInInt(int value, int minimum, int maximum) {
      if (minimum > maximum) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
      }

      if (value < minimum) {
         return minimum;
      }

      return (value > maximum) ? maximum : value;
   }

   /**
    * Clamps into ±4611686018427387903 inclusive.
    */
   public static long clampToSafeLong(long value) {
      if (value < -4611686018427387903L) {
         return -4611686018427387903L;
      }

      return value > 4611686018427387903L ? 4611686018427387903L : value;
   }

   /**
    * Both ends of the range are inclusive. An empty range throws before any comparison.
    */
   public static long coerceInLongRange(long value, LongSpan range) {
      long last = range.last;
      long first = range.first;
      if (range.isEmpty()) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
      }

      if (value < first) {
         return first;
      }

      return (value > last) ? last : value;
   }

   public static HashSlotMap newEmptyMap() {
      long[] emptyGroup = ScatterTables.emptyGroup;
      return new HashSlotMap();
   }

   /**
    * Parses the date part of an ISO 8601 period such as "P1Y", "P3M" or "P1W2D". The lookahead
    * rejects a bare "P". Text that does not match, including any time part, yields count 0 and
    * UNKNOWN. Null text throws.
    */
   public static BillingPeriod parseIsoPeriod(String text) {
      text.getClass();

      Pattern pattern = Pattern.compile("^P(?!$)(\\d+(?:\\.\\d+)?Y)?(\\d+(?:\\.\\d+)?M)?(\\d+(?:\\.\\d+)?W)?(\\d+(?:\\.\\d+)?D)?$");
      pattern.getClass();
      Matcher matcher = pattern.matcher(text);
      matcher.getClass();
      RegexMatch match = !matcher.matches() ? null : new RegexMatch(matcher, text);

      ValuePair parsed;
      if (match != null) {
         PeriodPartParser parser = PeriodPartParser.INSTANCE;
         String years = (String) ((MatchGroupList) match.groupValues()).get(1);
         String months = (String) ((MatchGroupList) match.groupValues()).get(2);
         String weeks = (String) ((MatchGroupList) match.groupValues()).get(3);
         String days = (String) ((MatchGroupList) match.groupValues()).get(4);
         int yearCount = ((Number) parser.invoke(years)).intValue();
         int monthCount = ((Number) parser.invoke(months)).intValue();
         int weekCount = ((Number) parser.invoke(weeks)).intValue();
         int dayCount = ((Number) parser.invoke(days)).intValue();

         // The smallest unit present decides the unit of the whole period
         PeriodUnit unit;
         if (dayCount > 0) {
            unit = PeriodUnit.DAY;
         } else if (weekCount > 0) {
            unit = PeriodUnit.WEEK;
         } else if (monthCount > 0) {
            unit = PeriodUnit.MONTH;
         } else if (yearCount > 0) {
            unit = PeriodUnit.YEAR;
         } else {
            unit = PeriodUnit.UNKNOWN;
         }

         double length;
         switch (unit) {
            case YEAR:
               length = yearCount;
               break;
            case MONTH:
               // For example, "P1Y6M" gives 18 months.
               length = yearCount * 12.0 + monthCount;
               break;
            case WEEK:
               // A month counts as 365/84 weeks and a year as 365/7. "P1M2W" gives 6.345, which
               // rounds to 6 weeks.
               length = weekCount + (monthCount * 4.345238095238096 + yearCount * 52.142857142857146);
               break;
            case DAY:
               // A month counts as 30 days and a year as 365. "P1M3D" gives 33 days.
               length = weekCount * 7.0 + (monthCount * 30.0 + yearCount * 365.0) + dayCount;
               break;
            case UNKNOWN:
               length = 0.0;
               break;
            default:
               Errors.noWhenBranch();
               return null;
         }

         if (Double.isNaN(length)) {
            ArgumentErrors.fail("Cannot round NaN value.");
            return null;
         }
         // Saturates to the int range before Math.round, so huge counts become Integer.MAX_VALUE
         // instead of wrapping.
         Integer rounded = length > 2.147483647E09 ? Integer.MAX_VALUE
               : length < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(length);
         parsed = new ValuePair(rounded, unit);
      } else {
         Integer zero = 0;
         PeriodUnit unit = PeriodUnit.UNKNOWN;
         parsed = new ValuePair(zero, unit);
      }

      int count = ((Number) parsed.first).intValue();
      PeriodUnit unit = (PeriodUnit) parsed.second;
      return new BillingPeriod(count, unit, text);
   }

   /**
    * Checks the view itself first, then each View parent. Returns null once the parent chain
    * leaves View or runs out without a tagged owner.
    */
   public static final StateRegistryOwner findSavedStateRegistryOwner(View view) {
      View current = view;
      while (current != null) {
         Object tag = current.getTag(R.id.view_tree_saved_state_registry_owner);
         StateRegistryOwner owner = tag instanceof StateRegistryOwner ? (StateRegistryOwner) tag : null;
         if (owner != null) {
            return owner;
         }

         ViewParent parent = ViewCompatUtils.getParent(current);
         current = parent instanceof View ? (View) parent : null;
      }

      return null;
   }

   /**
    * The colour is resolved against the context's current theme.
    */
   public static long getColorAsLong(int colorResId, Context context) {
      return ViewCompatUtils.toColorLong(context.getResources().getColor(colorResId, context.getTheme()));
   }

   public static ValueSerializer appendCustomModifier(ValueSerializer modifier, TintColor color, BlendModeColorFilter mode) {
      return modifier.then(new TintModifierElement(color, mode));
   }

   /**
    * Accumulates values without allocating for a single one. null gives the value itself, an
    * ArrayList is appended to in place, and anything else becomes a new two-element list. A lone
    * value that is itself an ArrayList is therefore treated as the list.
    */
   public static final Object appendToList(Object list, Object value) {
      if (list == null) {
         return value;
      }

      if (list instanceof ArrayList) {
         ((ArrayList) list).add(value);
         return list;
      }

      ArrayList results = new ArrayList(4);
      results.add(list);
      results.add(value);
      return results;
   }

   /**
    * Drops the key once its set becomes empty. A lone value is compared with equals, not by
    * reference.
    */
   public static final boolean removeValue(HashSlotMap map, Object key, Object value) {
      Object values = map.get(key);
      if (values == null) {
         return false;
      }

      if (values instanceof ObjectSwissSet) {
         boolean removed = ((ObjectSwissSet) values).remove(value);
         if (removed && ((ObjectSwissSet) values).isEmpty()) {
            map.remove(key);
         }

         return removed;
      }

      if (values.equals(value)) {
         map.remove(key);
         return true;
      }

      return false;
   }

   /**
    * Removes value from every key. A key whose set empties, or whose lone value is the same
    * reference, is removed.
    */
   public static final void removeValueEverywhere(HashSlotMap map, Object value) {
      long[] metadata = map.metadata;
      int lastGroup = metadata.length - 2;

      if (lastGroup < 0) {
         return;
      }

      int groupIndex = 0;

      while (true) {
         long group = metadata[groupIndex];
         // Skip groups in which every slot is empty or deleted
         if ((((~group) << 7) & group & 0x8080808080808080L) != -9187201950435737472L) {

            // Earlier groups scan 8 slots and the final group 7. For the final group (groupIndex -
            // lastGroup) is 0, and ~0 >>> 31 is 1.
            int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
            long remainingBits = group;

            for (int k = 0; k < slotCount; k++) {
               // A control byte below 128 marks an occupied slot.
               if ((remainingBits & 0xFFL) < 128L) {
                  int slot = (groupIndex << 3) + k;
                  Object key = map.keys[slot];
                  Object values = map.values[slot];
                  boolean shouldRemove;

                  if (values instanceof ObjectSwissSet) {
                     ((ObjectSwissSet) values).remove(value);
                     shouldRemove = ((ObjectSwissSet) values).isEmpty();
                  } else {
                     shouldRemove = (values == value);
                  }

                  if (shouldRemove) {
                     map.removeValueAt(slot);
                  }
               }

               remainingBits >>= 8;
            }

            if (slotCount != 8) {
               break;
            }
         }

         if (groupIndex == lastGroup) {
            break;
         }

         groupIndex++;
      }
   }

   /**
    * NaN leaves the paint untouched. Other values are clamped to [0, 1] and scaled, so 0.5 gives
    * round(127.5) = 128.
    */
   public static final void applyTextAlpha(TextPaint view, float alpha) {
      if (!Float.isNaN(alpha)) {
         float clamped = alpha;
         if (alpha < 0.0F) {
            clamped = 0.0F;
         }

         if (clamped > 1.0F) {
            clamped = 1.0F;
         }

         view.setAlpha(Math.round(clamped * 255.0F));
      }
   }

   /**
    * step gives only the magnitude. Its sign follows the range's own step, so a descending range
    * with step 2 gets -2. A step of zero or less throws.
    */
   public static SteppedIntRange toSteppedRange(IntRange range, int step) {
      range.getClass();
      if (step <= 0) {
         throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
      }

      int first = range.first;
      int last = range.last;
      if (range.step <= 0) {
         step = -step;
      }

      return new SteppedIntRange(first, last, step);
   }

   public static ItemWrapper toPurchaseRecord(Purchase source, ProductOffer offerKey) {
      try {
         offerKey.getClass();

         JSONObject json = source.c;
         String orderId = json.optString("orderId");
         // An empty order id is stored as null.
         if (TextUtils.isEmpty(orderId)) {
            orderId = null;
         }

         PurchaseStatus status;
         int state = source.a();
         // Codes 1 and 2 map to PURCHASED and PENDING. Every other code, 0 included, maps to
         // UNSPECIFIED_STATE.
         if (state != 0) {
            if (state == 1) {
               status = PurchaseStatus.PURCHASED;
            } else if (state == 2) {
               status = PurchaseStatus.PENDING;
            } else {
               status = PurchaseStatus.UNSPECIFIED_STATE;
            }
         } else {
            status = PurchaseStatus.UNSPECIFIED_STATE;
         }

         return new ItemWrapper(orderId, source.d(), offerKey, json.optLong("purchaseTime"),
               Objects.requireNonNull(source.b()), status, source.c(), source.b, new JSONObject(source.a),
               null, null, PurchaseSource.GOOGLE_PURCHASE, null, null, null, null);
      } catch (Throwable thrown) {
         // Any failure, checked ones included, is rethrown as is without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * End is exclusive, so (0, 3) gives 0..2. An end of Integer.MIN_VALUE would underflow when 1 is
    * subtracted, so it returns EMPTY.
    */
   public static IntRange rangeUntil(int start, int endExclusive) {
      if (endExclusive <= Integer.MIN_VALUE) {
         IntRange empty = IntRange.EMPTY;
         return IntRange.EMPTY;
      }
      return new IntRange(start, endExclusive - 1, 1);
   }

   /**
    * Retries while the field still holds expected. Returns true once swapped and false as soon as
    * the field holds another reference.
    */
   public static boolean compareAndSwapRetry(Unsafe unsafe, AtomicTarget target, long offset, Object expected, Object newValue) {
      while (!unsafe.compareAndSwapObject(target, offset, expected, newValue)) {
         if (unsafe.getObject(target, offset) != expected && unsafe.getObject(target, offset) != expected) {
            return false;
         }
      }

      return true;
   }

   public abstract void onError(Throwable error);

   /**
    * Default no-op. Subclasses override only the hooks they need.
    */
   public void onStart() {
   }

   public void onViewBound(FragmentManagerRef manager, FragmentRef fragment, View view) {
   }

   public abstract void onResult(FragmentStore store);

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

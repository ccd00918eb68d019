/**
 * Gathers unrelated static helpers that share no state. renderContent builds dirty flags from four
 * parameters, runs or skips the item body through the composer, and registers a restart block with
 * the same arguments. addValueToMap, removeValue and removeValueEverywhere keep a multi-valued
 * HashSlotMap in which a key holds either one value or an ObjectSwissSet of values. visitAncestors
 * searches enclosing modifier chains for the nearest NodeModifier and hands it the start's
 * coordinates. The rest coerce values into ranges, flip step signs, retry compare-and-swap writes,
 * find a saved-state owner up the view tree, and set up telemetry feature descriptors.
 */
public abstract class MiscUtils {
   public static final void renderContent(LazyItemProvider contentProvider, Object modePairs, int index, Object contentKey, TimestampedEntity composer, int changedFlags) {
      composer.startRestartGroup(1439843069);
      // Each parameter sets one of two bits, the higher when changed: contentProvider 4 or 2,
      // modePairs 32 or 16, index 256 or 128, contentKey 2048 or 1024.
      int dirty = changedFlags | (composer.changed(contentProvider) ? 4 : 2)
            | (composer.changed(modePairs) ? 32 : 16)
            | (composer.changedInt(index) ? 256 : 128)
            | (composer.changed(contentKey) ? 2048 : 1024);
      // 0x493 is 1171 and 1170 is 1024+128+16+2, so the second argument is false only when all
      // four parameters report unchanged and bit 0 of changedFlags is clear.
      if (composer.shouldRun(dirty & 1, (dirty & 0x493) != 1170)) {
         ((StateHolder) modePairs).provide(contentKey, Navigation.rememberLambda(980966366, new LazyItemBody(index, contentProvider, contentKey), composer), composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block reuses the original changedFlags, not the computed dirty value.
         scope.updateBlock = new RenderContentRestart(contentProvider, modePairs, index, contentKey, changedFlags);
      }
   }
   public static final void addValueToMap(HashSlotMap map, Object key, Object value) {
      // A negative index means the key is absent and its bitwise complement is the free slot, so
      // index -4 writes to slot 3.
      int index = map.findInsertIndex(key);
      boolean isNew = (index < 0);
      Object result = isNew ? null : map.values[index];
      if (result != null) {
         // Growing from one value to a set happens only when the new value is a different
         // instance; with "a" stored, adding "b" gives the set {a, b}, while adding the same "a"
         // again leaves it unchanged.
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
         int handle = ~index;
         map.keys[handle] = key;
         map.values[handle] = result;
      } else {
         map.values[index] = result;
      }
   }
   public static final Object visitAncestors(ViewLifecycle start, BoundsFunction predicate, TypedElement arg) {
      if (((LayoutModifierNode) start).node.attached) {
         LayoutModifierNode startNode = (LayoutModifierNode) start;
         if (!startNode.node.attached) {
            Logger2.reportError("visitAncestors called on an unattached node");
         }
         LayoutModifierNode current = startNode.node.parent;
         // The search starts at the parent of the start's own modifier node and continues through
         // the start's layout node, then each ancestor layout node from its tail.
         LayoutNode layoutNode = Navigation.requireLayoutNode(start);

         // Walk up the modifier chains of the ancestor layout nodes until a NodeModifier is found
         while (true) {
            LayoutModifierNode found = null;
            search: {
               if (layoutNode != null) {
                  // A layout node whose head aggregate lacks bit 0x80000 has no matching node
                  // anywhere in its chain, so it is skipped straight to its parent.
                  if ((((LayoutModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x80000) != 0) {
                     for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x80000) != 0) {
                           found = current;
                           FixedStack stack = null;
                           while (found != null) {
                              if (found instanceof NodeModifier) {
                                 break search;
                              }
                              // A delegating node's delegates are scanned; a single match replaces
                              // found and is checked directly, while two or more are pushed onto a
                              // stack of 16 slots and popped one by one.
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
                              // An empty stack yields null, ending the inner search so the walk
                              // moves on to current's parent.
                              found = Navigation.popOrNull(stack);
                           }
                        }
                     }
                  }
                  layoutNode = layoutNode.parentNode();
                  if (layoutNode != null) {
                     LogEventBuilder chain = layoutNode.nodes;
                     if (chain != null) {
                        current = (TailNode) chain.tail;
                        continue;
                     }
                  }
                  // With no parent, or a parent without a chain, current is cleared; once
                  // layoutNode is null the labeled block falls through with found still null,
                  // which ends the outer loop.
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
            // A suspension from modifyNode is passed back to the caller; any other result is
            // discarded and UNIT returned.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }
            break;
         }
      }
      return UnitValue.UNIT;
   }
   public static long coerceInLongRange(long value, LongSpan range) {
      long last = range.last;
      long first = range.first;
      // The range is checked before comparing, so an empty range always throws; for 1..10, 15
      // becomes 10 and -3 becomes 1.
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
   public static final StateRegistryOwner findSavedStateRegistryOwner(View view) {
      View current = view;
      // The walk stops at the first ancestor whose parent is not a View, returning null if no view
      // on the way carries the tag.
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
   public static long getColorAsLong(int colorResId, Context context) {
      // The color is resolved against the context's theme before being converted to the long form.
      return ViewCompatUtils.toColorLong(context.getResources().getColor(colorResId, context.getTheme()));
   }
   public static ValueSerializer appendCustomModifier(ValueSerializer modifier, TintColor color, BlendModeColorFilter mode) {
      return modifier.then(new TintModifierElement(color, mode));
   }
   public static final boolean removeValue(HashSlotMap map, Object key, Object value) {
      Object values = map.get(key);
      if (values == null) {
         return false;
      }

      if (values instanceof ObjectSwissSet) {
         boolean removed = ((ObjectSwissSet) values).remove(value);
         // Removing the last element of a set also removes the key, so no key is left mapped to an
         // empty set.
         if (removed && ((ObjectSwissSet) values).isEmpty()) {
            map.remove(key);
         }

         return removed;
      }

      // A single stored value is compared with equals here, and the key is removed together with
      // it.
      if (values.equals(value)) {
         map.remove(key);
         return true;
      }

      return false;
   }
   public static final void removeValueEverywhere(HashSlotMap map, Object value) {
      long[] metadata = map.metadata;
      // Each long in metadata holds eight one-byte slot controls; a control byte below 128 marks a
      // filled slot.
      int lastGroup = metadata.length - 2;

      if (lastGroup < 0) {
         return;
      }

      int groupIndex = 0;

      while (true) {
         long group = metadata[groupIndex];
         // Skip groups in which every slot is empty or deleted
         if ((((~group) << 7) & group & 0x8080808080808080L) != -9187201950435737472L) {

            // For every group before lastGroup this gives 8 slots; at lastGroup the difference is
            // 0, its complement is negative, and the shift yields 1, giving 7; with metadata
            // length 3, group 0 scans 8 slots and group 1 scans 7.
            int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
            long remainingBits = group;

            for (int k = 0; k < slotCount; k++) {
               if ((remainingBits & 0xFFL) < 128L) {
                  int slot = (groupIndex << 3) + k;
                  Object key = map.keys[slot];
                  Object values = map.values[slot];
                  boolean shouldRemove;

                  if (values instanceof ObjectSwissSet) {
                     ((ObjectSwissSet) values).remove(value);
                     shouldRemove = ((ObjectSwissSet) values).isEmpty();
                  } else {
                     // A single value matches only by identity, unlike removeValue.
                     shouldRemove = (values == value);
                  }

                  if (shouldRemove) {
                     map.removeValueAt(slot);
                  }
               }

               remainingBits >>= 8;
            }

            // Only the last group scans fewer than eight slots, so this break ends the scan after
            // it; a skipped last group is caught by the check below instead.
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
   public static SteppedIntRange toSteppedRange(IntRange range, int step) {
      range.getClass();
      if (step <= 0) {
         throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
      }

      int first = range.first;
      int last = range.last;
      // The sign follows the range's direction: for 10 down to 1 with step -1 and a requested step
      // 3, the result runs 10 to 1 by -3.
      if (range.step <= 0) {
         step = -step;
      }

      return new SteppedIntRange(first, last, step);
   }
   public static boolean compareAndSwapRetry(Unsafe unsafe, AtomicTarget target, long offset, Object expected, Object newValue) {
      // A failed swap is retried while the field still holds expected; false is returned as soon
      // as it holds something else.
      while (!unsafe.compareAndSwapObject(target, offset, expected, newValue)) {
         if (unsafe.getObject(target, offset) != expected && unsafe.getObject(target, offset) != expected) {
            return false;
         }
      }

      return true;
   }
   public static final ComposableContent TELEMETRY_CONFIG;
   static {
      EmptyContentBody telemetryBase = new EmptyContentBody();
      TELEMETRY_CONFIG = new ComposableContent(-51699941, telemetryBase, false);
      clientTelemetry = new FeatureDescriptor("CLIENT_TELEMETRY", 1L);
      clientNotificationTelemetry = new FeatureDescriptor("CLIENT_NOTIFICATION_TELEMETRY", 1L);
      // TELEMETRY_TYPES lists both descriptors in this order, so they must be created before the
      // array.
      TELEMETRY_TYPES = new FeatureDescriptor[]{clientTelemetry, clientNotificationTelemetry};
   }
// moved from MiscUtils (the ISO period rounding switch), line 155: unreachable after the default branch's throw
//             return null;
}

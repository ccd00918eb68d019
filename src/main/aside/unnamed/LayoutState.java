   // Walks up to the root, mapping the position into each parent and restarting from a parent's own value where it has one.
   public final void resolveValue(ValueKey key, int position, LayoutCoordinates2 coordinates) {
      // The start position is stored as float bits in both halves of one long, high 32 bits as x
      // and low 32 bits as y, the same layout used when a parent's value restarts the walk.
      float start = position;
      long xBits = Float.floatToRawIntBits(start);
      long yBits = Float.floatToRawIntBits(start);
      long highBits = xBits << 32;
      long lowBits = yBits & 0xFFFFFFFFL;

      while(true) {
         long packed = highBits | lowBits;
         // Each pass transforms packed for the current node and then steps to its parent; a break
         // re-packs from that parent's value, while continue keeps the transformed pair.
         while(true) {
            switch(this.mode) {
            // Mode 0 passes the pair through the node's color components when its ColorState is
            // not opaque, then its alpha; any other mode combines it with the layer block's
            // colorAndBlurEffect.
            case 0: {
               ColorSource source = coordinates.colorSource;
               if (source != null) {
                  ColorState state = (ColorState) source;
                  float[] components = state.getComponents();
                  if (!state.opaque) {
                     packed = Checks.packComponents(components, packed);
                  }
               }

               packed = TransactionUtils.blendAlpha(packed, coordinates.alpha);
               break;
            }
            default: {
               LayerBlock block = coordinates.getLayerBlock();
               block.getClass();
               long offset = block.colorAndBlurEffect;
               long offsetX = Float.floatToRawIntBits((int) (offset >> 32));
               packed = Duration2.combine(Float.floatToRawIntBits((int) (offset & 0xFFFFFFFFL)) & 0xFFFFFFFFL | offsetX << 32, packed);
               break;
            }
            }

            // getClass on a null parent throws, so the root must be an ancestor of the starting
            // coordinates.
            coordinates = coordinates.parent;
            coordinates.getClass();
            if (!coordinates.equals(this.node.getRoot())) {
               if (this.getValues(coordinates).containsKey(key)) {
                  float value = this.getValue(coordinates, key);
                  long valueX = Float.floatToRawIntBits(value);
                  long valueY = Float.floatToRawIntBits(value);
                  highBits = valueX << 32;
                  lowBits = valueY & 0xFFFFFFFFL;
                  break;
               }

               continue;
            }

            // At the root only one half is kept: the low half for a FloatValueKey, the high half
            // otherwise; 2.6 rounds to 3.
            int rounded = Math.round(key instanceof FloatValueKey ? Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))
                  : Float.intBitsToFloat((int) (packed >> 32)));
            HashMap values = this.valuesByKey;
            // An already stored value is folded in through the key's merge function rather than
            // overwritten.
            if (values.containsKey(key)) {
               int existing = ((Number) Collections2.getValue(key, values)).intValue();
               FloatValueKey scopeKey = Scopes.ioScope;
               rounded = ((Number) key.merge.merge(existing, rounded)).intValue();
            }

            values.put(key, rounded);
            return;
         }
      }
   }

   public final Map getValues(LayoutCoordinates2 coordinates) {
      switch(this.mode) {
      case 0:
         return coordinates.getValueStore().getMap();
      default:
         LayerBlock block = coordinates.getLayerBlock();
         block.getClass();
         return block.getValueStore().getMap();
      }
   }

   public final int getValue(LayoutCoordinates2 coordinates, ValueKey key) {
      switch(this.mode) {
      case 0:
         return coordinates.getKeyValue(key);
      default:
         LayerBlock block = coordinates.getLayerBlock();
         block.getClass();
         return block.getKeyValue(key);
      }
   }

   /**
    * Clearing first drops keys the root no longer has, so after this call the map holds exactly
    * the root's current values.
    */
   public final void snapshot() {
      HashMap values = this.valuesByKey;
      values.clear();
      OnLayoutCompletedListener2 listener = new OnLayoutCompletedListener2(0, this);
      LayoutNode node = this.node;
      node.addOnLayoutListener(listener);
      values.putAll(this.getValues(node.getRoot()));
      this.dirty = false;
   }


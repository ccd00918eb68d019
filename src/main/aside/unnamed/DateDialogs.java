    /**
     * Static helpers drive a composer-like TimestampedEntity and convert data. They emit
     * operations only when the entity is active or a slot value changes, and schedule effects. One
     * helper remembers a value that can be restored from a ValueStore, keyed by the entity's stamp
     * written in base 36. The others turn a JSONObject into an ordered, unmodifiable map and build
     * a local map from provided values.
     */
    public static final void emitIfActive(TimestampedEntity entity, Integer value, FoldOperation operation) {
        if (entity.active) {
            entity.emit(operation, value);
        }
    }


    /**
     * The effect is wrapped in a ScopedAction with tag 18 and emitted with Unit.INSTANCE as its
     * value.
     */
    public static final void scheduleEffect(TimestampedEntity composer, EffectCallback effect) {
        composer.emit(new ScopedAction(18, effect), Unit.INSTANCE);
    }

    public static final Object rememberSaveableArray(Object[] inputs, Transformer2 saver, Callback6 init, TimestampedEntity composer, int changed) {
      // The copy is compared against the stored inputs below, so later changes to the caller's
      // array cannot alter that comparison.
      Object[] inputsCopy = Arrays.copyOf(inputs, inputs.length);
      long stamp = composer.stamp;
      ColorStateListUtils.checkRadix(36);
      // For example, a stamp of 100 gives the key "2s", since 100 = 2 × 36 + 28.
      String key = Long.toString(stamp, 36);
      // The getClass calls throw NullPointerException when the key or saver is null.
      key.getClass();
      saver.getClass();

      ValueStore store = (ValueStore) composer.getLocal(SaveableKeys.VALUE_STORE);

      Object slot = composer.getSlot();
      KeyPool empty = ComposerSentinels.UNINITIALIZED;

      // A restore happens only while the slot is uninitialized. The saved entry is looked up by
      // key and passed through the saver, and init supplies the value when there is no store or no
      // entry.
      if (slot == empty) {
          Object saved = null;
          Object restored = null;
          if (store != null) {
              saved = store.lookup(key);
              if (saved != null) {
                  saved = saver.transform(saved);
              } else {
                  saved = null;
              }
          }

          if (saved != null) {
              restored = saved;
          } else {
              restored = init.call();
          }

          TransformState state = new TransformState(saver, store, key, restored, inputsCopy);
          composer.setSlot(state);
          slot = state;
      }
      TransformState transformState = (TransformState) slot;

      // Reuse the stored value only while the inputs are unchanged
      Object value = null;
      Object obj;
      // When the inputs differ from the stored ones, or the stored value is null, init is called
      // again for a fresh value.
      if (Arrays.equals(inputsCopy, transformState.inputs)) {
          obj = transformState.value;
          value = obj;
      } else {
          value = null;
      }
      if (value == null) {
          value = init.call();
      }
      Object result = value;

      // The non-short-circuit | makes all six changed calls run, even after one of them reports a
      // change.
      boolean dirty = composer.changedValue(transformState)
          | composer.changedValue(saver)
          | composer.changedValue(store)
          | composer.changedKey(key)
          | composer.changedValue(result)
          | composer.changedValue(inputsCopy);

      slot = composer.getSlot();
      // A new UpdateStateAction replaces the slot when anything changed; it is then registered as
      // an effect with the composer.
      if (dirty || slot == empty) {
          slot = new UpdateStateAction(transformState, saver, store, key, result, inputsCopy);
          composer.setSlot(slot);
      }
      Converters.registerEffect((Callback6) slot, composer);
      return result;
    }


    public static final void emitIfChanged(FoldOperation operation, TimestampedEntity composer, Object value) {
        // The emit is skipped only when the entity is inactive and the slot already equals the
        // value. An active entity always stores and emits.
        if (!composer.active && Objects2.areEqual(composer.getSlot(), value)) {
            return;
        }
        composer.setSlot(value);
        composer.emit(operation, value);
    }

    /**
     * With deep set, nested objects are converted recursively and arrays become lists. The
     * LinkedHashMap keeps the JSON key order, and any throwable is rethrown unchanged through
     * sneakyThrow.
     */
    public static final Map jsonToMap(JSONObject json, boolean deep) {
        try {
            Iterator<String> keys = json.keys();
            keys.getClass();
            LazySequence keySequence = IterableUtils.asIterable(keys);
            LinkedHashMap map = new LinkedHashMap();
            for (Iterator iterator = keySequence.iterator(); iterator.hasNext();) {
                String key = (String) iterator.next();
                SerializerEntry pair;
                if (deep) {
                    Object value = json.get(key);
                    if (value instanceof JSONObject) {
                        value = jsonToMap((JSONObject) value, true);
                    } else if (value instanceof JSONArray) {
                        value = PurchaseHistoryOptions.jsonArrayToList((JSONArray) value);
                    }
                    pair = new SerializerEntry(key, value);
                } else {
                    Object value = json.get(key);
                    pair = new SerializerEntry(key, value);
                }
                map.put(pair.first, pair.second);
            }
            return MapUtil.unmodifiableMap(map);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    public static final CompositionLocalMap mergeProviders(ProvidedValue[] valueArr, CompositionLocalMap compositionLocalMap, CompositionLocalMap providers) {
        CompositionLocalMap empty = CompositionLocalMap.EMPTY;
        CompositionLocalMapBuilder persistentMapBuilder = new CompositionLocalMapBuilder(empty);
        // The builder starts from EMPTY, so the result holds only the values added in this loop.
        persistentMapBuilder.map = empty;
        int length = valueArr.length;
        int i = 0;
        while (i < length) {
            ProvidedValue providedValue = valueArr[i];
            StateResolver compositionLocal = (StateResolver) providedValue.compositionLocal;
            // A value is added when it may override, or when compositionLocalMap lacks its local.
            // It is resolved against the entry for the same local in providers.
            if (providedValue.canOverride || !compositionLocalMap.containsKey(compositionLocal)) {
                persistentMapBuilder.put(compositionLocal, compositionLocal.resolveState(providedValue, (ProviderValue) providers.get(compositionLocal)));
            }
            i++;
        }
        return persistentMapBuilder.build();
    }



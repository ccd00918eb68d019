                /**
                 * Switch arms on a kind code, each casting the same payload to the type its kind
                 * expects and returning one derived value. Kinds not matched by an earlier case
                 * fall into the default arm, which requires a ScopeState payload and returns true
                 * after releasing it.
                 */
                case 3: {
                    PhotoItem2 dbImpl = (PhotoItem2) payload;
                    // The database is opened with the name ":memory:".
                    return dbImpl.open(":memory:");
                }
                case 4: {
                    PickerItems pickerItems = ((EmojiPickerView) payload).F;
                    // A picker whose item list was never set fails at once, naming the
                    // uninitialized property, rather than returning null.
                    if (pickerItems == null) {
                        Objects2.throwUninitialized("emojiPickerItems");
                        throw null;
                    }
                    return pickerItems;
                }
                case 5: {
                    FingerprintDialogActivity fingerprintDialogActivity = (FingerprintDialogActivity) payload;
                    int classMarker = FingerprintDialogActivity.a0;
                    return fingerprintDialogActivity.C();
                }

// moved from SwitchCallable.invoke (kinds nothing constructs: library internals), lines 94-97
                case 8: {
                    DataProducer producer = (DataProducer) payload;
                    // The producer is called on each invocation, and its output is wrapped with
                    // BufferBase.of.
                    return BufferBase.of(producer.produce());
                }
// moved from SwitchCallable.invoke (kinds nothing constructs: library internals), lines 106-110
                case 11: {
                    PagedContainer pagedBuilder = (PagedContainer) payload;
                    Object inner = pagedBuilder.source();
                    return (ObservableState) FlowConverter.convert(inner);
                }
// moved from SwitchCallable.invoke (kinds nothing constructs: library internals), lines 179-180
                case 20:
                    return StoreLookup.of((StoreOwner) payload);
// moved from SwitchCallable.invoke (kinds nothing constructs: library internals), lines 187-199
                case 22: {
                    CachingNode container = (CachingNode) payload;
                    // The cache key read from the composition local is stored even when null. An
                    // element is built only for a non-null key; otherwise the element is reset to
                    // null.
                    ContextCacheKey cacheHolder = (ContextCacheKey) NotificationHelper.readCompositionLocal(container, CacheHolder2.cache);
                    container.cacheKey = cacheHolder;
                    ElementHolder adapter = null;
                    if (cacheHolder != null) {
                        adapter = new ElementHolder(cacheHolder.context, cacheHolder.source, cacheHolder.timestamp, cacheHolder.filter);
                    }
                    container.element = adapter;
                    return UnitValue.UNIT;
                }
// moved from SwitchCallable.invoke (kinds nothing constructs: library internals), lines 209-212
                case 25: {
                    SerialDescriptor2 descriptor = (SerialDescriptor2) payload;
                    // The description uses the descriptor together with its own key field.
                    return StateHelpers.describe(descriptor, descriptor.key);
                }
// moved from SwitchCallable.invoke (kinds nothing constructs: library internals), lines 329-340
                default: {
                    ScopeState state = (ScopeState) payload;
                    // Pending is cleared first; release, dispatch-and-flush and detach then run on
                    // the state in that order.
                    state.pending = null;

                    StateHelpers.release(state);
                    CommonUtils.dispatchAndFlush(state);
                    AttrUtils.detach(state);

                    return true;
                }

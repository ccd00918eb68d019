    /**
     * Turns a flag snapshot or an override request into one frozen map from flag name (or decimal
     * id) to typed value, with three reserved token entries added, and also reads, writes and
     * deletes a JSON config snapshot under the app's no-backup directory, caching it after the
     * first load. The fields flag, helper, owner, delegate and value mean different things
     * depending on which methods are used, and each method casts them directly. For the config
     * file, delegate is the lock, helper the JSON codec and owner a Context. For HTTP exchanges,
     * delegate is the codec, owner the call and helper a failure tracker. For pointer input, flag
     * guards against re-entry, and for scrolling, owner and helper hold the index and offset.
     */
    public RemoteConfigStore(FlagSnapshot snapshot, FlagSource source) {
        // A false flag is what load() reads as "file not read yet", so a snapshot-built store
        // reads its config file on its first load() call.
        flag = false;
        FlagSnapshot.getDefaultInstance().equals(snapshot);
        helper = snapshot.getSnapshotToken();
        owner = snapshot.getStoreName();
        int cutoff = FrozenSet.CUTOFF;
        Object[] emptyArray = RegularFrozenSet.EMPTY_ARRAY;
        // The extra 3 leaves room for the three reserved token entries added after the loop; for
        // example, a snapshot with 5 flags sizes the builder for 8.
        int expectedSize = snapshot.getFlagCount() + 3;
        Checks.checkNonNegative(expectedSize, "expectedSize");
        FrozenMapBuilder builder = new FrozenMapBuilder(expectedSize);
        for (FlagEntry entry : (Iterable<FlagEntry>) snapshot.getFlagList()) {
            // Value cases are numbered from 1: 1 long, 2 boolean, 3 double, 4 string, 5 bytes, so
            // subtracting 1 maps them onto switch cases 0 to 4. Case 0 throws a
            // NullPointerException through throw null, and unknown cases above 5 are skipped
            // without error here.
            int valueCase = entry.getValueCase();
            if (valueCase == 0) {
                throw null;
            }
            switch (valueCase - 1) {
                case 0:
                    builder.put(entry.getName(), entry.getLongValue());
                    break;
                case 1:
                    builder.put(entry.getName(), entry.getBooleanValue());
                    break;
                case 2:
                    builder.put(entry.getName(), entry.getDoubleValue());
                    break;
                case 3:
                    builder.put(entry.getName(), entry.getStringValue());
                    break;
                case 4:
                    builder.put(entry.getName(), entry.getBytesValue().toByteArray());
                    break;
                default:
                    break;
            }
        }
        // The reserved token entries are added after all flags, so they sit at the end of the
        // builder's entries.
        builder.put("__phenotype_server_token", snapshot.getServerToken());
        builder.put("__phenotype_snapshot_token", snapshot.getSnapshotToken());
        builder.put("__phenotype_configuration_version", snapshot.getConfigurationVersion());
        delegate = builder.build(false);
        this.value = source;
    }

    public RemoteConfigStore(OverrideRequest request, FlagSource source) {
        // Setting flag to true here means load() on this instance returns the cached value, which
        // is null, without reading the file.
        this.flag = true;
        FlagOverrides overrides = request.overrides;
        FlagConfig config = request.config;
        if (overrides.flags.isEmpty()) {
            FlagConfig.getDefaultInstance().equals(config);
        }
        this.helper = config.getSnapshotToken();
        this.owner = config.getStoreName();
        Map overrideMap;
        // An override count of zero is treated the same as having no override map.
        if (config.getOverrideCount() == 0) {
            overrideMap = null;
        } else {
            overrideMap = config.getOverrideMap();
        }
        if (overrideMap != null) {
            Collection keys = overrideMap.keySet();
            if (!(keys instanceof FrozenSet) || keys instanceof SortedSet || ((FrozenSet) keys).isPartialView()) {
                Object[] keyArray = keys.toArray();
                FrozenSet.construct(keyArray.length, keyArray);
            }
        } else {
            int cutoff = FrozenSet.CUTOFF;
            Object[] emptyArray = RegularFrozenSet.EMPTY_ARRAY;
        }
        int overrideCount = config.getOverrideCount();
        FlagOverrides merged = request.overrides;
        if (overrideCount > 0) {
            Iterable values = config.getOverrideMap().values();
            RegularFrozenMap overrideValues;
            if (values == null) {
                overrideValues = RegularFrozenMap.EMPTY;
            } else {
                FrozenMapBuilder overrideBuilder = new FrozenMapBuilder(4);
                // Unlike the snapshot constructor, an unknown value case here is reported through
                // Failures.raise and then aborts with an exception, so no override is dropped
                // silently.
                for (OverrideEntry entry : (Iterable<OverrideEntry>) values) {
                    int valueCase = entry.getValueCase();
                    if (valueCase == 0) {
                        throw null;
                    }
                    switch (valueCase - 1) {
                        case 0:
                            overrideBuilder.put(entry.getName(), entry.getLongValue());
                            break;
                        case 1:
                            overrideBuilder.put(entry.getName(), entry.getBooleanValue());
                            break;
                        case 2:
                            overrideBuilder.put(entry.getName(), entry.getDoubleValue());
                            break;
                        case 3:
                            overrideBuilder.put(entry.getName(), entry.getStringValue());
                            break;
                        case 4:
                            overrideBuilder.put(entry.getName(), entry.getBytesValue().toByteArray());
                            break;
                        default:
                            Failures.raise("Could not serialize Flag for override: ".concat(String.valueOf(entry.getName())));
                            throw null;
                    }
                }
                overrideValues = overrideBuilder.build(false);
            }
            if (!overrideValues.isEmpty()) {
                // Existing flags take their override value; the remaining overrides become new flags.
                HashMap pending = new HashMap<>(overrideValues);
                FrozenList flags = merged.flags;
                FrozenListBuilder mergedFlags = new FrozenListBuilder(4);
                FrozenListIterator iterator = (FrozenListIterator) flags.frozenIterator();
                while (iterator.hasNext()) {
                    FlagValue flagValue = (FlagValue) iterator.next();
                    String key = flagValue.name;
                    long id = flagValue.id;
                    // A flag without a name is matched by its decimal id, so a flag with id 42
                    // picks up an override keyed "42".
                    if (key == null) {
                        key = Long.toString(id);
                    }
                    Object override = pending.remove(key);
                    if (override == null) {
                        mergedFlags.add(flagValue);
                        continue;
                    }
                    // Type codes for the stored value: 4 is a string, 5 is bytes, 2 is a long, and
                    // 3 is a double stored as raw bits. A boolean carries its value in the code
                    // itself (0 or 1) with no payload, so true becomes code 1.
                    if (override instanceof String) {
                        mergedFlags.add(new FlagValue(flagValue.id, flagValue.name, 4, 0L, override));
                        continue;
                    }
                    if (override instanceof byte[]) {
                        mergedFlags.add(new FlagValue(flagValue.id, flagValue.name, 5, 0L, override));
                        continue;
                    }
                    if (override instanceof Boolean) {
                        int booleanValue = ((Boolean) override).booleanValue() ? 1 : 0;
                        mergedFlags.add(new FlagValue(flagValue.id, flagValue.name, booleanValue, 0L, null));
                        continue;
                    }
                    if (override instanceof Long) {
                        long longValue = (Long) override;
                        mergedFlags.add(new FlagValue(flagValue.id, flagValue.name, 2, longValue, null));
                        continue;
                    }
                    if (override instanceof Double) {
                        // The double goes into the long slot as raw IEEE bits; for example, 1.0 is
                        // stored as 0x3FF0000000000000.
                        long doubleBits = Double.doubleToRawLongBits((Double) override);
                        mergedFlags.add(new FlagValue(flagValue.id, flagValue.name, 3, doubleBits, null));
                        continue;
                    }
                    String flagName = flagValue.name;
                    if (flagName == null) {
                        flagName = Long.toString(id);
                    }
                    String text = override.toString();
                    // The 46 is the length of the literal prefix (44 characters) plus ": " (2), so
                    // the builder never needs to grow.
                    int capacity = String.valueOf(flagName).length() + 46 + text.length();
                    String message = new StringBuilder(capacity).append("Cannot serialize override for existing flag ")
                            .append(flagName).append(": ").append(text).toString();
                    throw new IllegalStateException(message);
                }
                // Each override left over becomes a new flag. It is identified either by a numeric
                // id parsed from its key or by the key itself as its name.
                for (String key : (Set<String>) pending.keySet()) {
                    Object override = pending.get(key);
                    int length = key.length();
                    // Keys made only of digits are flag ids; any other key is kept as the flag name.
                    long id;
                    // Parsing a key: it must have at most 19 characters, a first digit from 1 to
                    // 9, only digits after that, and a value no greater than 2305843009213693951.
                    // For example, "123" gives id 123, while "0123", "12a", "abc" and "" all give
                    // id 0. A leading zero gives an id below 1, which falls through to the
                    // fallback assignment.
                    parsed: {
                        invalid: {
                            if (length <= 19) {
                                if (length == 0) {
                                    id = 0L;
                                    break parsed;
                                }
                                id = key.charAt(0) - 48;
                                if (id >= 1L) {
                                    if (id > 9L) {
                                        id = 0L;
                                        break parsed;
                                    }
                                    for (int index = 1; index < length; index++) {
                                        int digit = key.charAt(index) - 48;
                                        if (((digit < 0 ? 1 : 0) | (digit > 9 ? 1 : 0)) != 0) {
                                            break invalid;
                                        }
                                        id = id * 10L + digit;
                                    }
                                    if (id >= 0L && id <= 2305843009213693951L) {
                                        break parsed;
                                    }
                                }
                            }
                        }
                        id = 0L;
                    }
                    String flagName;
                    // An id of 0 means the key was not a valid id and is kept as the flag's name.
                    // A nonzero id leaves the name null, so the flag is identified by its id
                    // alone.
                    if (id == 0L) {
                        flagName = key;
                    } else {
                        flagName = null;
                    }
                    if (override instanceof String) {
                        mergedFlags.add(new FlagValue(id, flagName, 4, 0L, override));
                        continue;
                    }
                    if (override instanceof byte[]) {
                        mergedFlags.add(new FlagValue(id, flagName, 5, 0L, override));
                        continue;
                    }
                    if (override instanceof Boolean) {
                        int booleanValue = ((Boolean) override).booleanValue() ? 1 : 0;
                        mergedFlags.add(new FlagValue(id, flagName, booleanValue, 0L, null));
                        continue;
                    }
                    if (override instanceof Long) {
                        long longValue = (Long) override;
                        mergedFlags.add(new FlagValue(id, flagName, 2, longValue, null));
                        continue;
                    }
                    // A double is the only type left after the checks above; any other value type
                    // aborts construction with the override's key in the message.
                    if (!(override instanceof Double)) {
                        String text = String.valueOf(override);
                        // The 28 is the length of "Cannot serialize override " (26 characters)
                        // plus ": " (2).
                        int capacity = key.length() + 28 + text.length();
                        String message = new StringBuilder(capacity).append("Cannot serialize override ").append(key)
                                .append(": ").append(text).toString();
                        throw new IllegalStateException(message);
                    }
                    long doubleBits = Double.doubleToRawLongBits((Double) override);
                    mergedFlags.add(new FlagValue(id, flagName, 3, doubleBits, null));
                }
                merged = new FlagOverrides(mergedFlags.build());
            }
        }
        // The final map is sized to the merged flag count plus the three reserved entries, and
        // this requires merged.flags to be a RegularFrozenList.
        int expectedSize = ((RegularFrozenList) merged.flags).elements.size() + 3;
        Checks.checkNonNegative(expectedSize, "expectedSize");
        FrozenMapBuilder flagMap = new FrozenMapBuilder(expectedSize);
        FrozenListIterator iterator = (FrozenListIterator) merged.flags.frozenIterator();
        while (iterator.hasNext()) {
            FlagValue flagValue = (FlagValue) iterator.next();
            String key = flagValue.name;
            // The key rule matches the merge step above, so a flag without a name is stored under
            // its decimal id, for example "42".
            if (key == null) {
                key = Long.toString(flagValue.id);
            }
            flagMap.put(key, flagValue.getValue());
        }
        flagMap.put("__phenotype_server_token", config.getServerToken());
        flagMap.put("__phenotype_snapshot_token", config.getSnapshotToken());
        flagMap.put("__phenotype_configuration_version", config.getConfigurationVersion());
        this.delegate = flagMap.build(false);
        this.value = source;
    }

    /**
     * A non-null failure is recorded through trackFailure before the call is told the message is
     * done. The result is whatever HttpCall.messageDone returns for this exchange.
     */
    public IOException releaseConnection(boolean isStreamUnread, boolean connectionPreviouslyReused, IOException e) {
        HttpCall call = (HttpCall) this.owner;
        if (e != null) {
            trackFailure(e);
        }
        return call.messageDone(this, connectionPreviouslyReused, isStreamUnread, e);
    }

    /**
     * Holding the same lock as load() keeps a delete from interleaving with a read. Clearing value
     * and setting flag makes later load() calls return null without touching the disk. The ".new"
     * and ".bak" siblings are removed too, and a SecurityException leaves any remaining files in
     * place.
     */
    public void delete() {
        synchronized (this.delegate) {
            this.value = null;
            this.flag = true;
            try {
                File file = getConfigFile();
                File tmpFile = new File(file.getPath() + ".new");
                File backupFile = new File(file.getPath() + ".bak");
                file.delete();
                tmpFile.delete();
                backupFile.delete();
            } catch (SecurityException ignored) {
            }
        }
    }

    /**
     * Converts a raw pointer event, hit-tests the chosen changes, dispatches them and returns a
     * bit mask. If flag is already set, the call is nested inside another one and returns 0 at
     * once; the finally block clears flag again even when an exception is thrown.
     */
    public int processRequest(PointerEventData pointerEvent, PositionCalculator positionCalculator, boolean isInBounds) {
        HitTracker hitTracker = (HitTracker) this.helper;
        HitResultList hitResult = (HitResultList) this.value;
        if (this.flag) {
            return 0;
        }

        try {
            this.flag = true;

            InternalPointerEvents result = ((PointerEventConverter) this.delegate).convert(pointerEvent, positionCalculator);
            PointerChangeMap dataChanges = (PointerChangeMap) result.changes;

            // True when no pointer is or was pressed, so every change gets hit-tested.
            boolean removeFromChain = true;
            int changeCount = dataChanges.size();
            for (int i = 0; i < changeCount; i++) {
                PointerChange it = (PointerChange) dataChanges.valueAt(i);
                if (it.pressed || it.previousPressed) {
                    removeFromChain = false;
                    break;
                }
            }

            int hitCount = dataChanges.size();
            for (int i = 0; i < hitCount; i++) {
                PointerChange it = (PointerChange) dataChanges.valueAt(i);
                // Once any pointer is or was pressed, only changes for which
                // AchievementClientBase.isPending holds are hit-tested. Each non-empty hit path is
                // recorded under the pointer id, and the reused result list is cleared before the
                // next change.
                if (removeFromChain || AchievementClientBase.isPending(it)) {
                    ((RootNode) this.owner).hitTest(it.position, hitResult, it.type, true);
                    if (!hitResult.values.isEmpty()) {
                        hitTracker.addHitPath(it.id, hitResult, AchievementClientBase.isPending(it));
                        hitResult.clear();
                    }
                }
            }

            boolean shouldPaint = hitTracker.dispatchChanges(result, isInBounds);

            boolean dragStarted = false;
            int movedCount = dataChanges.size();
            for (int i = 0; i < movedCount; i++) {
                PointerChange it = (PointerChange) dataChanges.valueAt(i);
                // A drag counts as started only when a consumed change also has a nonzero buffered
                // duration.
                if (!Duration2.areEqual(AchievementClientBase.getBufferedDuration(it, true), 0L) && it.isConsumed()) {
                    dragStarted = true;
                    break;
                }
            }

            boolean fromTouch = false;
            int consumedCount = dataChanges.size();
            for (int i = 0; i < consumedCount; i++) {
                PointerChange it = (PointerChange) dataChanges.valueAt(i);
                if (it.isConsumed()) {
                    fromTouch = true;
                    break;
                }
            }

            // Bit 4 means some change was consumed, bit 2 means a consumed change had a nonzero
            // buffered duration, and bit 1 means dispatchChanges returned true. For example, all
            // three together give 7.
            return (
                (fromTouch ? 4 : 0)
                    | (dragStarted ? 2 : 0)
                    | (shouldPaint ? 1 : 0)
                );
        } finally {
            this.flag = false;
        }
    }

    /**
     * The file is read and decoded at most once until delete() runs. A missing file, an
     * IOException or a SerializationException caches null, and every later call returns the cached
     * value without reading the disk.
     */
    public RemoteConfigSnapshot load() {
        RemoteConfigSnapshot config;
        synchronized (this.delegate) {
            if (!this.flag) {
                File file = getConfigFile();
                RemoteConfigSnapshot loaded = null;
                if (file.exists()) {
                    ActiveResourceMap atomicFile = new ActiveResourceMap(file);
                    try {
                        TextFormat format = (JsonCodec) this.helper;
                        KSerializer serializer = RemoteConfigSnapshot.Companion.serializer();
                        byte[] bytes = atomicFile.readFully();
                        Charset charset = TextCharsets.DEFAULT;
                        // Decoding uses the same TextCharsets.DEFAULT charset that save() uses for
                        // encoding.
                        loaded = (RemoteConfigSnapshot) format.decodeFromString(serializer, new String(bytes, charset));
                    } catch (IOException | SerializationException ignored) {
                    }
                }
                this.value = loaded;
                this.flag = true;
            }
            config = (RemoteConfigSnapshot) this.value;
        }
        return config;
    }

    /**
     * The exchange is attached to the response builder only when the codec returns one, and a null
     * builder is returned as is. Any IOException is recorded through trackFailure and then
     * rethrown to the caller.
     */
    public ResponseBuilder openStream(boolean outWrite) throws IOException {
        try {
            ResponseBuilder responseBodyStream = ((HttpCodec) this.delegate).readResponseHeaders(outWrite);
            if (responseBodyStream != null) {
                responseBodyStream.exchange = this;
            }
            return responseBodyStream;
        } catch (IOException e) {
            trackFailure(e);
            throw e;
        }
    }

    /**
     * The path is rebuilt on every call as remote_config/remote_config.json inside a fixed
     * subdirectory of the no-backup files directory, and no directory is created here.
     */
    public File getConfigFile() {
        Context sharedContext = (Context) this.owner;
        File revenueCatDir = new File(sharedContext.getNoBackupFilesDir(), "RevenueCat");
        File remoteConfigDir = new File(revenueCatDir, "remote_config");
        return new File(remoteConfigDir, "remote_config.json");
    }

    /**
     * Setting flag records that this exchange failed before the failure tracker and the connection
     * are updated.
     */
    public void trackFailure(IOException e) {
        this.flag = true;
        ((FailureTracker) this.helper).trackFailure(e);
        PooledConnection connection = ((HttpCodec) this.delegate).getConnection();
        HttpCall call = (HttpCall) this.owner;
        // The connection's counters and noNewExchanges are changed only while holding the
        // connection's lock.
        synchronized (connection) {
            if (e instanceof StreamResetException) {
                // A reset with code 8 retires the connection only on the second such reset. The
                // first raises refusedStreamCount to 1, and the second raises it to 2, sets
                // noNewExchanges and counts a route failure. Any other code retires the connection
                // unless the code is 9 and the call was canceled.
                if (((StreamResetException) e).q == 8) {
                    ++connection.refusedStreamCount;
                    if (connection.refusedStreamCount > 1) {
                        connection.noNewExchanges = true;
                        ++connection.routeFailureCount;
                    }
                } else if (((StreamResetException) e).q != 9 || !call.canceled) {
                    connection.noNewExchanges = true;
                    ++connection.routeFailureCount;
                }
            } else if (connection.http2Connection == null || e instanceof ConnectionShutdownException) {
                connection.noNewExchanges = true;
                if (connection.successCount == 0) {
                    PooledConnection.connectFailed(call.client, connection.route, e);
                    ++connection.routeFailureCount;
                }
            }
        }
    }

    /**
     * Stores the first visible index and its offset. The active item range is recomputed only when
     * the index differs from the last one seen.
     */
    public void setScrollIndex(int index, int scrollOffset) {
        if (!(index >= 0.0f)) {
            Log2.fail("Index should be non-negative (" + index + ")");
        }

        // Sets first visible item index
        ((IntValueHolder) this.owner).setIntValue(index);

        ScrollRangeState itemsStore = (ScrollRangeState) this.value;
        if (index != itemsStore.lastIndex) {
            itemsStore.lastIndex = index;

            // The index is rounded down to a multiple of 30, and the range runs from 100 before
            // that point (never below 0) to 130 after it. For example, index 75 gives chunk 60 and
            // the range 0 until 190; index 250 gives chunk 240 and the range 140 until 370.
            int chunkStart = index / 30 * 30;
            IndexRange activeItemsRange = MiscUtils.rangeUntil(Math.max(chunkStart - 100, 0), chunkStart + 130);

            itemsStore.range.setValue(activeItemsRange);
        }

        // Sets first visible item scroll offset
        ((IntValueHolder) this.helper).setIntValue(scrollOffset);
    }

    /**
     * Returns true only after the encoded snapshot fully replaces the file. Encoding or write
     * failures return false, and the cached value used by load() is left unchanged.
     */
    public boolean save(RemoteConfigSnapshot config) {
        try {
            File file = getConfigFile();
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            String encoded = ((JsonCodec) this.helper).encodeToString(RemoteConfigSnapshot.Companion.serializer(), config);
            ActiveResourceMap atomicFile = new ActiveResourceMap(file);
            File tmpFile = (File) atomicFile.newFile;
            FileOutputStream outputStream = atomicFile.startWrite();
            try {
                byte[] bytes = encoded.getBytes(TextCharsets.DEFAULT);
                outputStream.write(bytes);
                try {
                    // Syncing before close and rename flushes the bytes to storage first; a failed
                    // sync or close is ignored and does not stop the rename.
                    outputStream.getFD().sync();
                } catch (IOException ignored) {
                }
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
                // The base file is replaced only by a fully written temporary file, so readers see
                // either the old content or the new content.
                ActiveResourceMap.rename(tmpFile, (File) atomicFile.baseFile);
                return true;
            } catch (IOException e) {
                try {
                    outputStream.getFD().sync();
                } catch (IOException ignored) {
                }
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
                // The partial temporary file is deleted before the exception is rethrown, and the
                // outer catch then turns it into a false result.
                tmpFile.delete();
                throw e;
            }
        } catch (IOException ignored) {
        } catch (SerializationException ignored) {
        }

        return false;
    }


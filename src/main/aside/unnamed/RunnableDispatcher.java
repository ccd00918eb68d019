            /**
             * Runs one job chosen by the kind number, casting obj2 to the type that job needs.
             * Cases 3 and 4 lay out the UI and then compare it with earlier state, sending
             * semantics or content-capture events. Case 5 steps each spring animation one frame
             * and posts the next frame callback while animations remain, and case 16 syncs a
             * dropdown's popup flag. Case 21 loads emoji font metadata and hands it, or the
             * failure, to the loader's callback. Each case returns on its own, so none falls
             * through into the next.
             */
            case 2:
                ((ReceiptContext) obj2).update();
                return;
            case 3: {
                SemanticsHost semanticsHost = (SemanticsHost) obj2;
                // Layout is completed first, so the semantics check reads the tree after
                // measuring; each Trace section is closed in finally so a throw does not leave it
                // open.
                Trace.beginSection("measureAndLayout");
                try {
                    semanticsHost.layoutDelegate.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    semanticsHost.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // The flag is cleared only after both steps return; if either throws, it stays
                // true.
                semanticsHost.semanticsCheckScheduled = false;
                return;
            }
            case 4: {
                LongSparseSource longSparseSource = (LongSparseSource) obj2;
                // When capture is disabled nothing runs and changeCheckPending is left as it was.
                if (longSparseSource.isEnabled()) {
                    Calculator calculator = longSparseSource.hostView;
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        calculator.measureAndLayout(true);
                        // Walks the previous id set's backing arrays directly: each metadata long
                        // covers eight slots, one byte per slot, and slot k of word w maps to
                        // elements[w * 8 + k].
                        IntHashSet previousIds = longSparseSource.previousIds;
                        int[] iArr = previousIds.elements;
                        long[] jArr = previousIds.metadata;
                        // length is the index of the last word scanned, so the final long in
                        // metadata is never visited, and an array shorter than two longs means no
                        // scan at all.
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i3 = 0;
                            while (true) {
                                long j = jArr[i3];
                                // A word for which this test equals the mask is skipped without
                                // visiting its eight slots.
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // i4 is 8 for every word before the last and 7 for the last:
                                    // with i3 = 2 and length = 3, ~(-1) = 0 gives 8; with i3 =
                                    // length, ~0 = -1 shifts to 1, giving 7.
                                    int i4 = 8 - ((~(i3 - length)) >>> 31);
                                    for (int i5 = 0; i5 < i4; i5++) {
                                        // Only a slot whose low byte is below 128 is read as
                                        // holding an element; other bytes are passed over.
                                        if ((255 & j) < 128) {
                                            int i6 = iArr[(i3 << 3) + i5];
                                            if (!longSparseSource.getCurrentNodes().containsKey(i6)) {
                                                // An id present before but absent from the current
                                                // nodes yields one VIEW_DISAPPEAR event stamped with
                                                // currentTimestamp, and each such event also posts
                                                // Unit to eventChannel.
                                                longSparseSource.pendingEvents.add(new CaptureEvent(i6, longSparseSource.currentTimestamp, CaptureEventType.VIEW_DISAPPEAR, null));
                                                longSparseSource.eventChannel.post(UnitValue.UNIT);
                                            }
                                        }
                                        j >>= 8;
                                    }
                                    // A word visited with fewer than eight slots ends the scan,
                                    // which happens only for the last word.
                                    if (i4 != 8) {
                                        break;
                                    }
                                }
                                if (i3 == length) {
                                    break;
                                } else {
                                    i3++;
                                }
                            }
                        }
                        // Disappear events are queued before appear events, then the current nodes
                        // become the stored snapshot so the next check compares against this pass.
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            longSparseSource.sendAppearEvents(calculator.getSemanticsOwner().a(), longSparseSource.rootSnapshot);
                        } finally {
                            Trace.endSection();
                        }
                        longSparseSource.updateSnapshots(longSparseSource.getCurrentNodes());
                        longSparseSource.refreshSnapshot();
                        // Cleared only when the whole check returns normally; a throw leaves it
                        // set, though the outer Trace section is still closed.
                        longSparseSource.changeCheckPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 5: {
                // advances every running spring animation by one frame
                AnimationScheduler scheduler = (AnimationScheduler) ((AnimationScheduler) obj2).handlerHolder.value;
                // uptimeMillis2 is the frame time stored in each motion, while uptimeMillis is
                // read separately and used only to test start delays.
                long uptimeMillis2 = SystemClock.uptimeMillis();
                ArrayList arrayList = scheduler.animations;
                long uptimeMillis = SystemClock.uptimeMillis();
                // Size is read on every pass and finished motions are set to null rather than
                // removed, so indices stay stable during the loop; null slots are skipped.
                for (int i7 = 0; i7 < arrayList.size(); i7++) {
                    SpringMotion motion = (SpringMotion) arrayList.get(i7);
                    if (motion != null) {
                        StartDelayMap delayMap = scheduler.delayedStartTimes;
                        Long l = (Long) delayMap.get(motion);
                        // A motion whose start time is not yet before uptimeMillis is skipped this
                        // frame; once the time has passed its entry is removed and it steps
                        // normally.
                        if (l != null) {
                            if (l.longValue() >= uptimeMillis) {
                                continue;
                            }
                            delayMap.remove(motion);
                        }
                        long j2 = motion.lastFrameTime;
                        // A zero lastFrameTime marks the first frame: the time is recorded and the
                        // current value applied without stepping the spring.
                        if (j2 == 0) {
                            motion.lastFrameTime = uptimeMillis2;
                            motion.setPropertyValue(motion.value);
                        } else {
                            long j3 = uptimeMillis2 - j2;
                            motion.lastFrameTime = uptimeMillis2;
                            AnimationScheduler b = SpringMotion.getScheduler();
                            float f = b.durationScale;
                            // Elapsed time is divided by the duration scale, so 16 ms elapsed at
                            // scale 0.5 advances the spring 32 ms; a scale of zero jumps by
                            // Integer.MAX_VALUE ms.
                            long j4 = f == 0.0f ? 2147483647L : (long) (j3 / f);
                            boolean z2 = motion.endRequested;
                            float f2 = motion.pendingFinalPosition;
                            boolean finished;
                            // An end request snaps to the final position, applying any pending one
                            // first, and always finishes the motion.
                            if (z2) {
                                if (f2 != Float.MAX_VALUE) {
                                    motion.spring.finalPosition = f2;
                                    motion.pendingFinalPosition = Float.MAX_VALUE;
                                }
                                motion.value = (float) motion.spring.finalPosition;
                                motion.velocity = 0.0f;
                                motion.endRequested = false;
                                finished = true;
                            } else {
                                if (f2 != Float.MAX_VALUE) {
                                    // A pending final position splits the step into two halves:
                                    // the first runs toward the old target, then the target is
                                    // replaced and the second continues from the intermediate
                                    // state, so j4 = 32 gives two 16 ms steps.
                                    long j5 = j4 / 2;
                                    MotionState c = motion.spring.updateValues(motion.value, motion.velocity, j5);
                                    SpringModel spring = motion.spring;
                                    spring.finalPosition = motion.pendingFinalPosition;
                                    motion.pendingFinalPosition = Float.MAX_VALUE;
                                    MotionState c2 = spring.updateValues(c.value, c.velocity, j5);
                                    motion.value = c2.value;
                                    motion.velocity = c2.velocity;
                                } else {
                                    MotionState c3 = motion.spring.updateValues(motion.value, motion.velocity, j4);
                                    motion.value = c3.value;
                                    motion.velocity = c3.velocity;
                                }
                                // The value is clamped to minValue and maxValue before the rest
                                // test, and again after both branches.
                                float max = Math.max(motion.value, motion.minValue);
                                motion.value = max;
                                float min = Math.min(max, motion.maxValue);
                                motion.value = min;
                                float f3 = motion.velocity;
                                SpringModel spring2 = motion.spring;
                                spring2.getClass();
                                // The motion rests only when speed is under velocityThreshold and
                                // distance to the final position is under valueThreshold; the
                                // value then snaps exactly to the target.
                                if (Math.abs(f3) < spring2.velocityThreshold && Math.abs(min - ((float) spring2.finalPosition)) < spring2.valueThreshold) {
                                    motion.value = (float) motion.spring.finalPosition;
                                    motion.velocity = 0.0f;
                                    finished = true;
                                } else {
                                    finished = false;
                                }
                            }
                            float min2 = Math.min(motion.value, motion.maxValue);
                            motion.value = min2;
                            float max2 = Math.max(min2, motion.minValue);
                            motion.value = max2;
                            // setPropertyValue receives the clamped value on every stepped frame,
                            // including the final one.
                            motion.setPropertyValue(max2);
                            if (finished) {
                                ArrayList arrayList2 = motion.endListeners;
                                motion.running = false;
                                AnimationScheduler b2 = SpringMotion.getScheduler();
                                b2.delayedStartTimes.remove(motion);
                                ArrayList arrayList3 = b2.animations;
                                // The finished motion's slot in the list of the scheduler from
                                // getScheduler is nulled and listDirty set, so the outer loop
                                // keeps valid indices and compaction waits until it ends.
                                int indexOf = arrayList3.indexOf(motion);
                                if (indexOf >= 0) {
                                    arrayList3.set(indexOf, null);
                                    b2.listDirty = true;
                                }
                                // Resetting lastFrameTime to zero makes a restarted motion take
                                // the first-frame path again.
                                motion.lastFrameTime = 0L;
                                motion.startRequested = false;
                                for (int i8 = 0; i8 < arrayList2.size(); i8++) {
                                    if (arrayList2.get(i8) != null) {
                                        EndListener endListener = (EndListener) arrayList2.get(i8);
                                        float f4 = motion.value;
                                        endListener.getClass();
                                        if (f4 >= 1.0f) {
                                            throw null;
                                        }
                                        throw null;
                                    }
                                }
                                // Null end-listener entries are removed from the back so earlier
                                // indices do not shift.
                                for (int size = arrayList2.size() - 1; size >= 0; size--) {
                                    if (arrayList2.get(size) == null) {
                                        arrayList2.remove(size);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compaction of nulled animation slots waits until all motions have stepped;
                // iterating from the end keeps the remaining indices valid.
                if (scheduler.listDirty) {
                    for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                        if (arrayList.get(size2) == null) {
                            arrayList.remove(size2);
                        }
                    }
                    // With no animations left on API 33 or later, the duration-scale listener is
                    // unregistered and its holder cleared.
                    if (arrayList.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        PhotoItem2 photoItem2 = scheduler.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((ScaleChangeListener) photoItem2.value);
                        photoItem2.value = null;
                    }
                    scheduler.listDirty = false;
                }
                // A frame callback wrapping frameRunnable is posted only while animations remain;
                // an empty list lets the frame loop stop.
                if (arrayList.size() > 0) {
                    PhotoItem2 photoItem22 = scheduler.choreographerHolder;
                    RunnableDispatcher runnableDispatcher = scheduler.frameRunnable;
                    ((Choreographer) photoItem22.value).postFrameCallback(new FrameCallbackAdapter(runnableDispatcher));
                    return;
                }
                return;
            }
            case 9:
                ((CarouselLayoutManager) obj2).o0();
                return;
            case 16: {
                DropdownIconHelper dropdownIconHelper = (DropdownIconHelper) obj2;
                // updatePopupState is called while popupShowing still holds the previous value;
                // the new value is stored only afterwards.
                boolean isPopupShowing = dropdownIconHelper.autoCompleteView.isPopupShowing();
                dropdownIconHelper.updatePopupState(isPopupShowing);
                dropdownIconHelper.popupShowing = isPopupShowing;
                return;
            }
            case 21: {
                FontMetadataLoader loader = (FontMetadataLoader) obj2;
                synchronized (loader.lock) {
                    // A null callback under the lock ends the job before any font is fetched.
                    if (loader.callback == null) {
                        return;
                    }
                }
                Throwable error;
                try {
                    FontInfoResult b3 = loader.fetchFontInfo();
                    int i9 = b3.resultCode;
                    if (i9 == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any nonzero result code is thrown here and reaches the outer catch, which
                    // reports it through onError.
                    if (i9 != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + i9 + ")");
                    }
                    av2 metadata;
                    try {
                        int i10 = TraceSupport.TOKEN;
                        // This section is closed after the metadata is built on success, or by the
                        // catch below on failure.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontInfoResult[] fontInfos = {b3};
                        qf4 typefaceImpl = TypefaceBuilder.IMPL;
                        Trace.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface o;
                        try {
                            o = TypefaceBuilder.IMPL.o(context, fontInfos, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer mapFontFile = AchievementClientBase.mapFontFile(loader.context, b3.fileRef);
                        // A missing mapped file or typeface aborts with an exception, which is
                        // reported through onError.
                        if (mapFontFile == null || o == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new av2(o, FontWeightRegistry.parseMetadata(mapFontFile));
                        } catch (Throwable th2) {
                            int i12 = TraceSupport.TOKEN;
                            Trace.endSection();
                            throw th2;
                        }
                        Trace.endSection();
                    } catch (Throwable th3) {
                        int i11 = TraceSupport.TOKEN;
                        Trace.endSection();
                        throw th3;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock, so a callback cleared during
                    // loading receives nothing.
                    synchronized (loader.lock) {
                        MiscUtils miscUtils = loader.callback;
                        if (miscUtils != null) {
                            miscUtils.onResult(metadata);
                        }
                    }
                    // release is called after delivering either the metadata or the error.
                    loader.release();
                    return;
                } catch (Throwable th4) {
                    error = th4;
                }
                // Every throwable from the fetch, typeface or metadata steps arrives here and is
                // passed to onError if a callback is still set.
                synchronized (loader.lock) {
                    MiscUtils miscUtils2 = loader.callback;
                    if (miscUtils2 != null) {
                        miscUtils2.onError(error);
                    }
                }
                loader.release();
                return;
            }
            case 25:
                int[] iArr2 = MaterialButton.o0;
                ((MaterialButton) obj2).r();
                return;

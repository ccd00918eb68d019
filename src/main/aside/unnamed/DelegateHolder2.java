    public DelegateHolder2() {
        this.kind = 14;
    }

    public DelegateHolder2(float dampingRatio, float stiffness, AnimVector threshold) {
        this.kind = 15;
        int[] ordinals = SpecTables.ordinals;
        // A null threshold selects the scalar SharedCallback strategy. Any non-null threshold
        // selects the per-dimension VectorSprings strategy.
        SpringAnimations strategy = threshold != null ? new VectorSprings(dampingRatio, stiffness, threshold) : new SharedCallback(dampingRatio, stiffness);
        this.target = new FloatVectorSpec(strategy);
    }


    /**
     * Kind 13. The supervisor job is combined with the DEFAULT element to form the scope kept as
     * target.
     */
    public DelegateHolder2(Context context, String dbName) {
        this.kind = 13;
        JobHandle dispatcher = Jobs.supervisor();
        TaskDispatcher coro = TaskDispatchers.io;
        TaskScope scope = CursorUtils.scopeOf(CoreExt.combine(dispatcher, ScopeElements.DEFAULT));
        // Fails with NullPointerException on a null dbName before the scope is stored.
        dbName.getClass();
        this.target = scope;
        new LinkedHashMap();
    }

    /**
     * Kind 7. Builds a LongList holding a copy of words, so later changes to the caller's array
     * are not seen. A null array gives an empty list with capacity 16.
     */
    public DelegateHolder2(long[] words) {
        this.kind = 7;
        LongList arr;
        if (words != null) {
            long[] copy = Arrays.copyOf(words, words.length);
            arr = new LongList(copy.length);
            // New elements go in at the list's current size, which is an append.
            int insertionPoint = arr.size;
            if (insertionPoint < 0) {
                // A negative insertion point is rejected before any copying.
                Throws.indexOutOfBounds("");
                throw null;
            }
            if (copy.length != 0) {
                int newSize = copy.length + insertionPoint;
                long[] buf = arr.content;
                if (buf.length < newSize) {
                    // Grows to at least 1.5 times the old capacity. For example, capacity 10 with
                    // newSize 12 grows to max(12, 15) = 15.
                    int newCapacity = Math.max(newSize, (buf.length * 3) / 2);
                    buf = Arrays.copyOf(buf, newCapacity);
                    arr.content = buf;
                }
                int tailSize = arr.size;
                // Only an insertion before the end needs the existing tail moved right by
                // copy.length first.
                if (insertionPoint != tailSize) {
                    ArrayCopy.copyInto(buf, buf, copy.length + insertionPoint, insertionPoint, tailSize);
                }
                ArrayCopy.copyInto(copy, buf, insertionPoint, 0, copy.length);
                arr.size += copy.length;
            }
        } else {
            arr = new LongList(16);
        }
        this.target = arr;
    }

    public DelegateHolder2(Window window, View view) {
        this.kind = 19;
        SharedCallback insetsController = new SharedCallback(view);
        // API 35 and up, API 30 to 34, and older versions each get their own window controller.
        // All three share the same insets controller built from view.
        if (Build.VERSION.SDK_INT >= 35) {
            this.target = new WindowControllerApi35(window, insetsController);
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.target = new WindowControllerApi30(window, insetsController);
        } else {
            this.target = new WindowControllerBase(window, insetsController);
        }
    }

    public DelegateHolder2(Context context) {
        this.kind = 20;
        InstanceProvider context2 = new InstanceProvider(context);
        CachedProvider provider = CachedProvider.of(ClockModule.INSTANCE);
        FactoryBinding factory = new FactoryBinding(15, context2);
        // The event store factory gets the context, the clock provider and the factory binding.
        // The result is wrapped once more as the target.
        CachedProvider db = CachedProvider.of(new EventStoreFactory(context2, provider, factory));
        this.target = CachedProvider.of(new SharedCallback(14, db));
    }



// moved from RoomFlowDelegate (Room's invalidation-tracker internals nothing reads or calls; Room is served): field line 13 with its init line 36, and collectInvalidations, lines 53-66
    public final EntryResult2 transactionHelper;
        this.transactionHelper = new EntryResult2(database);

    /**
     * The database must be open, or ensureOpen fails first. COROUTINE_SUSPENDED is passed back
     * unchanged so the caller suspends; any other result is replaced by Unit.
     */
    public final Object collectInvalidations(TypedElement flowCollector) {
        ResourceUtils.ensureOpen(this.database);
        Object result = this.invalidationTracker.collect(flowCollector);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return UnitValue.UNIT;
    }

// moved from RequestState (RevenueCat internals: a field that nothing reads or writes), line 8
    public i7 request;

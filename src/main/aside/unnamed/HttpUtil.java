// moved from HttpUtil (method nothing calls; okhttp internals), lines 26-27
    public static final void checkParams(HttpTarget target, HttpParams params) {
    }

// moved from UserInfo (bridge methods of the Drive API User model that javac writes itself over
// the real GenericJson/GenericData; nothing calls them), lines 22-25, 33-39, 41-44
    @Override
    public final GenericDataModel copyTyped() {
        return (UserInfo) super.copy();
    }
    /**
     * This goes through the same set call as set(), only without returning this.
     */
    @Override
    public final void setRaw(Object obj, String key) {
        super.set(obj, key);
    }
    @Override
    public final Object clone() {
        return (UserInfo) super.copy();
    }

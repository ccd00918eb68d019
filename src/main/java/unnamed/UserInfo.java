package unnamed;

public final class UserInfo extends GenericJsonModel {
    @JsonKey
    private String displayName;
    @JsonKey
    private String emailAddress;
    @JsonKey
    private String kind;
    @JsonKey
    private Boolean me;
    @JsonKey
    private String permissionId;
    @JsonKey
    private String photoLink;

    @Override
    public final GenericJsonModel copy() {
        return (UserInfo) super.copy();
    }

    @Override
    public final GenericDataModel copyTyped() {
        return (UserInfo) super.copy();
    }

    @Override
    public final GenericJsonModel set(Object value, String key) {
        super.set(value, key);
        return this;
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
}

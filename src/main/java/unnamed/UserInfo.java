/*
 * JSON model for the Google API client. Each @Key field binds to the JSON property of the same
 * name. The clone and set overrides keep the result typed as this class.
 */
package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UserInfo extends GenericJson {
    @Key
    private String displayName;
    @Key
    private String emailAddress;
    @Key
    private String kind;
    @Key
    private Boolean me;
    @Key
    private String permissionId;
    @Key
    private String photoLink;

    @Override
    public final GenericJson clone() {
        return (UserInfo) super.clone();
    }

    @Override
    public final GenericJson set(String key, Object value) {
        // The superclass stores the value, and returning this allows calls to be chained.
        super.set(key, value);
        return this;
    }
}

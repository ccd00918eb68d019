/*
 * Lists network connection kinds and gives a lookup from numeric id to kind, filled once when the
 * enum initialises.
 */
package unnamed;

import android.util.SparseArray;

public enum NetworkType {

    MOBILE,

    WIFI,

    MOBILE_MMS,

    MOBILE_SUPL,

    MOBILE_DUN,

    MOBILE_HIPRI,

    WIMAX,

    BLUETOOTH,

    DUMMY,

    ETHERNET,

    MOBILE_FOTA,

    MOBILE_IMS,

    MOBILE_CBS,

    WIFI_P2P,

    MOBILE_IA,

    MOBILE_EMERGENCY,

    PROXY,

    VPN,

    NONE;


    // Lookup by numeric network type id.
    public static final SparseArray<NetworkType> byId = new SparseArray<>();

    static {
        // Ids 0 to 17 follow declaration order, so for each of those constants the id equals its
        // ordinal. NONE is the exception: it is stored under -1 rather than its ordinal 18.
        NetworkType.byId.put(0, MOBILE);
        NetworkType.byId.put(1, WIFI);
        NetworkType.byId.put(2, MOBILE_MMS);
        NetworkType.byId.put(3, MOBILE_SUPL);
        NetworkType.byId.put(4, MOBILE_DUN);
        NetworkType.byId.put(5, MOBILE_HIPRI);
        NetworkType.byId.put(6, WIMAX);
        NetworkType.byId.put(7, BLUETOOTH);
        NetworkType.byId.put(8, DUMMY);
        NetworkType.byId.put(9, ETHERNET);
        NetworkType.byId.put(10, MOBILE_FOTA);
        NetworkType.byId.put(11, MOBILE_IMS);
        NetworkType.byId.put(12, MOBILE_CBS);
        NetworkType.byId.put(13, WIFI_P2P);
        NetworkType.byId.put(14, MOBILE_IA);
        NetworkType.byId.put(15, MOBILE_EMERGENCY);
        NetworkType.byId.put(16, PROXY);
        NetworkType.byId.put(17, VPN);
        // An id with no entry, such as 18, yields null from SparseArray.get.
        NetworkType.byId.put(-1, NONE);
    }

}

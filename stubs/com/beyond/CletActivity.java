// Stand-in for the game engine's activity with in-app billing (com.beyond). Billing settings are
// kept, nothing is bought; events for the game are logged under the tag "Beyond".
package com.beyond;

import android.util.Log;

public class CletActivity extends BeyondActivity {

    boolean purchaseDebug, purchaseOrderID;
    String publicKey, storeAppId;

    public static void handleSendUserEvent2(int type, int value, String text) {
        Log.v(TAG, "to game: " + type + "," + value + "," + text);
    }

    public void setPurchaseDebug(boolean debug) {
        purchaseDebug = debug;
    }

    public void setPurchaseOrderID(boolean use) {
        purchaseOrderID = use;
    }

    public void setPublicKey(String key) {
        publicKey = key;
    }

    public void initPurchase(String appId, String itemId, String payload, int flags) {
        storeAppId = appId;
    }
}

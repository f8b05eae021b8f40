// Stand-in for the ad layer's AppPurchase (io.sad.monster, whose source is not in this repo): there
// is no billing here, so the user is always unpaid and ads stay "on" (they never load anyway).
package io.sad.monster.dialog;

import android.content.Context;

public class AppPurchase {
    private static final AppPurchase INSTANCE = new AppPurchase();

    private AppPurchase() {
    }

    public static AppPurchase getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isPurchased(Context context) {
        return false;
    }
}

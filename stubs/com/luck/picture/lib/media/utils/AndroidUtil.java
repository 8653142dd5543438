/*
 * Stand-in for the class of this name in the outside picture-selector library, which no served
 * package holds. Only the member that this app calls.
 */
package com.luck.picture.lib.media.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AndroidUtil {

    /**
     * The installed versionName of the app.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

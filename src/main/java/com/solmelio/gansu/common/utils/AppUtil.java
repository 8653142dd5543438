package com.solmelio.gansu.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.solmelio.gansu.common.base.BaseApplication;

public class AppUtil {

    /**
     * The running application, or null while none runs.
     */
    public static Context getContext() {
        return BaseApplication.instance();
    }

    /**
     * The installed versionCode of this app.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

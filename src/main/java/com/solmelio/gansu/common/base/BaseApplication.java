package com.solmelio.gansu.common.base;

import android.app.Application;

import com.solmelio.gansu.dao.appConifg.AppThemeInstance;

/**
 * The application that the manifest names. It keeps itself for instance() and loads the theme
 * singleton when the app starts.
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;
    private boolean roundImg;

    public static BaseApplication instance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        AppThemeInstance.getInstance();
    }

    public boolean isRoundImg() {
        return roundImg;
    }

    public void setRoundImg(boolean roundImg) {
        this.roundImg = roundImg;
    }
}

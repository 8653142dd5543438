package com.solmelio.gansu.dao.constant;

import android.os.Environment;

import java.io.File;

public class Constants {
    /**
     * Where the app keeps its downloaded files, such as the theme's nav icons.
     */
    public static final String FILE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "gansu";
}

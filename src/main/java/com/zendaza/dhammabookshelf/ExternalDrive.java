/*
 * Finds a writable external storage directory by trying each candidate name first under /mnt and
 * then under /storage, stopping at the first writable directory. If the first name misses in both
 * places, the default external storage path is recorded as the answer. The loop still keeps trying
 * later names, and a later match replaces that default.
 */
package com.zendaza.dhammabookshelf;

import android.os.Environment;

import java.io.File;

public class ExternalDrive {

    public static String SDCardFile() {
        String sSDpath = null;
        String lFile = "";

        String[] sdStr = {"ext_card", "external_sd", "ext_sd", "external", "extSdCard", "externalSdCard", "sdcard2", "extsd","sdcard","sdcard1"};
        for (int z = 0; z < sdStr.length; z++) {
            File file = new File("/mnt/", sdStr[z]);
            if (file.isDirectory() && file.canWrite()) {
                sSDpath = file.getAbsolutePath();
                lFile = sSDpath;
                break;
            }
            file = new File("/storage/", sdStr[z]);
            if (file.isDirectory() && file.canWrite()) {
                sSDpath = file.getAbsolutePath();
                lFile = sSDpath;
                break;
            }
            // sSDpath is set here in the first iteration, so this fallback runs at most once.
            if (sSDpath == null) {
                sSDpath = Environment.getExternalStorageDirectory().getAbsolutePath();
                lFile = sSDpath;
            }
        }
        return lFile;
    }
}

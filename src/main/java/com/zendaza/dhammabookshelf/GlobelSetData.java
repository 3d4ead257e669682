/*
 * Holds app-wide settings in static fields, so every GlobelSetData instance reads and writes the
 * same values. Activities create a new instance just to use its getters and setters on this shared
 * state. Nothing is saved here, so values last only as long as the process. In ListViewActivity,
 * comefromval picks the query: 1 for author, 2 for book id.
 */
package com.zendaza.dhammabookshelf;

import android.os.Environment;

public class GlobelSetData {
    public static String msword;
    public static String strip;
    public static String dbname;
    /**
     * Computed once, when the class loads, from the default external storage directory.
     */
    public static String globelfilepath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DhammaBooks";
    public static int passval;
    public static int autcnt;
    public static int titcnt;
    public static int conntype;
    public static int comefromval;

    public int getPass() {
        return passval;
    }

    public void setPass(int pval) {
        passval = pval;
    }

    public String getIP() {
        return strip;
    }

    public void setIP(String ip) {
        strip = ip;
    }

    public String getDatabaseName() {
        return dbname;
    }

    public void setDatabaseName(String db) {
        dbname = db;
    }

    public void setAut(int num) {
        autcnt = num;
    }

    public int getAutCnt() {
        return autcnt;
    }

    public void setTit(int num) {
        titcnt = num;
    }

    public int getTitCnt() {
        return titcnt;
    }

    public void setConnType(int typ) {
        conntype = typ;
    }

    public int getConnType() {
        return conntype;
    }

    public void setComeFrom(int val) {
        comefromval = val;
    }

    public int getComeFrom() {
        return comefromval;
    }

}

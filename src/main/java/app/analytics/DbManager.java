/*
 * Wraps the database helper in a singleton created when the nested DbHolder class is first used;
 * callers check isReady before touching helper, which stays null until something outside assigns
 * it.
 */
package app.analytics;

import app.db.DatabaseHelper;
import cn.pelnevik.lib.common.utils.LogUtils;

public class DbManager {

    public DatabaseHelper helper;

    private DbManager() {
    }

    /**
     * 数据库未初始化时返回 false
     */
    public boolean isReady() {
        if (helper == null) {
            LogUtils.w( "DbManager没有初始化");
            return false;
        }
        return true;
    }

    public static class DbHolder {
        public static final DbManager instance = new DbManager();
    }
}

/*
 * Nothing in the class assigns the fields, so they stay null or false until whatever builds the
 * object fills them, such as a JSON parser matching the underscore names.
 */
package cn.pelnevik.lib.upgrade;

/**
 * getLatestVersion 返回的版本信息
 */
public class VersionEntity {

    private String version;
    private String versionName;
    private String desc;
    private String download_url;
    private String apk_md5;
    private boolean isForce;
    private boolean is_latest;

    /** 版本号(versionCode 文本) */
    public String getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDesc() {
        return desc;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getApk_md5() {
        return apk_md5;
    }

    /**
     * getIsForce and is_latest return the raw flags, which are false when never set.
     */
    public boolean getIsForce() {
        return isForce;
    }

    public boolean is_latest() {
        return is_latest;
    }
}

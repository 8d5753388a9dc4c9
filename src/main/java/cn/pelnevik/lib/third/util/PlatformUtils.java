/*
 * Keeps third-party login state in a private SharedPreferences file named platform_info, held in
 * one static field. init must run before any other method, because every accessor uses mSp
 * directly; valid reports whether init has run. The save methods write the token, user and
 * serialized login fields and commit them with apply(). The getters read those fields back with
 * defaults, and clearPlatformInfo wipes them.
 */
package cn.pelnevik.lib.third.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import cn.pelnevik.lib.third.data.BaseLoginResultEntity;

import com.google.gson.Gson;

public class PlatformUtils {
    private static SharedPreferences mSp;
    private static final String SP_NAME = "platform_info";

    /**
     * Removes every key in the file, including the token fields, the user fields, the platform
     * flag and the serialized login result.
     */
    public static void clearPlatformInfo() {
        SharedPreferences.Editor editor = mSp.edit();
        editor.clear();
        editor.apply();
    }

    public static String getAccount() {
        return mSp.getString("platform_account", "");
    }

    /**
     * If nothing was saved, data is the empty string, for which Gson's fromJson returns null, so
     * callers must handle a null result.
     */
    public static BaseLoginResultEntity getLoginResult() {
        String data = mSp.getString("login_info", "");
        return new Gson().fromJson(data, BaseLoginResultEntity.class);
    }

    public static int getPlatformFlag() {
        return mSp.getInt("platform_flag", 0);
    }

    /**
     * The keys match those written by saveTokenInfo. Before any save, the strings come back null
     * and expires_in comes back 0. ContentValues serves only as a keyed bundle here.
     */
    public static ContentValues getTokenInfo() {
        ContentValues values = new ContentValues();
        values.put("access_token", mSp.getString("access_token", null));
        values.put("user_id", mSp.getString("user_id", null));
        values.put("expires_in", mSp.getLong("expires_in", 0));
        values.put("refresh_token", mSp.getString("refresh_token", null));
        return values;
    }

    public static ContentValues getUserInfo() {
        ContentValues values = new ContentValues();
        values.put("user_name", mSp.getString("user_name", ""));
        values.put("user_avatar", mSp.getString("user_avatar", ""));
        return values;
    }

    /**
     * Replaces the shared handle on each call; the stored values themselves persist across calls.
     */
    public static void init(Context context) {
        mSp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveLoginInfo(BaseLoginResultEntity entity) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("login_info", new Gson().toJson(entity));
        editor.apply();
    }

    /**
     * All five values go through one editor and one apply(), so they are committed together rather
     * than one by one.
     */
    public static void saveTokenInfo(int platformFlag, String accessToken, String userId, long expiresIn,
                                     String refreshToken) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putInt("platform_flag", platformFlag);
        editor.putString("access_token", accessToken);
        editor.putString("user_id", userId);
        editor.putLong("expires_in", expiresIn);
        editor.putString("refresh_token", refreshToken);
        editor.apply();
    }

    public static void saveUserInfo(String userName, String userAvatar) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("user_name", userName);
        editor.putString("user_avatar", userAvatar);
        editor.apply();
    }

    /**
     * True once init has assigned mSp; the other methods assume this holds.
     */
    public static boolean valid() {
        return null != mSp;
    }
}

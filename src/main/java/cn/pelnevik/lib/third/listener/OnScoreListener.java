/*
 * Callback reporting a score together with a context and URL.
 */
package cn.pelnevik.lib.third.listener;

import android.content.Context;

public interface OnScoreListener {
    void onScore(Context context ,int score, String mUrl);
}

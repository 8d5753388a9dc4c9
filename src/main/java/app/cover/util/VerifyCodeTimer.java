/*
 * Counts down on a TextView for a verification code, writing the remaining seconds on each tick
 * and re-enabling the view with a retry text when time runs out.
 */
package app.cover.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import cn.zaldavex.back.R;

/**
 * 验证码定时器
 */
public class VerifyCodeTimer {
    public CountDownTimer timer;
    public TextView view;

    /**
     * 带定时器的TextView  例如 验证码
     *
     * @param textView      要展示的TextView
     * @param durationInSec 时长 单位s
     * @param tickInSec     刷新时间 单位s
     */
    public VerifyCodeTimer(TextView textView, int durationInSec, int tickInSec) {
        view = textView;
        // The tick interval is 10 ms shorter than the requested step.
        timer = new CountDownTimer(durationInSec * 1000, tickInSec * 1000 - 10) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 15 ms before dividing absorbs small delays in the tick: 58995 ms left
                // shows 59, not 58.
                textView.setText(view.getContext().getString(R.string.get_code_tick, (millisUntilFinished + 15) / 1000));
            }

            @Override
            public void onFinish() {

                textView.setEnabled(true);
                textView.setText(view.getContext().getString(R.string.retry_get_code));
            }
        };
    }
}

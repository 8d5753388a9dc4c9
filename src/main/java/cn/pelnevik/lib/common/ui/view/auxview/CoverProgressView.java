/*
 * Shows a full-screen loading overlay over an activity's window. The constructor inflates the
 * overlay once, showing adds it to the decor's root view, and hiding fades it out and removes it.
 * Show and hide share this one view and its animator, so showing first cancels any running fade.
 * The class implements the display part of IProgressView; retry is left to subclasses, and the
 * blank and empty view methods do nothing here.
 */
package cn.pelnevik.lib.common.ui.view.auxview;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import cn.pelnevik.lib.common.R;

/**
 * 进度条
 */


public abstract class CoverProgressView implements IProgressView {

    /**
     * 动画时间
     */
    private static final int ANIMATION_HIDE_TIME = 300;
    private Activity mActivity;

    private View progressView;

    private View blankProgressView;

    private TextView textViewInProgressView;

    private Context context;

    public CoverProgressView(Context context, Activity mActivity) {
        this.context = context;
        this.mActivity = mActivity;
        setProgressView(R.layout.progress_view_layout);
    }


    private void setProgressView(int layoutId) {
        // Inflated with no parent, so its layout params come from addView in showProgressView.
        progressView = LayoutInflater.from(context).inflate(layoutId, null);
        textViewInProgressView = progressView.findViewById(R.id.progress_dsc);
        progressView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch keeps taps from reaching the views under the overlay while
                // it is shown.
                return true;
            }
        });
    }


    /**
     * Returns null when there is no activity or reading its window throws, and callers then skip
     * showing or hiding.
     */
    public View getRootView(Activity activity) {
        if (activity != null) {
            try {
                return activity.getWindow().getDecorView().getRootView();
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }



    @Override
    public void showProgressView(String text) {
        // An empty or null text keeps whatever text the label last had.
        if (!TextUtils.isEmpty(text)) {
            textViewInProgressView.setText(text);
        }
        View decod = getRootView(mActivity);
        if (decod instanceof ViewGroup) {
            ViewGroup mViewGroupDecor = (ViewGroup) decod;
            // The listener is cleared before cancel, so a fade started by hideProgressView cannot
            // remove the overlay that is being shown again; alpha is then restored to opaque.
            progressView.animate().setListener(null).cancel();
            progressView.setAlpha(1f);
            // Adding only when unattached keeps repeated calls from adding the view twice.
            if (progressView.getParent() == null) {
                hideEmptyView();
                mViewGroupDecor.addView(progressView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    @Override
    public void showProgressView() {
        showProgressView(context.getString(R.string.loading));
    }

    @Override
    public void hideProgressView() {
        View rootView = getRootView(mActivity);
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            if (progressView.getParent() != null) {
                // Fades to zero over 300 ms; the end callback removes the view and resets alpha so
                // the next show starts opaque.
                progressView.animate().alpha(0).setDuration(ANIMATION_HIDE_TIME).setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        group.removeView(progressView);
                        progressView.setAlpha(1f);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }
        }
    }

    @Override
    public void showBlankProgressView() {

    }

    @Override
    public void hideBlankProgressView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void hideEmptyView() {

    }

}

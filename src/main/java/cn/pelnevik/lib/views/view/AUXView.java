/*
 * Shows and removes full-screen overlay views (loading indicators, empty, no-network, video-empty
 * and caller-supplied views) on the content frame of the activity at the top of
 * ActivityStackManager's stack. Each overlay is tagged with an integer type code. Show methods
 * inflate a view, tag it and add it at MATCH_PARENT size. Hide methods find the first child
 * carrying that tag and remove it, usually after a fade. The shared singleton keeps two pieces of
 * state between calls: the Timer that animates the loading text, and progressType, which tells
 * hideProgressView which loading overlay to remove.
 */
package cn.pelnevik.lib.views.view;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.common.utils.NetWorkUtil;
import cn.pelnevik.lib.imageloader.CoverImageLoader;
import cn.pelnevik.lib.views.R;
import cn.pelnevik.lib.views.activities.FMActivity;
import cn.pelnevik.lib.views.manager.ActivityStackManager;

import java.util.Timer;
import java.util.TimerTask;

public class AUXView {
    /**
     * Created eagerly, so every caller shares the same timer and progressType fields.
     */
    private static AUXView instance = new AUXView();

    /**
     * These type codes double as view tags; getChildView finds an overlay by comparing a child's
     * tag with one of these values.
     */
    private final int TYPE_NO_NETWORK = 1;
    private final int TYPE_EMPTY = 2;
    private final int TYPE_BLANK_LOADING = 3;
    private final int TYPE_LOADING = 4;
    private final int TYPE_CUSTOM_LOADING = 5;
    private final int TYPE_USER = 6;
    private final int TYPE_VIDEO_EMPTY = 7;
    /**
     * Set by setView whenever a loading overlay is built, even when that overlay is then not added
     * because one of its type is already shown.
     */
    private int progressType = TYPE_BLANK_LOADING;

    /**
     * Drives the dots in the custom loading text; replaced each time setProgressView(Context, int)
     * runs and cancelled by hideProgressView.
     */
    private Timer timer;
    private static final int ANIMATION_HIDE_TIME = 300;
    /**
     * Image loaded into the custom loading layout; changed through setProgressLoadingRes and read
     * only when that layout is built.
     */
    private int progressLoadingRes = R.mipmap.news_loading;

    public static AUXView getInstance() {
        return instance;
    }

    /**
     * Scans children in index order and returns the first whose Integer tag equals tag, or null
     * when none matches; children with a null tag are skipped.
     */
    private View getChildView(ViewGroup parentView, int tag) {
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View childView = parentView.getChildAt(i);
            Integer type = (Integer) childView.getTag();
            if (type != null && type == tag) {
                return childView;
            }
        }
        return null;
    }

    /**
     * Removes the overlay of the given type from the content frame; returns quietly when the frame
     * is missing, is not a ViewGroup, is empty, or holds no such overlay.
     */
    private void hideAux(Context context, int type, boolean animator) {
        final View rootView = getRootView(context);
        if (!(rootView instanceof ViewGroup)) {
            return;
        }
        final ViewGroup parentView = (ViewGroup) rootView;
        if (parentView.getChildCount() <= 0) {
            return;
        }
        final View childView = getChildView(parentView, type);
        if (childView == null) {
            return;
        }
        if (animator) {
            // Fades the overlay to fully transparent over 300 ms with an accelerating curve before
            // removing it.
            childView.animate().alpha(0).setDuration(ANIMATION_HIDE_TIME).setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        // Removal is posted rather than done inside the animation callback, and
                        // alpha is reset to 1 afterwards so the view is opaque if it is added
                        // again.
                        rootView.post(new Runnable() {
                            @Override
                            public void run() {
                                parentView.removeView(childView);
                                childView.setAlpha(1);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } else {
            try {
                // Without animation the removal is still posted, so the overlay stays attached
                // until the frame's queued work runs.
                rootView.post(new Runnable() {
                    @Override
                    public void run() {
                        parentView.removeView(childView);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the plain loading overlay; its touch listener consumes every event, so views under
     * the overlay receive no touches.
     */
    private View setBlankProgressView(Context context) {
        View progressView = LayoutInflater.from(context).inflate(R.layout.blank_progress_view, null);
        progressView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        return progressView;
    }

    /**
     * Wires the retry listener into the EmptyMessageView and, like the other builders, swallows
     * all touches so the page beneath can't be used.
     */
    private View setEmptyView(Context context, View.OnClickListener listener) {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.empty_view_layout, null);
        EmptyMessageView emptyMessageView = (EmptyMessageView) emptyView.findViewById(R.id.aux_empty_view);
        emptyMessageView.setRetryButtonListener(listener);
        emptyView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        return emptyView;
    }

    private View setNoNetworkView(Context context, View.OnClickListener listener) {
        View noNetworkView = LayoutInflater.from(context).inflate(R.layout.no_network_view_layout, null);
        EmptyMessageView networkView = (EmptyMessageView) noNetworkView.findViewById(R.id.no_network_view);
        networkView.setRetryButtonListener(listener);
        noNetworkView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        return noNetworkView;
    }

    private View setProgressView(Context context) {
        View progressView = LayoutInflater.from(context).inflate(R.layout.progress_view_layout, null);
        progressView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        return progressView;
    }

    /**
     * Builds a loading overlay from the caller's layout, which must contain an ImageView with id
     * progress and a TextView with id progress_dsc. It loads progressLoadingRes into the image and
     * starts a new Timer that rewrites the text.
     */
    private View setProgressView(Context context, int layout) {
        View progressView = LayoutInflater.from(context).inflate(layout, null);
        progressView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        ImageView progress = (ImageView) progressView.findViewById(R.id.progress);
        CoverImageLoader.getInstance().loadImageWithOriginalSize(context, progressLoadingRes, progress);
        final TextView textViewInProgressView = (TextView) progressView.findViewById(R.id.progress_dsc);
        // The TimerTask runs on the Timer's background thread, so each tick posts its text change
        // to the main looper.
        final Handler handler = new Handler(Looper.getMainLooper());
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            // Cycles 0, 1, 2: the first tick shows one dot, the second two, the third three and
            // resets to 0, so the pattern repeats every three ticks.
            public int loadingStep = 0;

            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingStep == 0) {
                            loadingStep = 1;
                            textViewInProgressView.setText("正在加载中，请稍候·  ");
                        } else if (loadingStep == 1) {
                            loadingStep = 2;
                            textViewInProgressView.setText("正在加载中，请稍候·· ");
                        } else {
                            textViewInProgressView.setText("正在加载中，请稍候···");
                            loadingStep = 0;
                        }
                    }
                });
            }
        };
        // First tick after 200 ms, then every 800 ms, so a full one-to-three-dot cycle takes 2.4
        // s.
        timer.schedule(timerTask, 200, 800);
        return progressView;
    }

    /**
     * Wraps the view in the aux root layout, filling it; the caller then tags the wrapper, not the
     * inner view, as the overlay.
     */
    private View setStatusBar(View view, Context context) {
        ViewGroup auxRootLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_aux_root_layout, null);
        auxRootLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return auxRootLayout;
    }


    private View setVideoEmptyView(Context context, View.OnClickListener listener) {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.view_video_empty_layout, null);
        EmptyMessageView emptyMessageView = (EmptyMessageView) emptyView.findViewById(R.id.aux_empty_view);
        emptyMessageView.setRetryButtonListener(listener);
        emptyView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        return emptyView;
    }

    /**
     * Defaults isStatusBar to true, so empty and no-network overlays are wrapped by setStatusBar.
     */
    private View setView(Context context, int type, View.OnClickListener listener, int layout) {
        return setView(context, type, listener, layout, true);
    }

    /**
     * Builds the overlay for a type code and tags the returned, possibly wrapped, view with that
     * code. Only the three loading types update progressType, only no-network and empty honour
     * isStatusBar, and layout is used only for TYPE_CUSTOM_LOADING.
     */
    private View setView(Context context, int type, View.OnClickListener listener, int layout, boolean isStatusBar) {
        View view = null;
        switch (type) {
            case TYPE_NO_NETWORK:
                view = setNoNetworkView(context, listener);
                if (isStatusBar) {
                    view = setStatusBar(view, context);
                }
                break;
            case TYPE_EMPTY:
                view = setEmptyView(context, listener);
                if (isStatusBar) {
                    view = setStatusBar(view, context);
                }
                break;
            case TYPE_BLANK_LOADING:
                view = setBlankProgressView(context);
                progressType = type;
                break;
            case TYPE_CUSTOM_LOADING:
                view = setProgressView(context, layout);
                progressType = type;
                break;
            case TYPE_LOADING:
                view = setProgressView(context);
                progressType = type;
                break;
            case TYPE_VIDEO_EMPTY:
                view = setVideoEmptyView(context, listener);
                break;
        }
        view.setTag(type);
        return view;
    }

    /**
     * Shared by the public showProgressView overloads. It builds the loading overlay before
     * checking for an existing one, so a timer started for a discarded view has to be undone.
     */
    private void showProgressView(Context context, int type, int layout, String msg) {
        DialogUtils.cancelToast();
        if (context instanceof FMActivity) {
            FMActivity activity = (FMActivity) context;
            // The whole call is skipped while the FMActivity reports needShowFlashAgain.
            if (activity.needShowFlashAgain()) {
                return;
            }
        }
        // Remembered because setView may replace timer with a new Timer for the custom loading
        // type.
        Timer previousTimer = timer;
        View progressView = setView(context, type, null, layout);
        TextView progressViewDescription = (TextView) progressView.findViewById(R.id.progress_dsc);
        // An empty or null msg hides the description line and clears its text.
        if (!TextUtils.isEmpty(msg)) {
            progressViewDescription.setVisibility(View.VISIBLE);
        } else {
            progressViewDescription.setVisibility(View.GONE);
            msg = "";
        }
        progressViewDescription.setText(msg);

        try {
            ViewGroup parentViewGroup = (ViewGroup) getRootView(context);
            View childView = getChildView(parentViewGroup, type);
            if (childView != null) {
                // An overlay of this type is already shown: cancel the timer just started for the
                // discarded view and restore the one driving the visible overlay. For TYPE_LOADING
                // no timer is created, so both are equal and nothing is cancelled.
                if (timer != previousTimer) {
                    timer.cancel();
                    timer = previousTimer;
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        View parentView = getRootView(context);
        if (!(parentView instanceof ViewGroup)) {
            return;
        }
        if (progressView.getParent() != null) {
            return;
        }
        // hideEmptyView clears both empty and no-network overlays, so the loading overlay replaces
        // them.
        hideEmptyView(context);
        ((ViewGroup) parentView).addView(progressView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * context is only checked for null; the view comes from the top activity of
     * ActivityStackManager, not from context. Any exception, such as having no top activity,
     * yields null, and a null result makes the show and hide methods return without changes.
     */
    public View getRootView(Context context) {
        if (context == null) {
            return null;
        }
        try {
            Activity activity = ActivityStackManager.getInstance().getTopActivity();
            return activity.getWindow().getDecorView().getRootView().findViewById(android.R.id.content);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Removes every kind of overlay except the video-empty one; the user view goes at once, the
     * others fade out.
     */
    public void hideAllViews(Context context) {
        hideBlankProgressView(context);
        hideEmptyView(context);
        hideUserView(context);
        hideNoNetworkView(context);
        hideProgressView(context);
    }

    public void hideBlankProgressView(Context context) {
        hideAux(context, TYPE_BLANK_LOADING, true);
    }

    /**
     * Also removes the no-network overlay, so clearing the empty state clears both.
     */
    public void hideEmptyView(Context context) {
        hideNoNetworkView(context);
        hideAux(context, TYPE_EMPTY, true);
    }

    public void hideNoNetworkView(Context context) {
        hideAux(context, TYPE_NO_NETWORK, true);
    }

    /**
     * Stops the dot animation first, then removes the overlay whose type matches progressType, the
     * loading type most recently built by setView. Example: after showProgressView(context,
     * "Saving") progressType is 3, so the blank loading overlay is the one removed.
     */
    public void hideProgressView(Context context) {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        hideAux(context, progressType, true);
    }

    /**
     * User views are removed without the fade.
     */
    public void hideUserView(Context context) {
        hideAux(context, TYPE_USER, false);
    }

    public void hideVideoEmptyView(Context context) {
        hideAux(context, TYPE_VIDEO_EMPTY, true);
    }

    /**
     * Only affects custom loading overlays built after this call.
     */
    public void setProgressLoadingRes(int progressLoadingRes) {
        this.progressLoadingRes = progressLoadingRes;
    }

    /**
     * Adds the blank loading overlay without looking for an existing one and without touching
     * empty states; it is still skipped while the FMActivity needs the flash shown again.
     */
    public void showBlankProgressView(Context context) {
        if (context instanceof FMActivity) {
            FMActivity activity = (FMActivity) context;
            if (activity.needShowFlashAgain()) {
                return;
            }
        }
        View progressView = setView(context, TYPE_BLANK_LOADING, null, 0);
        View parentView = getRootView(context);
        if (!(parentView instanceof ViewGroup)) {
            return;
        }
        if (progressView.getParent() != null) {
            return;
        }
        ((ViewGroup) parentView).addView(progressView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the video empty overlay with the given hint. It hides no other overlay and is never
     * wrapped, since setView ignores isStatusBar for this type.
     */
    public void showVideoEmptyView(Context context, String hint, View.OnClickListener listener) {
        View emptyView = setView(context, TYPE_VIDEO_EMPTY, listener, 0);
        View parentView = getRootView(context);
        if (!(parentView instanceof ViewGroup)) {
            return;
        }
        if (emptyView.getParent() != null) {
            return;
        }
        EmptyMessageView emptyMessageView = (EmptyMessageView) emptyView.findViewById(R.id.aux_empty_view);
        emptyMessageView.setEmptyHint(hint);
        ((ViewGroup) parentView).addView(emptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showEmptyView(Context context, View.OnClickListener listener) {
        showEmptyView(context, listener, true);
    }

    /**
     * Network state decides which overlay appears. When disconnected, the no-network overlay is
     * shown with the same listener and the freshly built empty view is discarded. When connected,
     * any no-network overlay is removed first.
     */
    public void showEmptyView(Context context, View.OnClickListener listener, boolean isStatusBar) {
        View emptyView = setView(context, TYPE_EMPTY, listener, 0, isStatusBar);
        if (!NetWorkUtil.isConnected(context)) {
            showNoNetworkView(context, listener, isStatusBar);
            return;
        } else {
            hideNoNetworkView(context);
        }
        View parentView = getRootView(context);
        if (!(parentView instanceof ViewGroup)) {
            return;
        }
        if (emptyView.getParent() != null) {
            return;
        }
        // The loading overlay and its timer are removed before the empty state is added.
        hideProgressView(context);
        ((ViewGroup) parentView).addView(emptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showEmptyView(Context context, String hint, int img, View.OnClickListener listener) {
        showEmptyView(context, hint, img, listener, true);
    }

    /**
     * Unlike the two-argument form, this skips the connectivity check and always shows the empty
     * overlay. The image and hint are set on its EmptyMessageView, which findViewById still
     * reaches inside the wrapper when isStatusBar is true.
     */
    public void showEmptyView(Context context, String hint, int img, View.OnClickListener listener, boolean isStatusBar) {
        View emptyView = setView(context, TYPE_EMPTY, listener, 0, isStatusBar);
        View parentView = getRootView(context);
        if (!(parentView instanceof ViewGroup)) {
            return;
        }
        if (emptyView.getParent() != null) {
            return;
        }
        hideProgressView(context);
        hideNoNetworkView(context);
        EmptyMessageView emptyMessageView = (EmptyMessageView) emptyView.findViewById(R.id.aux_empty_view);
        emptyMessageView.setRefreshImage(img);
        emptyMessageView.setEmptyHint(hint);
        ((ViewGroup) parentView).addView(emptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showEmptyView(Context context, String hint, View.OnClickListener listener) {
        showEmptyView(context, hint, listener, true);
    }

    /**
     * Same as the image variant but leaves the layout's own image.
     */
    public void showEmptyView(Context context, String hint, View.OnClickListener listener, boolean isStatusBar) {
        View emptyView = setView(context, TYPE_EMPTY, listener, 0, isStatusBar);
        View parentView = getRootView(context);
        if (!(parentView instanceof ViewGroup)) {
            return;
        }
        if (emptyView.getParent() != null) {
            return;
        }
        hideProgressView(context);
        hideNoNetworkView(context);
        EmptyMessageView emptyMessageView = (EmptyMessageView) emptyView.findViewById(R.id.aux_empty_view);
        emptyMessageView.setEmptyHint(hint);
        ((ViewGroup) parentView).addView(emptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showNoNetworkView(Context context, View.OnClickListener listener) {
        showNoNetworkView(context, listener, true);
    }

    /**
     * An existing no-network overlay is only asked to fade out before the new one is added, so
     * both stay attached for up to 300 ms; any loading overlay is hidden too.
     */
    public void showNoNetworkView(Context context, View.OnClickListener listener, boolean isStatusBar) {
        View noNetworkView = setView(context, TYPE_NO_NETWORK, listener, 0, isStatusBar);
        View parentView = getRootView(context);
        if (!(parentView instanceof ViewGroup)) {
            return;
        }
        if (noNetworkView.getParent() != null) {
            return;
        }
        hideNoNetworkView(context);
        hideProgressView(context);
        ((ViewGroup) parentView).addView(noNetworkView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Default loading layout with the standard description; no Timer is started for this type.
     */
    public void showProgressView(Context context) {
        showProgressView(context, TYPE_LOADING, R.layout.progress_view_layout, context.getString(R.string.text_progress_description));
    }

    /**
     * Caller's layout with the standard description; the timer started here overwrites that text
     * with the dot animation after 200 ms.
     */
    public void showProgressView(Context context, int layout) {
        showProgressView(context, TYPE_CUSTOM_LOADING, layout, context.getString(R.string.text_progress_description));
    }

    /**
     * Blank loading overlay with msg as its description.
     */
    public void showProgressView(Context context, String msg) {
        showProgressView(context, TYPE_BLANK_LOADING, 0, msg);
    }

    /**
     * Adds a caller-built view as the TYPE_USER overlay; a view that already has a parent is
     * ignored, and hideUserView removes it.
     */
    public void showUserView(Context context, View userView) {
        View parentView = getRootView(context);
        if (!(parentView instanceof ViewGroup)) {
            return;
        }
        if (userView.getParent() != null) {
            return;
        }
        userView.setTag(TYPE_USER);
        ((ViewGroup) parentView).addView(userView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}

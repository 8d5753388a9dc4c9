/*
 * Shows a tappable thumb button built from a round base image and a hand image, and sends heart
 * images flying from it when it is pressed. A tap pulses the view down from 1.5x size and throws
 * two hearts. A long press grows the view to 1.5x, throws a heart every 50 ms and shakes the hand
 * until the finger lifts. Between presses, a loop wiggles the hand every two seconds. The images
 * start as bundled resources and are replaced once a DownLoadImageTask has reported six file paths
 * through onProgressUpdate and then finished through onPostExecute.
 */
package cn.pelnevik.lib.views.fly;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.pelnevik.lib.common.utils.PixelUtil;
import cn.pelnevik.lib.views.R;
import cn.pelnevik.lib.views.webview.DownLoadImageTask;

import java.util.HashMap;
import java.util.Random;

public class ThumbFlyView extends RelativeLayout implements DownLoadImageTask.DownloadPicInterface {

    private ImageView circleBg;   // 背景
    private ImageView thumbHand;  // 前景-手
    /**
     * Because inflate is called with attachToRoot true, it returns the root, which is this layout
     * itself, so the listeners, scale animations and posted runnables below all act on the whole
     * ThumbFlyView.
     */
    private View view;            // 整个布局
    private Context mContext;

    private Drawable mBaseDrawable;  // 底部底盘背景的drawable对象
    private Drawable mDynamicDrawable;  // 底部手指背景drawable对象

    private static final long HAND_AUTO_SHAKE_INTERVAL = 2000; // 手指自动抖动的时间间隔
    private boolean isFinish = false;  // 控件是否已从窗口移除
    private boolean isLongClick = false; // 是否处于长按状态
    private boolean isClickShakeHand = false; // 是否处于点击手的抖动状态
    private boolean isLongClickShakeHand = false; // 是否处于长按手的抖动状态
    private boolean isAutoShakeStarted = false; // 自动抖动任务是否已开启

    /**
     * Keys 0 to 3 hold the heart drawables that getThumbHeartImageId picks from; they start as
     * resource images and are overwritten by the downloaded ones.
     */
    private HashMap<Integer,Drawable> heartImageList = new HashMap<>();  // 保存心的图片数组(下载到图片时动态替换)
    /**
     * Index-to-path strings: 0 is the base, 1 the hand and 2 to 5 the four hearts.
     */
    private HashMap<Integer,String> thumbImageUrl = new HashMap<>();   // 保存后台下载到的图片
    private DownLoadImageTask mImageTask;

    private IThumbHandClickListener mHandClickListener; // 拇指点击监听器

    /**
     * Both callbacks run before the view starts its own press animation.
     */
    public interface IThumbHandClickListener{
        void onClick();
        void onLongClick();
    }

    public ThumbFlyView(Context context) {
        super(context);
        initView(context);
    }

    public ThumbFlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ThumbFlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化自定义通用组件
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.thumb_fly_layout, this, true);
        circleBg = view.findViewById(R.id.circle_bg);
        thumbHand = view.findViewById(R.id.thumb_hand);


        // Returning true consumes the long press, so no click follows on release; isLongClick then
        // tells onTouchEvent to undo the scale-up.
        view.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                isLongClick = true;
                if (mHandClickListener != null){
                    mHandClickListener.onLongClick();
                }
                onThumbHandLongClick();
                return true;
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag here keeps a later release from running the long-press shrink
                // after a plain tap.
                isLongClick = false;
                if (mHandClickListener != null){
                    mHandClickListener.onClick();
                }

                onThumbHandClick();
            }
        });
        // Must run after circleBg and thumbHand are found, because it ends in showThumbView, which
        // sets their images and starts the auto-shake loop.
        initDefaultDrawable();
    }

    // 根据图片地址抓取图片
    public synchronized void setThumbImageUrl(String urls[]){
        // Each call builds a new task; registering this view routes its progress and completion
        // callbacks to onProgressUpdate and onPostExecute.
        mImageTask = new DownLoadImageTask(getContext());
        mImageTask.setInterface(this);
        mImageTask.execute(urls);
    }

    public void setThumbImageUrl(HashMap<Integer,String> images){
        // Keeps the caller's map itself, so later onProgressUpdate entries are written into that
        // same map.
        this.thumbImageUrl = images;
        loadImageFileToDrawable();
    }

    public void setThumbHandClickListener(IThumbHandClickListener listener){
        this.mHandClickListener = listener;
    }

    // 下载完成后刷新图片
    @Override
    public void onPostExecute(Void result) {
        // Once the view is detached, a finished download no longer touches the drawables.
        if (isFinish) return;
        loadImageFileToDrawable();
    }

    // 下载的图片齐全时 用其替换当前的drawable对象
    private void loadImageFileToDrawable() {
        // Counts entries, not specific keys: after four progress updates, for example, the size is
        // 4, so the current drawables (the defaults at first) are shown again unchanged.
        if (thumbImageUrl.size() < 6){
            showThumbView();  // 后台下载的thumb图片不全
            return;
        }

        // The BitmapDrawable(String) constructor decodes the string as an image file path; keys 0
        // to 5 are expected to be present.
        mBaseDrawable = new BitmapDrawable(thumbImageUrl.get(0));  // 底盘背景
        mDynamicDrawable = new BitmapDrawable(thumbImageUrl.get(1));  // 手的背景图片
        heartImageList.put(0,new BitmapDrawable(thumbImageUrl.get(2)));
        heartImageList.put(1,new BitmapDrawable(thumbImageUrl.get(3)));
        heartImageList.put(2,new BitmapDrawable(thumbImageUrl.get(4)));
        heartImageList.put(3,new BitmapDrawable(thumbImageUrl.get(5)));

        showThumbView();
    }

    // 初始化默认使用的drawable对象
    private void initDefaultDrawable(){
        heartImageList.put(0,mContext.getResources().getDrawable(R.mipmap.ic_thumb_heart_1));
        heartImageList.put(1,mContext.getResources().getDrawable(R.mipmap.ic_thumb_heart_2));
        heartImageList.put(2,mContext.getResources().getDrawable(R.mipmap.ic_thumb_heart_3));
        heartImageList.put(3,mContext.getResources().getDrawable(R.mipmap.ic_thumb_heart_4));

        mBaseDrawable = mContext.getResources().getDrawable(R.mipmap.thumb_bg);
        mDynamicDrawable = mContext.getResources().getDrawable(R.mipmap.thumb_hand);

        // At construction the path map is still empty, so this call only shows the defaults and
        // starts the auto-shake loop.
        loadImageFileToDrawable();
    }

    // 用于展示拇指图片
    private void showThumbView(){
        circleBg.setImageDrawable(mBaseDrawable);
        thumbHand.setImageDrawable(mDynamicDrawable);
        // startAutoShake is guarded by isAutoShakeStarted, so refreshing after a download does not
        // start a second loop.
        startAutoShake();
    }

    //----------------------------------------------------------------点赞手指飞出的动画------------------------------------------------
    // 点击抖动的手指
    private void onThumbHandClick(){
        // While set, the auto-shake loop skips its wiggle; the listener clears it when the 200 ms
        // pulse ends.
        isClickShakeHand = true;
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(view, "ScaleX", 1.5f, 1.0f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(view, "ScaleY", 1.5f, 1.0f);
        AnimatorSet scaleUpAnim = new AnimatorSet();
        scaleUpAnim.playTogether(scaleUpX, scaleUpY);
        scaleUpAnim.setDuration(200);
        // Hearts are launched when the pulse starts rather than when it ends.
        scaleUpAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // 开始自动抛出心形
                startClickThumbFly();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isClickShakeHand = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        scaleUpAnim.start();
    }

    // 开始自动点击抛出心形
    private void startClickThumbFly(){

        // A null drawable means the heart map has no entry for the random index, and then no heart
        // is thrown.
        Drawable heartImageDrawable = getThumbHeartImageId();
        if (heartImageDrawable == null){
            return;
        }
        autoAddHeartView(heartImageDrawable);
        // Each tap queues its own delayed second heart, so rapid taps each add two hearts, 500 ms
        // apart.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                Drawable heartImageDrawable  = getThumbHeartImageId();
                if (heartImageDrawable == null){
                    return;
                }
                autoAddHeartView(heartImageDrawable);
            }
        },500);
    }

    // 长按手指事件
    private void onThumbHandLongClick(){
        // The flag keeps the heart loop and the long-press shake running, and pauses the auto
        // shake, until onCancelHandLongClick's animation ends.
        isLongClickShakeHand = true;
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(view, "ScaleX", 1.0f, 1.5f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(view, "ScaleY", 1.0f, 1.5f);
        AnimatorSet scaleUpAnim = new AnimatorSet();
        scaleUpAnim.playTogether(scaleUpX, scaleUpY);
        // The view grows to 1.5x in 50 ms and stays enlarged until the finger is released.
        scaleUpAnim.setDuration(50);
        scaleUpAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                startLongClickThumbFly();
                startAutoLongShake();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        scaleUpAnim.start();
    }

    // 开始自动长按抛出心形
    private void startLongClickThumbFly(){

        // The runnable reposts itself every 50 ms and stops once the flag is cleared or no
        // drawable is found; a one-second press throws about 20 hearts.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isLongClickShakeHand) return;
                Drawable heartImageDrawable  = getThumbHeartImageId();
                if (heartImageDrawable == null){
                    return;
                }
                autoAddHeartView(heartImageDrawable);
                view.postDelayed(this,50);
            }
        },50);
    }

    // 取消长按时恢复整个view的大小
    private void onCancelHandLongClick(){
        // Reverses the long-press growth, shrinking from 1.5x back to 1.0x in 50 ms.
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(view, "ScaleX", 1.5f, 1.0f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(view, "ScaleY", 1.5f, 1.0f);
        AnimatorSet scaleUpAnim = new AnimatorSet();
        scaleUpAnim.playTogether(scaleUpX, scaleUpY);
        scaleUpAnim.setDuration(50);
        scaleUpAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Because the flag is cleared only when the shrink ends, the heart loop and the
                // long shake may each run once more after release.
                isLongClickShakeHand = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        scaleUpAnim.start();
    }

    // 手释放ACTION_UP 整个view的动画
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A long press has no matching click, so the scale-up is undone here on finger release or cancel.
        if ((event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL)
                && isLongClick){
            onCancelHandLongClick();
            isLongClick = false;
        }
        // The event still goes to the superclass, which detects the click and long click for the
        // listeners set in initView.
        return super.onTouchEvent(event);
    }

    // 开启自动抖动任务
    private void startAutoShake(){
        // At most one auto-shake loop runs per instance.
        if (isAutoShakeStarted) return;
        isAutoShakeStarted = true;

        view.post(new Runnable() {
            @Override
            public void run() {
                if (!isClickShakeHand && !isLongClickShakeHand) {
                    // The pivot is set to the bottom centre so the hand rocks about its base; the
                    // size is read on each run.
                    thumbHand.setPivotX(thumbHand.getWidth() / 2);
                    thumbHand.setPivotY(thumbHand.getHeight());
                    // The keyframes swing the hand to plus and minus 6 degrees, then 4, then 2,
                    // and back to rest within 400 ms.
                    ObjectAnimator translationX = ObjectAnimator.ofFloat(thumbHand, "rotation", 0f, 6f, 0f, -6f, 0f, 4f, 0f, -4f, 0f, 2f, 0f, -2f, 0f);
                    translationX.setDuration(400);
                    translationX.start();
                }
                // The runnable reposts even when the wiggle was skipped, so the two-second rhythm
                // continues through presses.
                view.postDelayed(this, HAND_AUTO_SHAKE_INTERVAL);
            }
        });
    }

    // 开启手指自动长按抖动任务
    private void startAutoLongShake(){

        view.post(new Runnable() {
            @Override
            public void run() {

                // A released long press ends this loop on its next run.
                if (!isLongClickShakeHand) return;
                thumbHand.setPivotX(thumbHand.getWidth() / 2);
                thumbHand.setPivotY(thumbHand.getHeight());
                ObjectAnimator translationX = ObjectAnimator.ofFloat(thumbHand, "rotation", 0f,10f, 0f, -10f,0f,6f,0f,-6f,0f,2f,0f,-2f, 0f);
                translationX.setDuration(400);
                translationX.start();
                // The 200 ms period is half the 400 ms animation, so each new wiggle starts while
                // the previous one is halfway through.
                view.postDelayed(this,200);
            }
        });
    }

    // 随机返回一个心形图片
    private Drawable getThumbHeartImageId() {
        // [0-3]
        int randomNumber = new Random().nextInt(4);
        // nextInt(4) yields 0 to 3, so the result comes from the index branch; it is null if that
        // key is absent.
        return randomNumber > 3 ? heartImageList.get(0) : heartImageList.get(randomNumber);
    }

    private void autoAddHeartView(Drawable drawable){
        // Each heart is a fresh 30 dp square ImageView.
        final ImageView iv = new ImageView(getContext());
        final LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams((int)PixelUtil.dp2px(30, getContext()), (int)PixelUtil.dp2px(30, getContext()));
        iv.setLayoutParams(rl);

        iv.setImageDrawable(drawable);
        // The heart stays hidden until the one-millisecond positioning animation below has placed
        // it.
        iv.setVisibility(GONE); // 利用以下动画完成时 再显示
        // The heart is added to the root view so it can fly outside this view's bounds; each heart
        // is removed again when its flight ends.
        View rootView = getRootView();
        if (rootView instanceof ViewGroup){
            ((ViewGroup)rootView).addView(iv, rl);
        }
        // The heart is placed in root-view coordinates from this view's position in the root. For
        // example X 100 and width 80 give 60 plus -50..169, so 10..229. Y is always 61 to 80 px
        // above the view's top.
        float offsetX = 0, offsetY = 0;
        if (getParent() instanceof View) {
            int[] parentLoc = new int[2];
            int[] rootLoc = new int[2];
            ((View) getParent()).getLocationInWindow(parentLoc);
            rootView.getLocationInWindow(rootLoc);
            offsetX = parentLoc[0] - rootLoc[0];
            offsetY = parentLoc[1] - rootLoc[1];
        }
        final float toX = offsetX + view.getX() - view.getWidth() / 2 + getRandomValue(-50,220);
        final float toY = offsetY + view.getY() + getRandomValue(-80,20);
        // The absolute X and Y properties jump from 0 to the target in 1 ms; when that ends, the
        // heart is shown and its flight starts from that target.
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(iv, "X", 0f,toX);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(iv, "Y", 0f,toY);
        AnimatorSet scaleUpAnim = new AnimatorSet();
        scaleUpAnim.playTogether(scaleUpX, scaleUpY);
        scaleUpAnim.setDuration(1);
        scaleUpAnim.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                iv.setVisibility(VISIBLE);
                playHeartFlyAnim(iv,toX,toY);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        scaleUpAnim.start();
    }

    // 获取一个随机数(范围)
    private int getRandomValue(int min,int max){
        Random random = new Random();
        // max must be positive, or nextInt throws IllegalArgumentException. With a negative min,
        // the modulus exceeds max and changes nothing, so the result is min to min+max-1; for
        // example (-1000, 1000) gives -1000 to -1.
        return random.nextInt(max)%(max-min+1) + min;
    }

    /**
     * 心形图片飞出的动画
     * @param iv 心形图片
     * @param startX 起始X坐标
     * @param startY 起始Y坐标
     */
    private void playHeartFlyAnim(final ImageView iv,final float startX,final float startY){
        // Over 1500 ms, translationX drifts 1 to 1000 px to the left, translationY returns to 0
        // and alpha fades from 1 to 0.5.
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(iv, "translationX", startX,startX + getRandomValue(-1000,1000));
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(iv, "translationY", startY,0f);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(iv,"alpha",1,0.5f);
        AnimatorSet scaleUpAnim = new AnimatorSet();
        scaleUpAnim.playTogether(scaleUpX, scaleUpY,alphaAnim);
        scaleUpAnim.setDuration(1500);
        scaleUpAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Removal happens only on a normal end; onAnimationCancel does nothing.
                View rootView = getRootView();
                if (rootView instanceof ViewGroup){
                     ((ViewGroup) rootView).removeView(iv);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        scaleUpAnim.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 控件移除后不再处理下载回调
        isFinish = true;
    }

    @Override
    public void onProgressUpdate(String... values) {
        if (isFinish) return;
        // values[0] url值  values[1].index
        if (values == null || values.length < 2){
            return;
        }
        // values[1] is parsed as the map key, so a non-numeric index throws NumberFormatException.
        // A repeated index overwrites the earlier path.
        thumbImageUrl.put(Integer.parseInt(values[1]),values[0]);
    }
}

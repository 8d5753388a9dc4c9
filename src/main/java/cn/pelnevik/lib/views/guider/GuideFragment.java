/*
 * Shows one guide page: an image and, on the last page only, a row of buttons inflated into a
 * container. The static factory sets plain fields instead of arguments. initView reads those
 * fields to set the image and to configure the buttons from the positional array. The title is
 * empty, and bindView and the bundle and view-creation overrides add nothing beyond the base
 * class.
 */
package cn.pelnevik.lib.views.guider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnevik.lib.views.R;
import cn.pelnevik.lib.views.fragment.FMFragment;

public class GuideFragment extends FMFragment {

    /**
     * -1 marks "no image"; initView sets a resource only when the value is positive.
     */
    public int imgRes = -1;
    public boolean isLast;
    /**
     * Positional: [0] bottom margin in px, [1] main button background, [2] main click listener,
     * [3] robot button background, [4] robot click listener. Trailing entries may be omitted.
     */
    private Object[] btnObjects;

    public ImageView contentImg;
    public LinearLayout btnContainer;

    /**
     * Varargs means calling it without button arguments still yields an empty array, so the length
     * checks in initView are safe for non-last pages.
     */
    public static GuideFragment newInstance(boolean isLast,int imgRes,Object... btnObjects){
        GuideFragment f = new GuideFragment();
        f.isLast = isLast;
        f.imgRes = imgRes;
        f.btnObjects = btnObjects;
        return f;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.lib_fragment_guide;
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public void handleBundle(Bundle bundle) {
        super.handleBundle(bundle);
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        contentImg = (ImageView) contentView.findViewById(R.id.lib_content_img);
        if (imgRes > 0) {
            contentImg.setImageResource(imgRes);
        }
        if (isLast) {

            btnContainer = (LinearLayout) contentView.findViewById(R.id.lib_btn_container);
            // With a root given, inflate attaches the button layout to btnContainer and returns
            // btnContainer, so the findViewById calls below search the container.
            View guideBtnView = LayoutInflater.from(getContext()).inflate(R.layout.lib_vw_guide_to_main_btn, btnContainer);

            if (btnObjects.length > 0) {
                // The cast requires the container's existing params to be FrameLayout params; when
                // it has none, full-width, wrap-height params are created.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) btnContainer.getLayoutParams();
                if (lp == null) {
                    lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // The value must be a boxed Integer; any other type throws ClassCastException on
                // unboxing. E.g. {48, bg} gives a 48 px bottom margin and sets the main button
                // background.
                lp.setMargins(0, 0, 0, (int) btnObjects[0]);
                btnContainer.setLayoutParams(lp);
            }

            TextView mainBtn = (TextView) guideBtnView.findViewById(R.id.lib_go_main_btn);
            if (btnObjects.length > 1) {
                mainBtn.setBackgroundResource((int) btnObjects[1]);
            }
            if (btnObjects.length > 2) {
                mainBtn.setOnClickListener((View.OnClickListener) btnObjects[2]);
            }


            TextView robotBtn = (TextView) guideBtnView.findViewById(R.id.lib_go_robot_btn);
            // Four or more entries show the robot button with entry [3] as background; with fewer,
            // e.g. {48, bg}, it is hidden entirely.
            if (btnObjects.length > 3) {
                robotBtn.setVisibility(View.VISIBLE);
                robotBtn.setBackgroundResource((int) btnObjects[3]);
            } else {
                robotBtn.setVisibility(View.GONE);
            }
            if (btnObjects.length > 4) {
                robotBtn.setOnClickListener((View.OnClickListener) btnObjects[4]);
            }

        }
    }

    @Override
    public void bindView(View contentView) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater,container,savedInstanceState);
    }

}

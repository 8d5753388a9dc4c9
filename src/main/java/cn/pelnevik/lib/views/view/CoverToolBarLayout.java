/*
 * A title bar built from an inflated layout: a back icon, a title, a background strip (titleBg)
 * and two optional menu icons. The two- and three-argument constructors read XML attributes into
 * fields before initView, and initView then applies them to the inflated children, so the
 * one-argument constructor gets only the field defaults. After construction the public setters
 * change the children directly, and onThemeChange swaps the strip's background and the title
 * colour for day or night mode.
 */
package cn.pelnevik.lib.views.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnevik.lib.views.R;
import cn.pelnevik.lib.common.Interface.ITheme;
import cn.pelnevik.lib.views.utils.ThemeUtil;

public class CoverToolBarLayout extends LinearLayout implements ITheme {
    /**
     * Sentinel for a resource attribute left unset; each resource field below starts at the same
     * value, so initView applies only those the XML supplied.
     */
    private static final int DEFAULT_RES_ID = -1;
    private ImageView imageBack;
    private ImageView imageItemLeft;
    private ImageView imageItemRight;
    private TextView textViewTitle;
    private View view;
    private String title;
    private int toolbarBackgroundRes = -1;
    private int imgMenuItemLeftRes = -1;
    private int imgMenuItemRightRes = -1;
    private int imgMenuItemBackRes = -1;
    /**
     * Opacity for the titleBg strip only, not for the whole bar; 1.0 keeps the strip fully opaque
     * when the attribute is absent.
     */
    private float toolbarBackgroundAlpha = 1.0f;

    private View titleBg;

    public CoverToolBarLayout(Context context) {
        super(context);
        initView(context);
    }

    public CoverToolBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read first because initView consumes the fields they fill.
        initAttr(attrs);
        initView(context);
    }

    public CoverToolBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(attrs);
        initView(context);
    }

    private void initAttr(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CoverToolBarLayout);
        try {
            // getString returns null when the attribute is missing; initView turns that into an
            // empty title, which setMyTitle then ignores.
            title = typedArray.getString(R.styleable.CoverToolBarLayout_cover_toolbar_title);
            // getResourceId yields DEFAULT_RES_ID when the attribute is absent, which is what the
            // checks in initView test for.
            toolbarBackgroundRes = typedArray.getResourceId(R.styleable.CoverToolBarLayout_cover_toolbar_background, DEFAULT_RES_ID);
            imgMenuItemLeftRes = typedArray.getResourceId(R.styleable.CoverToolBarLayout_cover_toolbar_menu_item_left, DEFAULT_RES_ID);
            imgMenuItemRightRes = typedArray.getResourceId(R.styleable.CoverToolBarLayout_cover_toolbar_menu_item_right, DEFAULT_RES_ID);
            imgMenuItemBackRes = typedArray.getResourceId(R.styleable.CoverToolBarLayout_cover_toolbar_menu_item_back, DEFAULT_RES_ID);
            toolbarBackgroundAlpha = typedArray.getFloat(R.styleable.CoverToolBarLayout_cover_toolbar_background_alpha, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycled in finally so the array is released even if one of the reads throws.
            typedArray.recycle();
        }

    }

    private void initView(final Context context) {
        // With attachToRoot true, inflate returns the root passed in, so view is this layout
        // itself and the inflated children become its direct content.
        view = LayoutInflater.from(context).inflate(R.layout.lib_cover_tool_bar_layout, this, true);
        imageBack = (ImageView) view.findViewById(R.id.lib_img_back);
        titleBg = view.findViewById(R.id.lib_title_bg);
        textViewTitle = (TextView) view.findViewById(R.id.lib_textView_myTitle);
        imageItemLeft = view.findViewById(R.id.lib_img_item_left);
        imageItemRight = view.findViewById(R.id.lib_img_item_right);
        // A TextView must be selected for marquee ellipsizing to scroll; under other ellipsize
        // modes this has no visible effect.
        textViewTitle.setSelected(true);
        setMyTitle(TextUtils.isEmpty(title) ? "" : title);
        if (toolbarBackgroundRes != DEFAULT_RES_ID) {
            // This background goes on the whole bar; the titleBg child is drawn on top of it, with
            // the colour and alpha set below.
            setBackgroundResource(toolbarBackgroundRes);
        }
        if (imgMenuItemBackRes != DEFAULT_RES_ID) {
            setNavigationIcon(imgMenuItemBackRes);
        } else {
            // Without a back attribute the day-mode back arrow is used, and onThemeChange does not
            // replace it later.
            imageBack.setImageResource(R.mipmap.ic_back_day);
        }
        // Default back action, which calls onBackPressed only when the construction context is an
        // Activity; with any other context the tap does nothing. setNavigationOnClickListener
        // replaces this listener.
        imageBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    ((Activity) context).onBackPressed();
                }
            }
        });
        // The strip is set to white, then faded by the XML alpha; with alpha 0.0 it is fully
        // transparent and the bar background shows through.
        titleBg.setBackgroundColor(Color.WHITE);
        titleBg.setAlpha(toolbarBackgroundAlpha);
        if (imgMenuItemLeftRes != DEFAULT_RES_ID) {
            setMenuItemLeftImage(imgMenuItemLeftRes);
        }
        if (imgMenuItemRightRes != DEFAULT_RES_ID) {
            setMenuItemRightImage(imgMenuItemRightRes);
        }


    }


    public TextView getTextViewTitle() {
        return textViewTitle;
    }

    /**
     * Returns the inflation result, which is this layout itself.
     */
    public View getView() {
        return view;
    }

    @Override
    public void onThemeChange() {
        // Replaces the white colour from initView with an image; the view alpha set earlier stays,
        // so a faded strip stays faded.
        titleBg.setBackgroundResource(R.mipmap.lib_action_bar_bg);
        // The title colour follows ThemeUtil's night-mode check each time this is called.
        textViewTitle.setTextColor(getContext().getResources().getColor(ThemeUtil.isNightMode(getContext()) ? R.color.b1_night : R.color.b1_day));
    }

    /**
     * 监听返回按钮
     */
    public void setNavigationOnClickListener(View.OnClickListener listener) {
        // Setting a listener also forces the icon visible, undoing an earlier
        // showNavigationIcon(false).
        if (imageBack != null) {
            imageBack.setVisibility(VISIBLE);
            imageBack.setOnClickListener(listener);
        }
    }

    /**
     * 为顶部右侧第一个按钮设置点击事件
     */
    public void setMenuItemLeftClickListener(View.OnClickListener listener) {
        if (imageItemLeft != null) {
            imageItemLeft.setVisibility(VISIBLE);
            imageItemLeft.setOnClickListener(listener);
        }
    }

    /**
     * Setting an image also makes the item visible, which is how the XML menu-item attributes show
     * their icons.
     */
    public void setMenuItemLeftImage(int resId) {
        if (imageItemLeft != null) {
            imageItemLeft.setImageResource(resId);
            imageItemLeft.setVisibility(VISIBLE);
        }
    }

    /**
     * 为顶部右侧第二个按钮设置点击事件
     */
    public void setMenuItemRightClickListener(View.OnClickListener listener) {
        if (imageItemRight != null) {
            imageItemRight.setVisibility(VISIBLE);
            imageItemRight.setOnClickListener(listener);
        }
    }


    /**
     * 设置第二个按钮的图片
     */
    public void setMenuItemRightImage(int logo) {
        if (imageItemRight != null) {
            imageItemRight.setImageResource(logo);
            imageItemRight.setVisibility(VISIBLE);
        }

    }

    /**
     * 设置顶部标题
     */
    public void setMyTitle(String title) {
        // Null or empty text is ignored rather than clearing the title, so an existing title
        // cannot be blanked through this method.
        if (textViewTitle != null && !TextUtils.isEmpty(title)) {
            textViewTitle.setText(title);
        }
    }

    /**
     * 设置返回按钮图标
     */
    public void setNavigationIcon(int redId) {
        if (imageBack != null) {
            imageBack.setImageResource(redId);
            imageBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置返回按钮图标
     */
    public void setNavigationIcon(Drawable drawable) {
        if (imageBack != null) {
            imageBack.setImageDrawable(drawable);
            imageBack.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 显示或隐藏返回按钮
     */
    public void showNavigationIcon(boolean show) {
        if (imageBack != null) {
            // INVISIBLE keeps the icon's space in the row, unlike setRightVisible, which uses
            // GONE.
            imageBack.setVisibility(show ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * 设置标题的点击监听
     */
    public void setOnTitleClickListener(OnClickListener onClickListener) {
        if (textViewTitle != null) {
            textViewTitle.setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置标题文字颜色
     */
    public void setTitleColor(int resId) {
        if (textViewTitle != null) {
            // The argument goes straight to setTextColor, so it is used as a packed ARGB colour,
            // not looked up as a resource.
            textViewTitle.setTextColor(resId);
        }
    }

    /**
     * 设置右侧按钮是否可见
     */
    public void setRightVisible(boolean isVisible) {
        if (imageItemRight != null) {
            // GONE removes the right icon from layout, so its space is freed for neighbouring
            // views.
            imageItemRight.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    public void setTitleBarBackgroundResource(int resId) {
        if (titleBg != null) {
            titleBg.setBackgroundResource(resId);
        }
    }

    public void setTitleAlpha(float alpha) {
        if (textViewTitle != null) {
            textViewTitle.setAlpha(alpha);
        }
    }

    /**
     * Changes only the strip's opacity; the bar background and the title's own alpha are
     * unaffected.
     */
    public void setTitleBarBackgroundAlpha(float alpha) {
        if (titleBg != null) {
            titleBg.setAlpha(alpha);
        }
    }

    public void setTitleBarBackgroundColor(int color) {
        if (titleBg != null) {
            titleBg.setBackgroundColor(color);
        }
    }

}

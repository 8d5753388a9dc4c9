/*
 * Comment bar built from the vw_news_comment layout. updateView binds its views and wires the back
 * and comment-count taps, while setters switch the collect icon and show a formatted comment
 * count.
 */
package cn.zaldavex.back.ui.widget.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.views.comment.BaseCommentBottombar;

import app.cover.util.AppHelper;
import app.ui.popup.comment.CommentCountClickListener;
import app.ui.popup.comment.CommentSendClickListener;

/**
 * 评论框
 */

public class CommentBottombar extends BaseCommentBottombar{
    public ImageView  backButton;
    public ViewGroup commentNumberContainer;

    public CommentBottombar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCollected(boolean collected) {
        mCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(collected ? R.mipmap.ic_detail_comment_collected : R.mipmap.ic_detail_comment_collect, 0, 0, 0);
        // Text is cleared so the control shows only the state icon.
        mCollect.setText("");
    }

    @Override
    public int getResLayoutId() {
        return R.layout.vw_news_comment;
    }

    public void setCommentCount(int count) {
        // Zero or negative counts hide the label and empty it; for example, 12 shows the label
        // with AppHelper's formatting of 12.
        mCommentNumber.setVisibility(count > 0 ? VISIBLE : GONE);
        mCommentNumber.setText(count > 0 ? AppHelper.formatPraiseCount(getContext(), count) : "");
    }

    @Override
    public void updateView() {
        // Fills the inherited view fields, so it must run after the layout is inflated; the
        // setters above depend on mCommentNumber and mCollect found here.
        backButton = findViewById(R.id.comment_bar_back_btn);
        mLeftControl = findViewById(R.id.left_control);
        mCommentNumber = findViewById(R.id.comment_number);
        mCollect = findViewById(R.id.collect);
        mShare = findViewById(R.id.share);
        mContainer = findViewById(R.id.comment_bar_container);
        commentNumberContainer = findViewById(R.id.comment_number_container);

        backButton.setOnClickListener(new CommentSendClickListener(this));
        commentNumberContainer.setOnClickListener(new CommentCountClickListener(this));

    }

    public interface ActionListener extends BaseCommentBottombar.CommentListener {
        void onAction();
    }
}

/*
 * Progress bar that draws a label centered over the bar and the progress percentage near its right
 * edge. Each click toggles a stop flag that starts true, reports it to the PauseListener, then
 * swaps the label between two fixed texts.
 */
package cn.pelnevik.lib.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import cn.pelnevik.lib.views.R;

public class CoverProgressBar extends ProgressBar{

	private Rect mRect;
	private Paint mPaint;
	private String mText = "开始离线";
	private boolean isStop = true;
	private PauseListener mListener;
	public boolean isFinished = false;
	
	public interface PauseListener {
		public void pause(boolean isPause);
	}
	public CoverProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public CoverProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CoverProgressBar(Context context) {
		super(context);
		init();
	}
	
	
	public void init() {
		mPaint = new Paint();
		mPaint.setColor(Color.WHITE);
		setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The listener gets the new state before setIsStop updates the label and redraws.
				isStop = !isStop;
				if (mListener != null) 
					mListener.pause(isStop);
				
				setIsStop(isStop);
			}
		});
	}
	
	@Override
	public synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mRect == null) {
			mRect = new Rect();
		}
		// Both texts are skipped when the label is empty. The label is centered by offsetting its
		// bounds' center, e.g. width 400 and bounds centerX 60 give x = 140.
		if (!TextUtils.isEmpty(mText)) {
			int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.M);
			mPaint.setTextSize(dimensionPixelSize);
			mPaint.getTextBounds(mText, 0, mText.length(), mRect);
			int x = (getWidth() / 2) - mRect.centerX();
			int y = (getHeight() / 2) - mRect.centerY();
			canvas.drawText(mText, x, y, mPaint);
			dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.S);
			mPaint.setTextSize(dimensionPixelSize);
			String percentTxt = getProgress() + "%";
			mPaint.getTextBounds(percentTxt, 0, percentTxt.length(), mRect);
			// Right-aligns the percentage with a dp14 margin from the right edge and centers it
			// vertically the same way.
			canvas.drawText(percentTxt, getWidth() - mRect.right - getResources().getDimensionPixelOffset(R.dimen.dp14), getHeight() / 2 - mRect.centerY(), mPaint);
		}
	}
	
	public void setText(String text) {
		// Takes effect on the next draw, since no invalidate is requested here.
		mText = text;
	}
	
	public void setmListener(PauseListener listener) {
		mListener = listener;
	}
	
	public void setIsFinished(boolean isFinished) {
		this.isFinished = isFinished;
	}
	
	
	public void setIsStop(boolean isStop) {
		this.isStop = isStop;
		mText = this.isStop ? "继续下载" : "暂停下载";
		invalidate();
	}
	
	@Override
	public synchronized void setProgress(int progress) {
		super.setProgress(progress);
	}
}

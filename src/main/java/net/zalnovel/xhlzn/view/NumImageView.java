/*
 * An ImageView that draws a number badge in its top-right corner on top of its image. Counts from
 * 1 to 9 use a round background bitmap, and counts of 10 and up use an oval one. The number is
 * drawn in the theme colour and shown as at most 99. setNum stores the count and invalidates the
 * view, which makes onDraw repaint the badge. A count of zero or less draws only the image.
 */
package net.zalnovel.xhlzn.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import net.zalnovel.xhlzn.R;

public class NumImageView extends ImageView {
	private float radius;
	private float textSize;
	private int num = 0;
	private int paddingRight;
	private int paddingTop;

	/**
	 * Both badge backgrounds are decoded once per instance, the same way in every constructor, and
	 * are drawn at their natural pixel size.
	 */
	Bitmap bitmap_yuan;
	Bitmap bitmap_tuoyuan;

	public NumImageView(Context context) {
		super(context);
		bitmap_yuan = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.icn_yuanxing);// 圆形背景
		bitmap_tuoyuan = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.icn_tuoyuan);// 椭圆背景
	}

	public NumImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		bitmap_yuan = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.icn_yuanxing);// 圆形背景
		bitmap_tuoyuan = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.icn_tuoyuan);// 椭圆背景
	}

	public NumImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		bitmap_yuan = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.icn_yuanxing);// 圆形背景
		bitmap_tuoyuan = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.icn_tuoyuan);// 椭圆背景
	}

	public void setNum(int num) {
		this.num = num;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (num > 0) {
			// getWidth()/6 is integer division before it becomes a float, so a width of 100 gives
			// a radius of 16, not 16.67.
			radius = getWidth() / 6;// 圆半径
			if (num < 10)
				textSize = radius + 5;// 字体大小
			else
				textSize = radius;

			paddingRight = getPaddingRight();
			paddingTop = getPaddingTop();
			Paint paint = new Paint();
			// With width 60 the radius is 10, so the circle starts at x=40 and the oval at x=20,
			// which leaves twice the room for two digits.
			if (num > 9)
				canvas.drawBitmap(bitmap_tuoyuan, getWidth() - radius * 4, 0,
						paint);
			else
				canvas.drawBitmap(bitmap_yuan, getWidth() - radius * 2, 0, paint);

			paint.setAntiAlias(true);// 设置画笔的锯齿效果。
			paint.setColor(getResources().getColor(R.color.zhuti_cheng));// 设置文字颜色
			paint.setTextSize(textSize);
			// Counts above 99 show as 99; for example, 150 is drawn as "99".
			String s = "" + (num >= 99 ? 99 : num);
			// The text is shifted left by a quarter of the text size for one digit and by half for
			// two, so it sits over the badge. Example: width 60, num 5, no padding gives radius
			// 10, text size 15, x=46.25 and baseline y=15.
			if (num < 10)
				canvas.drawText(s, getWidth() - radius - textSize / 4
						- paddingRight / 2, radius + textSize / 3 + paddingTop
						/ 2, paint);
			else
				canvas.drawText(s, getWidth() - radius - textSize / 2
						- paddingRight / 2, radius + textSize / 3 + paddingTop
						/ 2, paint);
		}

	}
}

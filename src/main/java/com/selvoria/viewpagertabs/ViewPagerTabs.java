/*
 * Tab strip bound to a ViewPager. The constructor reads colors, sizes and paddings from the
 * ViewPagerTabs attributes, falling back to dp and sp defaults. setViewPager rebuilds one weighted
 * TextView per page, titled through the adapter's ViewPagerTabProvider, and registers the strip as
 * the pager's listener. onPageSelected recolors the tabs and stores mCurrent, which dispatchDraw
 * reads to draw the underline under that tab.
 */
package com.selvoria.viewpagertabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tab strip for a ViewPager: one tab a page, titled by the adapter's ViewPagerTabProvider.
 * The current page's tab gets textColorCenter and a line of lineColorCenter below it.
 */
public class ViewPagerTabs extends LinearLayout implements ViewPager.OnPageChangeListener {
	private ViewPager mPager;
	/**
	 * Index of the selected tab, written by onPageSelected and read by dispatchDraw.
	 */
	private int mCurrent;
	private int mBackgroundColor;
	private int mBackgroundColorPressed;
	private int mTextColor;
	private int mTextColorCenter;
	private int mLineColorCenter;
	/**
	 * Underline thickness in pixels, measured up from the strip's bottom edge.
	 */
	private int mLineHeight;
	private int mTabPaddingLeft, mTabPaddingTop, mTabPaddingRight, mTabPaddingBottom;
	private float mTextSize;
	private Paint mPaint = new Paint();

	public ViewPagerTabs(Context context, AttributeSet attrs) {
		super(context, attrs);
		// density turns the dp defaults into pixels; at density 2.0 the line defaults to 6px, the
		// side paddings to 16px and the top and bottom to 20px.
		float density = getResources().getDisplayMetrics().density;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerTabs);
		mBackgroundColor = a.getColor(R.styleable.ViewPagerTabs_backgroundColor, 0xff333333);
		mBackgroundColorPressed = a.getColor(R.styleable.ViewPagerTabs_backgroundColorPressed, 0xff666666);
		mTextColor = a.getColor(R.styleable.ViewPagerTabs_textColor, 0xffaaaaaa);
		mTextColorCenter = a.getColor(R.styleable.ViewPagerTabs_textColorCenter, 0xffffffff);
		mLineColorCenter = a.getColor(R.styleable.ViewPagerTabs_lineColorCenter, 0xff33b5e5);
		mLineHeight = a.getDimensionPixelSize(R.styleable.ViewPagerTabs_lineHeight, (int) (3 * density));
		mTabPaddingLeft = a.getDimensionPixelSize(R.styleable.ViewPagerTabs_tabPaddingLeft, (int) (8 * density));
		mTabPaddingTop = a.getDimensionPixelSize(R.styleable.ViewPagerTabs_tabPaddingTop, (int) (10 * density));
		mTabPaddingRight = a.getDimensionPixelSize(R.styleable.ViewPagerTabs_tabPaddingRight, (int) (8 * density));
		mTabPaddingBottom = a.getDimensionPixelSize(R.styleable.ViewPagerTabs_tabPaddingBottom, (int) (10 * density));
		// The 14sp default is already in pixels here, which is why the tabs set it with
		// COMPLEX_UNIT_PX rather than scaling it again.
		mTextSize = a.getDimension(R.styleable.ViewPagerTabs_textSize, 14 * getResources().getDisplayMetrics().scaledDensity);
		a.recycle();
		// mPaint only ever draws the underline, so its color is set once here.
		mPaint.setColor(mLineColorCenter);
		setOrientation(HORIZONTAL);
		setBackgroundColor(mBackgroundColor);
	}

	public void setViewPager(ViewPager pager) {
		mPager = pager;
		// setOnPageChangeListener replaces any listener set before, so this strip is the pager's
		// only listener.
		mPager.setOnPageChangeListener(this);
		// Tabs from an earlier call are dropped, so calling this again for a new adapter does not
		// double the strip.
		removeAllViews();
		// The pager's adapter must already be set and must implement ViewPagerTabProvider, or this
		// cast throws ClassCastException.
		ViewPagerTabProvider provider = (ViewPagerTabProvider) pager.getAdapter();
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(provider.getTitle(i));
			tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
			tab.setPadding(mTabPaddingLeft, mTabPaddingTop, mTabPaddingRight, mTabPaddingBottom);
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			tab.setEllipsize(TextUtils.TruncateAt.END);
			// Each tab gets its own drawable, because one drawable shared between views would
			// share its pressed state.
			StateListDrawable background = new StateListDrawable();
			background.addState(new int[] { android.R.attr.state_pressed }, new ColorDrawable(mBackgroundColorPressed));
			// The empty state set matches any state, and StateListDrawable takes the first match,
			// so it must follow the pressed entry.
			background.addState(new int[0], new ColorDrawable(mBackgroundColor));
			tab.setBackgroundDrawable(background);
			// position is copied into a final local so each listener keeps its own index instead
			// of the loop variable.
			final int position = i;
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mPager.setCurrentItem(position);
				}
			});
			// Width 0 with weight 1 shares the strip's width equally; two tabs on a 400px strip
			// get 200px each.
			addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		// The current page is applied right away; without this the tabs keep their TextView
		// default color and mCurrent stays 0 until the first page change.
		onPageSelected(mPager.getCurrentItem());
	}

	@Override
	public void onPageSelected(int position) {
		// invalidate below makes dispatchDraw run again, so the underline moves to the new tab.
		mCurrent = position;
		for (int i = 0; i < getChildCount(); i++) {
			((TextView) getChildAt(i)).setTextColor(i == position ? mTextColorCenter : mTextColor);
		}
		invalidate();
	}

	/**
	 * Scroll progress is ignored, so the underline jumps on selection rather than following the
	 * finger.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageScrollStateChanged(int state) {}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// The children are drawn first, so the underline paints over the bottom of the tabs.
		super.dispatchDraw(canvas);
		// getChildAt returns null for an index with no tab, such as before setViewPager has added
		// any.
		View tab = getChildAt(mCurrent);
		if (tab != null) {
			// The rectangle spans the selected tab's left and right edges and the bottom
			// mLineHeight pixels of the strip; with a tab at 200 to 400 and 6px on a 120px strip,
			// it fills x 200 to 400, y 114 to 120.
			canvas.drawRect(tab.getLeft(), getHeight() - mLineHeight, tab.getRight(), getHeight(), mPaint);
		}
	}
}

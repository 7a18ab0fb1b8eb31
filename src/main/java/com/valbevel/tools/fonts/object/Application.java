/*
 * Holds an entry's name, package string, boolean state and icon, fitting the icon to a requested
 * width and height once, at construction.
 */
package com.valbevel.tools.fonts.object;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class Application {

	String mName;
	String mPackage;
	boolean mState;
	Drawable mDrawable;

	public Application(String name, String mpackage, boolean state,
			Drawable drawable, int width, int height) {
		mName = name;
		mPackage = mpackage;
		mState = state;
		// Width and height are used only here and are not stored, so the kept drawable is already
		// resized.
		mDrawable = checkSize(drawable, width, height);
	}
	public String getName() {
		return mName;
	}
	public void setName(String name) {
		this.mName = name;
	}
	public String getPackage() {
		return mPackage;
	}
	public void setPackage(String mpackage) {
		this.mPackage = mpackage;
	}
	public boolean isState() {
		return mState;
	}
	public void setState(boolean state) {
		this.mState = state;
	}
	public Drawable getDrawable() {
		return mDrawable;
	}
	private Drawable checkSize(Drawable drawable, int width, int height) {
		// State-list drawables pass through unchanged; any other drawable is cast to
		// BitmapDrawable. For example, a 96x96 bitmap requested at 48x48 is rescaled without
		// filtering, while an exact 48x48 bitmap keeps the original drawable.
		if (!(drawable instanceof StateListDrawable)) {
			Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
			if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
				Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height,
						false);
				drawable = new BitmapDrawable(scaledBitmap);
			}
		}
		return drawable;

	}
}

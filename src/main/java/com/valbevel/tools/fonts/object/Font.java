/*
 * Holds one font's name, author, license, link and typeface path as given to the constructor, with
 * getters and no setters. FontAdapter and the preview read these values.
 */
package com.valbevel.tools.fonts.object;

public class Font {

	String mName;
	String mAuthor;
	String mLicense;
	String mLink;
	/**
	 * Asset path passed to Typeface.createFromAsset, except for the Help row's "1".
	 */
	String mTypeface;

	public Font(String name, String author, String license, String link,
			String typeface) {
		mName = name;
		mAuthor = author;
		mLicense = license;
		mLink = link;
		mTypeface = typeface;
	}
	public String getName() {
		return mName;
	}
	public String getAuthor() {
		return mAuthor;
	}
	public String getLicense() {
		return mLicense;
	}
	public String getLink() {
		return mLink;
	}
	/**
	 * The asset path of the font file, or "1" for the Help row.
	 */
	public String getTypeface() {
		return mTypeface;
	}
}

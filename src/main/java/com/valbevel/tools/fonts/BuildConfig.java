package com.valbevel.tools.fonts;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}

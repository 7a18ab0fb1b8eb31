/*
 * Decides once per installed versionCode whether a changelog is due, and shows it. isChangelog
 * compares the app's versionCode with the one kept in the private "changelog" preferences, then
 * stores the new one. The activity shows the "text" extra of its intent and closes from its
 * button, so a caller checks isChangelog before starting it.
 */
package com.selvoria.library;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selvoria.header.R;

/**
 * Shows the "text" extra once for each version of the app.
 */
public class LChangelog extends Activity {
	private static final String PREFS = "changelog";
	private static final String KEY_VERSION = "versionCode";

	/**
	 * True on the first call for the app's current versionCode, which it then keeps; false after.
	 */
	public static boolean isChangelog(Context context) {
		int version;
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// If the package can't be looked up, no changelog is shown and nothing is stored, so a
			// later call tries again.
			return false;
		}
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		// With nothing stored yet, the default -1 differs from the versionCode unless that is -1,
		// so the first call after install returns true.
		if (prefs.getInt(KEY_VERSION, -1) == version) {
			return false;
		}
		// commit writes before returning, so a second call right after reads the new value and
		// returns false; e.g. versionCode 2 over a stored 1 gives true, then false.
		prefs.edit().putInt(KEY_VERSION, version).commit();
		return true;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.changelog);

		((TextView) findViewById(R.id.textview1)).setText(getIntent().getStringExtra("text"));
		findViewById(R.id.imageButton1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}

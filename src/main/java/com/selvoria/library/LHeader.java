/*
 * Fills the shared header and opens a credits dialog from it. setupHeader sets the icon and name,
 * shows either the progress bar or the info button in the flipper, and hooks the info button to
 * showCredits. showCredits builds a fresh dialog on each tap, labels it with the app name and
 * versionName, and sends its rate button to the store page for this package.
 */
package com.selvoria.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.selvoria.header.R;

/**
 * Fills the header of a layout that includes layout head: the app's icon and name, then either a
 * progress bar or the info button that opens the credits dialog.
 */
public class LHeader {

	public static void setupHeader(final Activity activity, final Context context, boolean bProgress) {
		((ImageView) activity.findViewById(R.id.imageViewHIcon)).setImageResource(R.drawable.ic_launcher);
		((TextView) activity.findViewById(R.id.textViewHName)).setText(R.string.app_name);

		ViewFlipper flipper = (ViewFlipper) activity.findViewById(R.id.viewFlipperProgress);
		View info = activity.findViewById(R.id.ImageButtonInfo);
		// indexOfChild finds the chosen view among the flipper's children, so both views must be
		// direct children of the flipper. The click listener is set either way but only reachable
		// while the button is shown.
		flipper.setDisplayedChild(flipper.indexOfChild(bProgress ? activity.findViewById(R.id.progressBar1) : info));

		info.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCredits(activity, context);
			}
		});
	}

	/**
	 * A new Dialog is built on every tap and is not kept, so nothing carries over between
	 * openings.
	 */
	private static void showCredits(Activity activity, final Context context) {
		Dialog dialog = new Dialog(activity);
		dialog.setTitle(R.string.app_name);
		dialog.setContentView(R.layout.dialog_credits);

		// Stays empty if the lookup fails, so the credits then read the app name and a trailing
		// space; with versionName "1.0" they read the name, a space and "1.0".
		String version = "";
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		((TextView) dialog.findViewById(R.id.credits_credits)).setText(context.getString(R.string.app_name) + " " + version);

		dialog.findViewById(R.id.creditsImageButtonRate).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				// The market scheme with this package's id opens its store page in whatever app
				// handles it.
				i.setData(Uri.parse("market://details?id=" + context.getPackageName()));
				try {
					context.startActivity(i);
				} catch (ActivityNotFoundException e) {
					// startActivity throws when no activity resolves the intent; the toast
					// replaces the crash.
					Toast.makeText(context, "No app can open the store", Toast.LENGTH_SHORT).show();
				}
			}
		});
		dialog.show();
	}
}

/*
 * Robolectric tests of the main screen: its header, tabs, font and app lists, help routes, credits
 * dialog, changelog, ad slot and startup font copy. The static helpers here are shared with the
 * other test classes. They launch through the launch intent, fake-install packages, find a pager
 * page's list, read texts, and compare copied fonts with the assets. FontsActivity keeps
 * mViewPager and its adapters in static fields, so every launch overwrites what the helpers read.
 */
package com.valbevel.tools.fonts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.selvoria.library.LChangelog;
import com.selvoria.viewpagertabs.ViewPagerTabs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FontsActivityTest {

	/** Starts the app as the launcher does. */
	static FontsActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		// Taking the manifest's launch intent also checks that FontsActivity is the launcher
		// activity.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(FontsActivity.class.getName(), launch.getComponent().getClassName());
		// setup drives the activity through create, start, resume and visible, so the screen is
		// laid out when this returns.
		return Robolectric.buildActivity(FontsActivity.class, launch).setup().get();
	}

	static void install(String packageName, int iconSize) {
		// A minimal PackageInfo is enough for package lookups to find the app once the shadow
		// package manager has it.
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		// The icon is a blank square iconSize pixels wide, so a test can tell an installed app's
		// icon from the fallback by its size and source.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon(packageName,
				new BitmapDrawable(Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)));
	}

	/** The list of the main pager's page that shows the given adapter. */
	static ListView list(Adapter adapter) {
		for (int i = 0; i < FontsActivity.mViewPager.getChildCount(); i++) {
			// Each page is a ViewGroup whose first child is the ListView; another page structure
			// makes this cast fail.
			ListView list = (ListView) ((ViewGroup) FontsActivity.mViewPager.getChildAt(i)).getChildAt(0);
			if (list.getAdapter() == adapter) {
				return list;
			}
		}
		// Reached when no instantiated page shows that adapter.
		throw new AssertionError("no page shows " + adapter);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static byte[] bytes(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The bytes go through the activity's own copyFile, so both sides of the comparison pass
		// through the same copy routine.
		FontsActivity.copyFile(in, out);
		in.close();
		return out.toByteArray();
	}

	/** Each font of assets/fonts stands byte for byte in the folder of external storage. */
	static void assertCopied(Context context, String folder) throws Exception {
		String[] fonts = context.getAssets().list("fonts");
		// Exactly three font files are expected, matching the three font rows after the Help row.
		assertEquals(3, fonts.length);
		for (String font : fonts) {
			File copy = new File(Environment.getExternalStorageDirectory() + folder, font);
			// The file name is the assertion message, so a mismatch says which font differs.
			assertArrayEquals(font, bytes(context.getAssets().open("fonts/" + font)), Files.readAllBytes(copy.toPath()));
		}
	}

	@Test
	public void startShowsHeaderTabsAndFontsPage() {
		FontsActivity activity = launch();
		assertEquals("Fonts", text(activity.getWindow().getDecorView(), R.id.textViewHName));
		ViewPagerTabs tabs = (ViewPagerTabs) activity.findViewById(R.id.tabs);
		// One tab per page: Fonts and Apps.
		assertEquals(2, tabs.getChildCount());
		assertEquals("Fonts", ((TextView) tabs.getChildAt(0)).getText());
		assertEquals("Apps", ((TextView) tabs.getChildAt(1)).getText());
		assertEquals(0, FontsActivity.mViewPager.getCurrentItem());
	}

	@Test
	public void fontsPageShowsHelpRowThenEachFontInItsTypeface() {
		FontsActivity activity = launch();
		ListView list = list(FontsActivity.mAdapterFonts);
		// Four rows: the Help row and three fonts.
		assertEquals(4, list.getCount());
		// A null convertView makes getView inflate a fresh row, so nothing from an earlier bind
		// shows.
		View help = list.getAdapter().getView(0, null, list);
		assertEquals(activity.getString(R.string.help), text(help, R.id.demo));
		String[] fonts = activity.getResources().getStringArray(R.array.fonts);
		for (int i = 1; i < 4; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(fonts[i * 5], text(row, R.id.name));
			assertEquals(fonts[i * 5 + 1], text(row, R.id.author));
			assertEquals(fonts[i * 5 + 2], text(row, R.id.license));
			assertEquals(activity.getString(R.string.demo), text(row, R.id.demo));
			assertEquals("fonts/" + fonts[i * 5] + ".ttf", shadowOf(((TextView) row.findViewById(R.id.demo)).getTypeface()).getFontDescription().getFamilyName());
		}
	}

	@Test
	public void appsPageShowsEachAppAndWhetherItIsInstalled() {
		install("com.picsart.studio", 96);
		FontsActivity activity = launch();
		ListView list = list(FontsActivity.mAdapterApplications);
		// The applications array is read in pairs of name and package, with the first pair left
		// out. Row i uses entries i*2+2 and i*2+3, so 10 entries give 4 rows.
		String[] apps = activity.getResources().getStringArray(R.array.applications);
		assertEquals(apps.length / 2 - 1, list.getCount());
		for (int i = 0; i < list.getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			boolean installed = apps[i * 2 + 3].equals("com.picsart.studio");
			assertEquals(apps[i * 2 + 2], text(row, R.id.textViewAppName));
			assertEquals(apps[i * 2 + 3], text(row, R.id.textViewAppPackage));
			assertEquals(installed ? "installed" : "not installed", text(row, R.id.textViewAppState));
			Bitmap icon = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.imageViewAppIcon)).getDrawable()).getBitmap();
			// The installed app's 96px icon is scaled to the launcher icon's size.
			assertEquals(FontsActivity.mIconWidth, icon.getWidth());
			// Only rows for apps that are not installed show the ic_empty drawable.
			assertEquals(!installed, shadowOf(icon).getCreatedFromResId() == R.drawable.ic_empty);
		}
	}

	@Test
	public void helpFromMenuAndFromHelpRowShowsAppsPage() {
		FontsActivity activity = launch();
		// The help menu item is handled, moves the pager to the Apps page and shows the prompt
		// toast.
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.help)));
		assertEquals(1, FontsActivity.mViewPager.getCurrentItem());
		assertEquals("Select one of these!", ShadowToast.getTextOfLatestToast());

		// Going back to page 0 and clearing toasts makes the second half prove the Help row tap on
		// its own.
		FontsActivity.mViewPager.setCurrentItem(0);
		ShadowToast.reset();
		shadowOf(list(FontsActivity.mAdapterFonts)).performItemClick(0);
		assertEquals(1, FontsActivity.mViewPager.getCurrentItem());
		assertEquals("Select one of these!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tappingATabShowsItsPageAndSwipingMovesTheMark() {
		launch();
		ViewPager pager = FontsActivity.mViewPager;
		ViewPagerTabs tabs = (ViewPagerTabs) ((Activity) pager.getContext()).findViewById(R.id.tabs);
		TextView fonts = (TextView) tabs.getChildAt(0), apps = (TextView) tabs.getChildAt(1);
		// 0xffffffff and 0xffaaaaaa are the ViewPagerTabs defaults for textColorCenter and
		// textColor, which these checks expect for the selected and other tab.
		assertEquals(0xffffffff, fonts.getCurrentTextColor());
		apps.performClick();
		assertEquals(1, pager.getCurrentItem());
		assertEquals(0xffffffff, apps.getCurrentTextColor());
		assertEquals(0xffaaaaaa, fonts.getCurrentTextColor());

		pager.beginFakeDrag();
		// Dragging right by 80% of the width goes back from page 1 to page 0, and onPageSelected
		// recolors the tabs.
		pager.fakeDragBy(pager.getWidth() * 0.8f);
		pager.endFakeDrag();
		assertEquals(0, pager.getCurrentItem());
		assertEquals(0xffffffff, fonts.getCurrentTextColor());
		assertEquals(0xffaaaaaa, apps.getCurrentTextColor());
	}

	@Test
	public void headerShowsAppAndInfoOpensCreditsWithRateLink() {
		FontsActivity activity = launch();
		ViewFlipper flipper = (ViewFlipper) activity.findViewById(R.id.viewFlipperProgress);
		View info = activity.findViewById(R.id.ImageButtonInfo);
		// The info button is the flipper's shown child, so the header was set up without the
		// progress bar.
		assertSame(info, flipper.getCurrentView());
		assertEquals(R.drawable.ic_launcher, shadowOf(((ImageView) activity.findViewById(R.id.imageViewHIcon)).getDrawable()).getCreatedFromResId());

		info.performClick();
		Dialog credits = ShadowDialog.getLatestDialog();
		assertTrue(credits.isShowing());
		// The credits line is the app name, a space and the versionName.
		assertEquals("Fonts 1.0", text(credits.getWindow().getDecorView(), R.id.credits_credits));
		shadowOf(activity).clearNextStartedActivities();
		credits.findViewById(R.id.creditsImageButtonRate).performClick();
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.valbevel.tools.fonts", rate.getDataString());
		// With checkActivities on, startActivity throws ActivityNotFoundException when nothing
		// resolves the intent, so the second tap reaches the toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		credits.findViewById(R.id.creditsImageButtonRate).performClick();
		assertEquals("No app can open the store", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void changelogShowsOncePerVersion() {
		FontsActivity first = launch();
		// The first launch finds no stored versionCode, so it starts LChangelog.
		Intent changelog = shadowOf(first).getNextStartedActivity();
		assertEquals(LChangelog.class.getName(), changelog.getComponent().getClassName());
		assertTrue(changelog.getStringExtra("text").contains("MontserratAlternates"));

		LChangelog screen = Robolectric.buildActivity(LChangelog.class, changelog).setup().get();
		assertEquals(changelog.getStringExtra("text"), text(screen.getWindow().getDecorView(), R.id.textview1));
		screen.findViewById(R.id.imageButton1).performClick();
		assertTrue(screen.isFinishing());

		// A second launch finds the same versionCode stored and starts nothing.
		assertNull(shadowOf(launch()).getNextStartedActivity());

		// Raising versionCode to 2 makes the stored value stale: the next call returns true and
		// stores 2, the one after returns false.
		shadowOf(first.getPackageManager()).getInternalMutablePackageInfo(first.getPackageName()).versionCode = 2;
		assertTrue(LChangelog.isChangelog(first));
		assertFalse(LChangelog.isChangelog(first));
	}

	@Test
	public void adSlotIsGoneWhenWallpaperAppIsInstalled() {
		FontsActivity without = launch();
		assertNotNull(without.findViewById(R.id.adView));

		install("com.selvoria.daynightlivewallpaper", 48);
		FontsActivity with = launch();
		// Once that package is installed, the ad include and its view are gone from the layout
		// while the pager is still set up.
		assertNull(with.findViewById(R.id.includeAd));
		assertNull(with.findViewById(R.id.adView));
		assertNotNull(((ViewPager) with.findViewById(R.id.pager)).getAdapter());
	}

	@Test
	public void startCopiesFontsToPhotoEditor() throws Exception {
		// Launching alone copies every bundled font to that folder in external storage.
		assertCopied(launch(), "/PhotoEditor/fonts");
	}
}

/*
 * Robolectric tests of the help screen, opened the way a user does: by tapping an app's row on the
 * Apps page. openHelp finds the row by package and builds the HelpActivity from the started
 * intent. onPage matches a tab's title against the first TextView of each pager page and returns
 * that page's first view of a type. The tests check the header, one page and image per step, the
 * store link and the copy buttons.
 */
package com.valbevel.tools.fonts;

import static com.valbevel.tools.fonts.FontsActivityTest.assertCopied;
import static com.valbevel.tools.fonts.FontsActivityTest.install;
import static com.valbevel.tools.fonts.FontsActivityTest.launch;
import static com.valbevel.tools.fonts.FontsActivityTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvoria.viewpagertabs.ViewPagerTabs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

	/** Taps the app's row on the Apps page and opens the HelpActivity that it starts. */
	static HelpActivity openHelp(String packageName) {
		FontsActivity activity = launch();
		// Clearing drops the changelog intent from launch, so the next read is the one from the
		// row tap.
		shadowOf(activity).clearNextStartedActivities();
		for (int i = 0; i < FontsActivity.mAdapterApplications.getCount(); i++) {
			// When no row has that package nothing is clicked, the read below is null, and the
			// next line throws NullPointerException.
			if (FontsActivity.mAdapterApplications.getItem(i).getPackage().equals(packageName)) {
				shadowOf(list(FontsActivity.mAdapterApplications)).performItemClick(i);
			}
		}
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
	}

	/** The first view of the given class on the page that shows the step of the given tab. */
	static <T extends View> T onPage(HelpActivity help, int tab, Class<T> type) {
		String text = ((TextView) ((ViewGroup) help.findViewById(R.id.tabs)).getChildAt(tab)).getText().toString();
		ViewPager pager = HelpActivity.mViewPager;
		for (int i = 0; i < pager.getChildCount(); i++) {
			// A page's step views sit two levels down: the first child of the pager child, then
			// its first child.
			ViewGroup page = (ViewGroup) ((ViewGroup) ((ViewGroup) pager.getChildAt(i)).getChildAt(0)).getChildAt(0);
			// The pager's children need not be in page order, so the page is found by its title
			// rather than by index.
			if (((TextView) page.getChildAt(0)).getText().toString().equals(text)) {
				for (int j = 0; j < page.getChildCount(); j++) {
					if (type.isInstance(page.getChildAt(j))) {
						return type.cast(page.getChildAt(j));
					}
				}
				// null means the page exists but has no view of that type, as on a step without a
				// button.
				return null;
			}
		}
		// Reached when the page for that tab has not been instantiated by the pager.
		throw new AssertionError("no page shows " + text);
	}

	@Test
	public void helpScreenShowsAppAndOnePagePerStep() {
		HelpActivity help = openHelp("com.p1.chompsms");
		assertEquals("chomp SMS", ((TextView) help.findViewById(R.id.textViewHeadName)).getText());
		assertEquals(R.drawable.ic_empty, shadowOf(((ImageView) help.findViewById(R.id.imageViewHeadIcon)).getDrawable()).getCreatedFromResId());
		ViewPagerTabs tabs = (ViewPagerTabs) help.findViewById(R.id.tabs);
		assertEquals(5, tabs.getChildCount());
		int[] images = { R.drawable.chompsms_01, R.drawable.chompsms_02, R.drawable.chompsms_03, R.drawable.chompsms_04, R.drawable.chompsms_05 };
		for (int i = 0; i < 5; i++) {
			String step = ((TextView) tabs.getChildAt(i)).getText().toString();
			// Each tab title starts with its step number and a dot, e.g. "3."; the two-character
			// check only holds for steps 1 to 9.
			assertEquals((i + 1) + ".", step.substring(0, 2));
			tabs.getChildAt(i).performClick();
			assertEquals(i, HelpActivity.mViewPager.getCurrentItem());
			ImageView image = onPage(help, i, ImageView.class);
			assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
		}

		install("com.pansi.msg", 48);
		help = openHelp("com.pansi.msg");
		// -1 means the drawable did not come from a resource, so the installed app's own icon
		// replaced ic_empty.
		assertEquals(-1, shadowOf(((ImageView) help.findViewById(R.id.imageViewHeadIcon)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void tappingHeaderOpensStorePage() {
		HelpActivity help = openHelp("com.jb.gosms");
		help.findViewById(R.id.help_head).performClick();
		Intent store = shadowOf(help).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.jb.gosms", store.getDataString());
		// With checkActivities on, the header tap finds no handler, so it must fall back to the
		// toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		help.findViewById(R.id.help_head).performClick();
		assertEquals("No app can open the store", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void copyButtonsCopyFontsOrOpenExtractFonts() throws Exception {
		// Each pair is a package and the folder in external storage that its copy button fills.
		String[][] copies = { { "com.picsart.studio", "/PicsArt/Fonts" }, { "com.redphx.simpletext", "/Simple Text/fonts" },
				{ "com.iudesk.android.photo.editor", "/PhotoEditor/fonts" } };
		for (String[] copy : copies) {
			HelpActivity help = openHelp(copy[0]);
			// Old files are deleted first so assertCopied proves this click wrote them; listFiles
			// returns null when the folder is missing.
			File[] started = new File(Environment.getExternalStorageDirectory() + copy[1]).listFiles();
			for (int i = 0; started != null && i < started.length; i++) {
				started[i].delete();
			}
			// Reset so the "Done!" toast must come from this click.
			ShadowToast.reset();
			onPage(help, 0, Button.class).performClick();
			assertCopied(help, copy[1]);
			assertEquals("Done!", ShadowToast.getTextOfLatestToast());
		}

		HelpActivity extract = openHelp("com.extract.fonts");
		onPage(extract, 0, Button.class).performClick();
		// For this package the first step's button opens its store page instead of copying.
		assertEquals("market://details?id=com.extract.fonts", shadowOf(extract).getNextStartedActivity().getDataString());
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		onPage(extract, 0, Button.class).performClick();
		assertEquals("No app can open the store", ShadowToast.getTextOfLatestToast());

		HelpActivity launcher = openHelp("com.gau.go.launcherex");
		// This app's first step has an image but no button.
		assertNull(onPage(launcher, 0, Button.class));
		assertNotNull(onPage(launcher, 0, ImageView.class));
	}
}

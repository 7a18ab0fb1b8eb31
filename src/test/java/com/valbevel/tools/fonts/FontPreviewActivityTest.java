/*
 * Robolectric test that taps each font row on the main list and checks the preview it starts. The
 * preview should show the font's name, author, license and demo text in the font loaded from its
 * asset, and its link should start an ACTION_VIEW intent with the same string. The test uses
 * launch, list and text from FontsActivityTest.
 */
package com.valbevel.tools.fonts;

import static com.valbevel.tools.fonts.FontsActivityTest.launch;
import static com.valbevel.tools.fonts.FontsActivityTest.list;
import static com.valbevel.tools.fonts.FontsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontPreviewActivityTest {

	@Test
	public void tappingAFontRowPreviewsItAndItsLinkOpens() {
		FontsActivity activity = launch();
		// The fonts array holds five entries per row: entry i*5 is the name, then the author,
		// license and link. Row 2 uses entries 10 to 13, and group 0 goes with the Help row.
		String[] fonts = activity.getResources().getStringArray(R.array.fonts);
		// Row 0 is the Help row, which opens no preview, so only rows 1 to 3 are tapped.
		for (int i = 1; i < 4; i++) {
			// Clearing first makes the next read return this tap's intent, not the changelog
			// started at launch or the previous round's intent.
			shadowOf(activity).clearNextStartedActivities();
			shadowOf(list(FontsActivity.mAdapterFonts)).performItemClick(i);
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(FontPreviewActivity.class.getName(), intent.getComponent().getClassName());

			FontPreviewActivity preview = Robolectric.buildActivity(FontPreviewActivity.class, intent).setup().get();
			View screen = preview.getWindow().getDecorView();
			assertEquals(fonts[i * 5], text(screen, R.id.name));
			assertEquals(fonts[i * 5 + 1], text(screen, R.id.author));
			assertEquals(fonts[i * 5 + 2], text(screen, R.id.license));
			assertEquals(preview.getString(R.string.demo), text(screen, R.id.demo));
			// Under Robolectric a typeface made from an asset reports the asset path as its family
			// name, so this checks which file was loaded.
			assertEquals("fonts/" + fonts[i * 5] + ".ttf", shadowOf(((TextView) screen.findViewById(R.id.demo)).getTypeface()).getFontDescription().getFamilyName());

			TextView link = (TextView) screen.findViewById(R.id.textView5);
			assertEquals(fonts[i * 5 + 3], link.getText().toString());
			link.performClick();
			Intent browse = shadowOf(preview).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, browse.getAction());
			assertEquals(fonts[i * 5 + 3], browse.getDataString());
		}
	}
}

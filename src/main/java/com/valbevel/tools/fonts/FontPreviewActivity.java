/*
 * Previews one font from the five extras of its starting intent. The typeface is loaded from the
 * asset path in "typeface" and applied to the name and the demo string; author, license and link
 * are shown as text. Tapping the link sends an ACTION_VIEW intent whose data is the link string.
 */
package com.valbevel.tools.fonts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class FontPreviewActivity extends Activity {
	/**
	 * Kept in a field so the click listener can read it after onCreate returns.
	 */
	String mLink;

	@Override
	public void onCreate(Bundle b){
		super.onCreate(b);
		setContentView(R.layout.font_preview);

		// Expects the five extras that ViewPagerAdapter's mFontClick puts.
		Bundle extras = getIntent().getExtras();
		mLink = extras.getString("link");
		// The font file is read from assets on every creation of this activity; FontAdapter's
		// cache is not shared here.
		Typeface tf = Typeface.createFromAsset(getAssets(), extras.getString("typeface"));

		TextView name = (TextView) findViewById(R.id.name);
		name.setText(extras.getString("name"));
		name.setTypeface(tf);

		TextView demo = (TextView) findViewById(R.id.demo);
		demo.setText(R.string.demo);
		demo.setTypeface(tf);

		((TextView) findViewById(R.id.author)).setText(extras.getString("author"));
		((TextView) findViewById(R.id.license)).setText(extras.getString("license"));

		// textView5 is the view that shows the link and takes the tap.
		TextView link = (TextView) findViewById(R.id.textView5);
		link.setText(mLink);
		link.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				// The link is parsed unchanged, so the started intent's data string equals the
				// "link" extra.
				i.setData(Uri.parse(mLink));
				startActivity(i);
			}
		});
	}
}

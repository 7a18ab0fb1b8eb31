/*
 * Shows a help pager for one app, named by the "name" and "package" intent extras, with tabs and a
 * header holding that app's name and icon. Tapping the header opens the package's store page.
 */
package com.valbevel.tools.fonts;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valbevel.tools.fonts.adapter.ViewPagerAdapterHelp;
import com.selvoria.viewpagertabs.ViewPagerTabs;

import java.util.List;

public class HelpActivity extends Activity {
	public static ViewPager mViewPager;
	Context mContext;
	String mPackage;
	String mName;
	
	@Override
	public void onCreate(Bundle b){
		super.onCreate(b);
		setContentView(R.layout.help_pager);
		
		mContext = this;

		// The starting intent must carry extras; the "package" value feeds both the pager adapter
		// and the header icon lookup.
		Bundle extras = getIntent().getExtras();
		mName = extras.getString("name");
		mPackage = extras.getString("package");
		Log.d("selvoria", "package: "+mPackage);
		
		mViewPager = (ViewPager) findViewById(R.id.pager);
		mViewPager.setAdapter(new ViewPagerAdapterHelp(this, mPackage));
		
		ViewPagerTabs tabs = (ViewPagerTabs) findViewById(R.id.tabs);
		tabs.setViewPager(mViewPager);
		
		setHeader();
	}
	
	/**
	 * Uses ic_empty when no installed app matches mPackage case-insensitively; with several
	 * matches, the last one's icon is used.
	 */
	private void setHeader(){
		Drawable icon = getResources().getDrawable(R.drawable.ic_empty);
		PackageManager pm = getPackageManager();
		List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
		for (ApplicationInfo packageInfo : packages) {
			if(packageInfo.packageName.equalsIgnoreCase(mPackage)){
				icon = pm.getApplicationIcon(packageInfo);
			}
		}
		
		TextView tvH = (TextView) findViewById(R.id.textViewHeadName);
		tvH.setText(mName);
		
		ImageView ivH = (ImageView) findViewById(R.id.imageViewHeadIcon);
		ivH.setImageDrawable(icon);

		LinearLayout ll = (LinearLayout) findViewById(R.id.help_head);
		ll.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Builds a market: URI from the package; if no installed app can handle it,
				// ActivityNotFoundException is caught and a toast is shown instead.
				String url = "market://details?id="+mPackage;
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				try {
					startActivity(i);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(mContext, "No app can open the store", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}

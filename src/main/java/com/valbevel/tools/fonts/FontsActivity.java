/*
 * Builds the main screen: it picks a layout depending on whether one specific other package is
 * installed, may launch a changelog activity, attaches a tabbed pager, then fills two adapters
 * from string-array resources, one with fonts and one with apps marked as installed or not. The
 * lists, adapters, pager and icon size live in static fields so other classes can reach them once
 * onCreate has run, and each onCreate reassigns them. Last, it copies every font asset to a folder
 * on external storage through copyAssets, which streams each file with copyFile.
 */
package com.valbevel.tools.fonts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.valbevel.tools.fonts.adapter.ApplicationAdapter;
import com.valbevel.tools.fonts.adapter.FontAdapter;
import com.valbevel.tools.fonts.adapter.ViewPagerAdapter;
import com.valbevel.tools.fonts.object.Application;
import com.valbevel.tools.fonts.object.Font;
import com.selvoria.library.LChangelog;
import com.selvoria.library.LHeader;
import com.selvoria.viewpagertabs.ViewPagerTabs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FontsActivity extends Activity {
	/**
	 * Set in onCreate and used for the help toast, so onOptionsItemSelected relies on onCreate
	 * having run first.
	 */
	private static Context mContext;
	public static ArrayList<Font> mFonts = new ArrayList<Font>();
	public static FontAdapter mAdapterFonts;
	public static ArrayList<Application> mApplications = new ArrayList<Application>();
	public static ApplicationAdapter mAdapterApplications;
	public static int mCurrentPositionFonts;
	public static int mCurrentPositionApplications;
	/**
	 * Intrinsic size of the launcher icon, read in onCreate and handed to every Application entry.
	 */
	public static int mIconWidth, mIconHeight;
	public static ViewPager mViewPager;

	@Override
	public void onCreate(Bundle b){
		super.onCreate(b);
		mContext = this;
		
		try { // if this package is installed, drop the layout's last child view
			ApplicationInfo app = getPackageManager().getApplicationInfo("com.selvoria.daynightlivewallpaper", 0);
			Log.d("beewhale", "exists: "+app.packageName);
			RelativeLayout rl = (RelativeLayout) getLayoutInflater().inflate(R.layout.main, null);
			// Removes whichever child comes last in the inflated root, so the order of children in
			// the main layout decides what disappears.
			rl.removeViewAt(rl.getChildCount()-1);
			setContentView(rl);
		} catch (PackageManager.NameNotFoundException e) {
			setContentView(R.layout.main);
		}

		// Only when the library reports a changelog is due; the message goes in the "text" extra
		// and the activity opens with the changelog enter animation.
		if(LChangelog.isChangelog(this)){
			Intent i = new Intent(this, LChangelog.class);
			Bundle extras = new Bundle();
			extras.putString("text", "\n\n(New) Description how to get the fonts to your PC or Mac"
							+"\n\n(New) Several ways to help"
							+"\n\n(New) Fonts:"+
							"\n\n - FingerPaint"+
							"\n - ShareTech"+
							"\n - MontserratAlternates");
			i.putExtras(extras);
			startActivity(i);
			overridePendingTransition(R.anim.changelog, 0);
		}
		
		mViewPager = (ViewPager) findViewById(R.id.pager);
		mViewPager.setAdapter(new ViewPagerAdapter(this));
		
		ViewPagerTabs tabs = (ViewPagerTabs) findViewById(R.id.tabs);
		tabs.setViewPager(mViewPager);
		
		LHeader.setupHeader(this, this, false);
		
		Drawable icon = getResources().getDrawable(R.drawable.ic_launcher);
		mIconWidth = icon.getIntrinsicWidth();
	    mIconHeight = icon.getIntrinsicHeight();
		
		mFonts = new ArrayList<Font>();
		mAdapterFonts = new FontAdapter(this, R.layout.row_font, mFonts);
		// Row 0 of the font list is a placeholder Font with empty fields and "1" in the last slot,
		// added before any real font.
		mAdapterFonts.add(new Font("", "", "", "", "1"));
		
		Resources res = getResources();
		
		String[] fonts = res.getStringArray(R.array.fonts);
		String fontlist = "";
		// Reads records of five strings starting at index 5, so the first record is skipped;
		// fields 0 to 3 fill the Font and the asset path comes from field 0. For example, a
		// 15-entry array yields fonts from indexes 5 and 10, the first with path "fonts/" +
		// fonts[5] + ".ttf".
		for(int i=5; i<fonts.length; i+=5){
			mAdapterFonts.add(new Font(fonts[i], fonts[i+1], fonts[i+2], fonts[i+3], "fonts/"+fonts[i]+".ttf"));
			fontlist += fonts[i]+", ";
		}
		
		Log.d("selvoria", fonts.length/5+": "+fontlist);
		
		String[] applications = res.getStringArray(R.array.applications);
		PackageManager pm = getPackageManager();
		List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
		mApplications = new ArrayList<Application>();
		mAdapterApplications = new ApplicationAdapter(this, R.layout.row_application, mApplications);
		// Reads name/package pairs starting at index 2, so the first pair is skipped. Each package
		// is compared case-insensitively with every installed app, and a match replaces the
		// ic_empty placeholder with that app's icon; if several match, the last one wins.
		for(int i=2; i<applications.length; i+=2){
			boolean bInstalled = false;
			Drawable appIcon = getResources().getDrawable(R.drawable.ic_empty);
			for (ApplicationInfo packageInfo : packages) {
				if(packageInfo.packageName.equalsIgnoreCase(applications[i+1])){
					bInstalled = true;
					appIcon = pm.getApplicationIcon(packageInfo);
				}
			}
			mAdapterApplications.add(new Application(applications[i], applications[i+1], bInstalled, appIcon, mIconWidth, mIconHeight));
		}
		
		// 3 selects the "/PhotoEditor/fonts" folder.
		copyAssets(this, 3);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean b;
		// The help item moves the pager to page index 1 and shows a toast; other items go to the
		// default handling, whose result is returned.
		switch (item.getItemId()) {
		case  R.id.help:
			mViewPager.setCurrentItem(1);
			Toast.makeText(mContext, "Select one of these!", Toast.LENGTH_SHORT).show();
			b = true;
			break;

		default:
			b = super.onOptionsItemSelected(item);
			break;
		}
		return b;
	}
	
	/**
	 * Maps iFolder 1, 2 or 3 to a folder under external storage, and any other value falls back to
	 * "/Fonts/fonts". The folder is created if missing, then each file listed under the "fonts"
	 * asset directory is written there under the same name, replacing any file already present.
	 */
	public static void copyAssets(Context context, int iFolder) {
	    String sFolder = "/Fonts/fonts";
		switch(iFolder){
		case 1:
			sFolder = "/PicsArt/Fonts";
			break;
		case 2:
			sFolder = "/Simple Text/fonts";
			break;
		case 3:
			sFolder = "/PhotoEditor/fonts";
			break;
		}
	    
	    File file = new File(Environment.getExternalStorageDirectory() + sFolder);
	    if (!file.exists()) {
	    	file.mkdirs();
	    }
	    
	    AssetManager assetManager = context.getAssets();
	    String[] files = null;
	    try {
	        files = assetManager.list("fonts");
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	    
	    for(String filename : files) {
	        InputStream in = null;
	        OutputStream out = null;
	        try {
	            in = assetManager.open("fonts/" + filename);
	            out = new FileOutputStream(Environment.getExternalStorageDirectory() + sFolder + "/" + filename);
	            copyFile(in, out);
	            in.close();
	            in = null;
	            out.flush();
	            out.close();
	            out = null;
	        } catch(Exception e) {   
	            e.printStackTrace();
	        } finally {
	            try {
	                if (in != null) in.close();
	                if (out != null) out.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }       
	    }
	}
	
	/**
	 * Copies in 1024-byte chunks, writing only as many bytes as each read returned, until read
	 * gives -1 at end of stream. It neither flushes nor closes either stream; that stays the
	 * caller's job.
	 */
	public static void copyFile(InputStream in, OutputStream out) throws IOException {
	    byte[] buffer = new byte[1024];
	    int read;
	    while((read = in.read(buffer)) != -1) {
	      out.write(buffer, 0, read);
	    }
	}
}

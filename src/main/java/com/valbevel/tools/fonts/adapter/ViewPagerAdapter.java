/*
 * Builds a two-page pager in code. Page 0 lists fonts from FontsActivity.mAdapterFonts and page 1
 * lists apps from FontsActivity.mAdapterApplications, both read from static fields of that
 * activity. instantiateItem wraps a ListView in a RelativeLayout, adds it to the pager and returns
 * that same layout as the page key, which lets isViewFromObject compare by identity and
 * destroyItem remove the key directly. Tapping a font opens the preview screen with the font's
 * details as extras, and tapping an app opens the help screen with the app's name and package.
 */
package com.valbevel.tools.fonts.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.valbevel.tools.fonts.FontPreviewActivity;
import com.valbevel.tools.fonts.FontsActivity;
import com.valbevel.tools.fonts.HelpActivity;
import com.selvoria.viewpagertabs.ViewPagerTabProvider;

public class ViewPagerAdapter extends PagerAdapter implements ViewPagerTabProvider {

    /**
     * Tab labels in page order. The length fixes getCount at 2, and the branches in
     * instantiateItem treat index 0 as fonts and index 1 as apps.
     */
    private String[] mTitles = { "Fonts", "Apps"};
    protected transient Activity mContext;

    public ViewPagerAdapter(Activity context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public Object instantiateItem(View collection, int position) {
        // Inside onItemClick the position parameter shadows the page position and holds the tapped
        // row, which is the index into the fonts adapter.
        AdapterView.OnItemClickListener mFontClick = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A typeface of "1" marks the placeholder entry that points to the apps page
                if(!FontsActivity.mAdapterFonts.getItem(position).getTypeface().equalsIgnoreCase("1")) {
                    // The five font fields go out as string extras keyed name, author, license,
                    // link and typeface, so the preview activity has to read these same keys.
                    Intent myIntent = new Intent(mContext, FontPreviewActivity.class);

                    Bundle mData = new Bundle();
                    mData.putString("name", FontsActivity.mAdapterFonts.getItem(position).getName());
                    mData.putString("author", FontsActivity.mAdapterFonts.getItem(position).getAuthor());
                    mData.putString("license", FontsActivity.mAdapterFonts.getItem(position).getLicense());
                    mData.putString("link", FontsActivity.mAdapterFonts.getItem(position).getLink());
                    mData.putString("typeface", FontsActivity.mAdapterFonts.getItem(position).getTypeface());

                    myIntent.putExtras(mData);

                    mContext.startActivity(myIntent);
                } else {
                    // Page 1 is the apps list, matching the order in mTitles.
                    FontsActivity.mViewPager.setCurrentItem(1);
                    Toast.makeText(mContext,"Select one of these!",Toast.LENGTH_SHORT).show();
                }

            }
        };

        AdapterView.OnItemClickListener mAppClick = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sends the tapped app's name and package as extras keyed name and package.
                Intent myIntent = new Intent(mContext, HelpActivity.class);

                Bundle mData = new Bundle();
                mData.putString("name", FontsActivity.mAdapterApplications.getItem(position).getName());
                mData.putString("package", FontsActivity.mAdapterApplications.getItem(position).getPackage());

                myIntent.putExtras(mData);

                mContext.startActivity(myIntent);
            }
        };

        RelativeLayout layout = new RelativeLayout(mContext);

        ListView listview = new ListView(mContext);
        listview.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT));

        // Any other position would leave the ListView with no adapter or listener, but getCount
        // keeps positions to 0 and 1.
        if(position == 0) {
            listview.setAdapter(FontsActivity.mAdapterFonts);
            listview.setOnItemClickListener(mFontClick);
        } else if(position == 1) {
            listview.setAdapter(FontsActivity.mAdapterApplications);
            listview.setOnItemClickListener(mAppClick);
        }

        listview.setPadding(0,5,0,0);

        layout.addView(listview);

        ((ViewPager) collection).addView(layout, 0);

        // The layout is both the page added to the pager at index 0 and the key returned, so
        // isViewFromObject matches it by reference.
        return layout;
    }

    @Override
    public void destroyItem(View collection, int position, Object view) {
        ((ViewPager) collection).removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void finishUpdate(View container) {}

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {}

    @Override
    public Parcelable saveState() {
        // Returning null means the adapter keeps no state across recreation, and restoreState
        // ignores whatever it is given.
        return null;
    }

    @Override
    public void startUpdate(View container) {}

    public String getTitle(int position) {
        // Out-of-range positions give an empty label instead of throwing; with two titles,
        // getTitle(2) returns "".
        return position >= 0 && position < getCount() ? mTitles[position] : "";
    }
}

/*
 * Builds a help pager for one target package. The constructor picks that package's instruction
 * steps, one page per step, and instantiateItem lays out each page as text, an optional copy
 * button and a screenshot chosen by package and position. The package is matched in separate
 * if-else chains for steps, screenshots, button visibility and button action, so a package added
 * to one chain must be added to the others, or its pages lose their image or button. The static
 * mShowButton is reset and set during each instantiateItem call and is shared by every instance.
 * The copy button either copies assets through FontsActivity.copyAssets or opens a store page,
 * then shows a toast.
 */
package com.valbevel.tools.fonts.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.valbevel.tools.fonts.FontsActivity;
import com.valbevel.tools.fonts.R;
import com.selvoria.viewpagertabs.ViewPagerTabProvider;

import java.util.ArrayList;

public class ViewPagerAdapterHelp extends PagerAdapter implements ViewPagerTabProvider {
    /**
     * Holds one step text per page; getCount, instantiateItem and getTitle all read it, so its
     * size is the page count.
     */
    private ArrayList<String> mTitles = new ArrayList<String>();
    protected transient Activity mContext;
    private String mPackageName;
    /**
     * Static, so one value is shared by all instances and all pages. instantiateItem clears it
     * first, sets it only for the four packages that get a copy button, then reads it before
     * adding the button.
     */
    public static boolean mShowButton = false;

    /**
     * packageName must not be null, because equalsIgnoreCase is called on it first. Matching
     * ignores case, and a package that matches no branch leaves mTitles empty, so getCount is 0
     * and the pager shows no pages.
     */
    public ViewPagerAdapterHelp(Activity context, String packageName) {
        mContext = context;
        mPackageName = packageName;

        // Each branch fixes the step count for its package; the screenshot switch in
        // instantiateItem for the same package has one case per step, for example three steps and
        // cases 0 to 2 here.
        if(mPackageName.equalsIgnoreCase("com.gau.go.launcherex")) {
            mTitles.add("1. Open context menu on home screen and select 'Preferences'.");
            mTitles.add("2. Select 'Visual Settings'.");
            mTitles.add("3. Select 'Swipe to page \"Font\". Select 'Scan Font', wait. Select 'Select font' and choose your font.");
        } else if(mPackageName.equalsIgnoreCase("com.jb.gosms")) {
            mTitles.add("1. Open context menu in GO SMS Pro and select 'Settings'.");
            mTitles.add("2. Choose 'Advanced' tab and select 'Appaearance Settings'.");
            mTitles.add("3. Select 'Scan font packages'.");
            mTitles.add("4. Select 'Conv. List customization', 'Conversation customization' and/or 'Popup window customization' and choose fonts there. The fonts are shown to you, not to message receivers.");
        } else if(mPackageName.equalsIgnoreCase("com.jb.gokeyboard")) {
            mTitles.add("1. Open GO Keyboard settings, scroll down and select 'Advanced Setting'.");
            mTitles.add("2. Scroll down and select 'Font settings'.");
            mTitles.add("3. Select 'Scan fonts', wait. Select 'Select fonts' and choose your font. The fonts are shown only to you, there is no effect on other applications.");
        } else if(mPackageName.equalsIgnoreCase("com.handcent.nextsms")) {
            mTitles.add("1. Open context menu in Handcent SMS and select 'Settings'.");
            mTitles.add("2. Select 'Custom Style'.");
            mTitles.add("3. Select 'Scan external font packages'.");
            mTitles.add("4. Select 'Conversation list settings' and/or 'Bubble settings' and choose fonts there. The fonts are shown to you, not to message receivers.");
        } else if(mPackageName.equalsIgnoreCase("com.p1.chompsms")) {
            mTitles.add("1. Open context menu in Chomp and select 'Settings'.");
            mTitles.add("2. Select 'Customize Look'.");
            mTitles.add("3. Select 'Custom Font Packs'.");
            mTitles.add("4. Select 'Custom Font Packs'. Wait.");
            mTitles.add("5. Go back to 'Customize Look' and select 'Conversation List' and/or 'Conversation' and choose fonts there. The fonts are shown to you, not to message receivers.");
        } else if(mPackageName.equalsIgnoreCase("com.pansi.msg")){
            mTitles.add("1. Open context menu in Pansi SMS and select 'Settings'.");
            mTitles.add("2. Choose 'Advanced' tab and select 'Customization settings'.");
            mTitles.add("3. Select 'Scan font package'.");
            mTitles.add("4. Select 'Message list' or 'Conversation appearance' and choose fonts there. The fonts are shown to you, not to message receivers.");
        } else if (mPackageName.equalsIgnoreCase("com.picsart.studio")) {
            // One-step packages get a single page whose text points at the copy button that
            // instantiateItem adds for them.
            mTitles.add("Press the button below. Thats all! \nGo and use the fonts for your text in PicsArt.\n");
        } else if (mPackageName.equalsIgnoreCase("com.redphx.simpletext")) {
            mTitles.add("Press the button below. Thats all! \nGo and use the fonts for your Simple Text.\n");
        } else if (mPackageName.equalsIgnoreCase("kenyu73.bannerwidget")) {
            mTitles.add("1. Open context menu in Banner app and select 'fonts'.");
            mTitles.add("2. After scanning the fonts choose your font.");
        } else if (mPackageName.equalsIgnoreCase("com.iudesk.android.photo.editor")) {
            mTitles.add("Press the button below. Thats all! \nGo and use the fonts for your text in Photo Editor.\n");
        } else if (mPackageName.equalsIgnoreCase("com.extract.fonts")) {
            // This package's button opens a store page instead of copying fonts.
            mTitles.add("Use the third party App \"Extract Fonts\" to extract all the fonts on your device to your SD Card.\n\nButton to Google Play:");
        } else if(mPackageName.equalsIgnoreCase("")) {
            mTitles.add("");
        }
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public Object instantiateItem(View collection, int position) {
        // Cleared before building each page, so a true value left by another page or another
        // instance does not carry over to a package without a button.
        mShowButton = false;

        RelativeLayout layout = new RelativeLayout(mContext);

        // Nesting is layout, then scrollview, then linearLayout, so long text together with a tall
        // image can scroll inside one page.
        ScrollView scrollview = new ScrollView(mContext);
        scrollview.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        TextView textview = new TextView(mContext);
        textview.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        textview.setGravity(Gravity.CENTER);
        textview.setPadding(10, 10, 10, 0);
        // The pager passes positions below getCount, so this lookup stays inside mTitles.
        textview.setText(mTitles.get(position));

        ImageView imageview = new ImageView(mContext);

        // The button is built for every page but added to the layout only when mShowButton is true
        // further down.
        Button mCopyButton = new Button(mContext);
        mCopyButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        mCopyButton.setGravity(Gravity.CENTER);
        mCopyButton.setText("Copy fonts");

        // Each copying package passes its own mode number to copyAssets. This list must stay in
        // step with the branches below that set mShowButton, otherwise a button appears that does
        // nothing except show the toast.
        mCopyButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads mPackageName at tap time, which is the value fixed in the constructor, so
                // every page of one adapter runs the same action.
                if(mPackageName.equalsIgnoreCase("com.picsart.studio")) {
                    FontsActivity.copyAssets(mContext, 1);
                } else if (mPackageName.equalsIgnoreCase("com.redphx.simpletext")) {
                    FontsActivity.copyAssets(mContext, 2);
                } else if (mPackageName.equalsIgnoreCase("com.iudesk.android.photo.editor")) {
                    FontsActivity.copyAssets(mContext, 3);
                } else if(mPackageName.equalsIgnoreCase("com.extract.fonts")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The market scheme needs an app on the device that handles it. If none
                    // resolves the intent, the user is told so instead of "Done!".
                    intent.setData(Uri.parse("market://details?id=com.extract.fonts"));
                    try {
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mContext, "No app can open the store", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Reached after a copyAssets call and after the store intent starts; only the
                // caught ActivityNotFoundException returns before this toast.
                Toast.makeText(mContext,"Done!",Toast.LENGTH_SHORT).show();
            }

        });

        // Screenshots are chosen by position, and a position with no matching case leaves the
        // ImageView without a drawable.
        if(mPackageName.equalsIgnoreCase("com.gau.go.launcherex")) {
            switch (position) {
                case 0:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.golauncherex_01));
                    break;
                case 1:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.golauncherex_02));
                    break;
                case 2:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.golauncherex_03));
                    break;
            }
        } else if(mPackageName.equalsIgnoreCase("com.jb.gosms")) {
            switch (position) {
                case 0:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.gosmspro_01));
                    break;
                case 1:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.gosmspro_02));
                    break;
                case 2:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.gosmspro_03));
                    break;
                case 3:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.gosmspro_04));
                    break;
            }
        } else if(mPackageName.equalsIgnoreCase("com.jb.gokeyboard")) {
            switch (position) {
                case 0:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.gokeyboard_01));
                    break;
                case 1:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.gokeyboard_02));
                    break;
                case 2:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.gokeyboard_03));
                    break;
            }
        } else if(mPackageName.equalsIgnoreCase("com.handcent.nextsms")) {
            switch (position) {
                case 0:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.handcentsms_01));
                    break;
                case 1:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.handcentsms_02));
                    break;
                case 2:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.handcentsms_03));
                    break;
                case 3:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.handcentsms_04));
                    break;
            }
        } else if(mPackageName.equalsIgnoreCase("com.p1.chompsms")) {
            // Five steps in the constructor, so the cases run from 0 to 4.
            switch (position) {
                case 0:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.chompsms_01));
                    break;
                case 1:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.chompsms_02));
                    break;
                case 2:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.chompsms_03));
                    break;
                case 3:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.chompsms_04));
                    break;
                case 4:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.chompsms_05));
                    break;
            }
        } else if(mPackageName.equalsIgnoreCase("com.pansi.msg")) {
            switch (position) {
                case 0:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pansisms_01));
                    break;
                case 1:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pansisms_02));
                    break;
                case 2:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pansisms_03));
                    break;
                case 3:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pansisms_04));
                    break;
            }
        } else if(mPackageName.equalsIgnoreCase("com.picsart.studio")) {
            // Only this package and the three below set mShowButton, so only their pages show the copy
            // button. The button label depends on the package.
            mShowButton = true;
            // The label overrides the default "Copy fonts" text set above, so each copying package
            // shows its own wording.
            mCopyButton.setText("Copy fonts to PicsArt");

            switch (position) {
                case 0:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.picsart_01));
                    break;
            }
        } else if(mPackageName.equalsIgnoreCase("com.redphx.simpletext")) {
            mShowButton = true;
            mCopyButton.setText("Copy fonts to Simple Text");

            switch (position) {
                case 0:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.simpletext_01));
                    break;
            }
        } else if(mPackageName.equalsIgnoreCase("kenyu73.bannerwidget")) {
            switch (position) {
                case 0:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.banner_01));
                    break;
                case 1:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.banner_02));
                    break;
            }
        } else if(mPackageName.equalsIgnoreCase("com.iudesk.android.photo.editor")) {
            mShowButton = true;
            mCopyButton.setText("Copy fonts to Photo Editor");

            switch (position) {
                case 0:
                    imageview.setImageDrawable(mContext.getResources().getDrawable(R.drawable.photoeditor_01));
                    break;
            }
        } else if(mPackageName.equalsIgnoreCase("com.extract.fonts")) {
            // The button is shown here even though its action opens the store rather than copying.
            mShowButton = true;
            mCopyButton.setText("Extract Fonts (Google Play)");

            switch (position) {
                case 0:
                    // This page has no screenshot; GONE hides the image view and gives it no space
                    // in the layout.
                    imageview.setVisibility(View.GONE);
                    break;
            }
        }

        // These settings apply to every image view, including ones with no drawable;
        // adjustViewBounds keeps the drawable's aspect ratio when its bounds are resized.
        imageview.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        imageview.setAdjustViewBounds(true);

        // Children are added as text, then button, then image, which is their top-to-bottom order
        // in the vertical LinearLayout, centred by its gravity.
        scrollview.addView(linearLayout);
        linearLayout.addView(textview);
        // mShowButton is read only after this call's branches have set it, so the decision follows
        // this adapter's package.
        if(mShowButton) {
            linearLayout.addView(mCopyButton);
        }
        linearLayout.addView(imageview);

        layout.addView(scrollview);

        ((ViewPager) collection).addView(layout, 0);

        // The returned layout is also the page key, so isViewFromObject compares by identity and
        // destroyItem removes this same view from the pager.
        return layout;
    }

    @Override
    public void destroyItem(View collection, int position, Object view) {
        ((ViewPager) collection).removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds only because instantiateItem returns the very view it added to the pager.
        return view == object;
    }

    @Override
    public void finishUpdate(View container) {}

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {}

    @Override
    public Parcelable saveState() {
        // No state is saved, so pages are rebuilt from the constructor's list whenever the pager
        // needs them again.
        return null;
    }

    @Override
    public void startUpdate(View container) {}

    public String getTitle(int position) {
        // Returns the full step text for a position, or "" when the position is outside the list,
        // for example position 4 for a three-step package.
        return position >= 0 && position < getCount() ? mTitles.get(position) : "";
    }
}

/*
 * Binds Font objects to rows of the layout passed to the constructor. getView reuses recycled rows
 * and fills the name, demo, author and license views. Typefaces are loaded from assets through a
 * per-adapter map keyed by asset path. The Help row, whose typeface is "1", takes the default
 * typeface and the help text.
 */
package com.valbevel.tools.fonts.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valbevel.tools.fonts.R;
import com.valbevel.tools.fonts.object.Font;

import java.util.HashMap;
import java.util.List;

/**
 * A row per font: its name and the demo string in the font's own typeface, then author and
 * license. The row whose typeface is "1" is the Help row and shows the help text instead.
 */
public class FontAdapter extends ArrayAdapter<Font> {
	private int mResource;
	/** Each font file is read once, not on every bind of its row. */
	private HashMap<String, Typeface> mTypefaces = new HashMap<String, Typeface>();

	public FontAdapter(Context context, int resource, List<Font> objects) {
		super(context, resource, objects);
		mResource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = LayoutInflater.from(getContext()).inflate(mResource, parent, false);
		}
		Font font = getItem(position);
		TextView name = (TextView) v.findViewById(R.id.name);
		TextView demo = (TextView) v.findViewById(R.id.demo);
		TextView author = (TextView) v.findViewById(R.id.author);
		TextView license = (TextView) v.findViewById(R.id.license);

		// DEFAULT is assigned on every bind, so a recycled row that showed a font goes back to the
		// plain face when it becomes the Help row.
		Typeface tf = Typeface.DEFAULT;
		// getTypeface must not be null, or this call throws NullPointerException.
		if (font.getTypeface().equalsIgnoreCase("1")) {
			demo.setText(R.string.help);
		} else {
			// The map is keyed by asset path, e.g. "fonts/<name>.ttf": the first bind of a font
			// reads the file and later binds reuse it. The map grows by one entry per distinct
			// path and lives as long as the adapter.
			tf = mTypefaces.get(font.getTypeface());
			if (tf == null) {
				tf = Typeface.createFromAsset(getContext().getAssets(), font.getTypeface());
				mTypefaces.put(font.getTypeface(), tf);
			}
			demo.setText(R.string.demo);
		}
		name.setText(font.getName());
		// The name is drawn in the same face as the demo, so each row shows its font twice.
		name.setTypeface(tf);
		demo.setTypeface(tf);
		author.setText(font.getAuthor());
		license.setText(font.getLicense());
		return v;
	}
}

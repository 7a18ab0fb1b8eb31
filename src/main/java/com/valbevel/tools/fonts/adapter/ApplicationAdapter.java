/*
 * Binds a list of Application objects to rows of the layout passed to the constructor. getView
 * inflates a row only when none is recycled, then fills all four views from the item at that
 * position, turning its state flag into "installed" or "not installed".
 */
package com.valbevel.tools.fonts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbevel.tools.fonts.R;
import com.valbevel.tools.fonts.object.Application;

import java.util.List;

/**
 * A row per app: its icon, name, package and whether it is installed.
 */
public class ApplicationAdapter extends ArrayAdapter<Application> {
	/**
	 * The row layout id, kept because inflation happens here rather than in ArrayAdapter.
	 */
	private int mResource;

	public ApplicationAdapter(Context context, int resource, List<Application> objects) {
		super(context, resource, objects);
		mResource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// A recycled row keeps its old content, so every view is set below on each bind.
		if (v == null) {
			v = LayoutInflater.from(getContext()).inflate(mResource, parent, false);
		}
		// app is never checked for null, so the list must hold no null items.
		Application app = getItem(position);
		((ImageView) v.findViewById(R.id.imageViewAppIcon)).setImageDrawable(app.getDrawable());
		((TextView) v.findViewById(R.id.textViewAppName)).setText(app.getName());
		((TextView) v.findViewById(R.id.textViewAppPackage)).setText(app.getPackage());
		((TextView) v.findViewById(R.id.textViewAppState)).setText(app.isState() ? "installed" : "not installed");
		return v;
	}
}

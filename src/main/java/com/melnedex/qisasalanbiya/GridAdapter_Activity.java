/*
 * Binds a list of picture-and-caption items to grid tiles. A tile view is inflated only when the
 * grid offers no recycled one, and each tile is filled from the item at its position. The tile
 * height is kept in the adapter: setItemHeight stores it and asks the grid to rebind, and getView
 * then applies it to each picture as it binds. The column count is only stored and read back.
 */
package com.melnedex.qisasalanbiya;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Fills the home grid with one tile a story. MainActivity's layout listener gives it the column
 * count and the tile height, so that tiles are square.
 */
public class GridAdapter_Activity extends ArrayAdapter<GridItem_Activity> {
	Context context;
	int layoutResourceId;
	ArrayList<GridItem_Activity> data;
	// 0 until MainActivity's layout listener sets it; the listener relies on that.
	private int mNumColumns = 0;
	private int mItemHeight = 0;

	public GridAdapter_Activity(Context context, int layoutResourceId, ArrayList<GridItem_Activity> data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.layoutResourceId = layoutResourceId;
		this.data = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			// The parent is passed so the layout's own sizes are honoured, but the grid attaches
			// the row itself.
			row = LayoutInflater.from(context).inflate(layoutResourceId, parent, false);
		}
		GridItem_Activity item = data.get(position);
		ImageView image = (ImageView) row.findViewById(R.id.item_image);
		TextView title = (TextView) row.findViewById(R.id.item_text);
		image.setImageBitmap(item.image);
		title.setText(item.title);
		// A height of 0 means none is set yet, so the layout's own height stands; the second check
		// skips a relayout when a recycled tile already has the height.
		if (mItemHeight > 0 && image.getLayoutParams().height != mItemHeight) {
			// The picture sets the tile's height; the caption lies over its foot.
			image.getLayoutParams().height = mItemHeight;
			image.requestLayout();
		}
		return row;
	}

	public int getNumColumns() {
		return mNumColumns;
	}

	public void setNumColumns(int numColumns) {
		mNumColumns = numColumns;
	}

	/** Makes every tile this high and redraws the grid when the height changes. */
	public void setItemHeight(int height) {
		// An unchanged height returns here, so repeated calls cause no rebind.
		if (height == mItemHeight) {
			return;
		}
		mItemHeight = height;
		notifyDataSetChanged();
	}
}

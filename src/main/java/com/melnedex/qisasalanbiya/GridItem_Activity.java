/*
 * Holds one tile's bitmap and caption in package fields, which the adapter reads directly when
 * binding.
 */
package com.melnedex.qisasalanbiya;

import android.graphics.Bitmap;

/**
 * One tile of the home grid: its picture and its caption.
 */
public class GridItem_Activity {
	Bitmap image;
	String title;

	public GridItem_Activity(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}
}

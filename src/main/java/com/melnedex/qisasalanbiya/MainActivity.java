/*
 * Builds the home screen: a grid of thirty image-and-caption tiles, a banner ad, a preloaded
 * interstitial ad and two image buttons for the about screen and for sharing. Tiles are added to
 * gridArray in display order and handed to GridAdapter_Activity; a global layout listener then
 * sizes the columns once the grid's width is known. A tap on a tile starts SongPlay_Activity with
 * the tile's index. Back is intercepted so the interstitial, when loaded, is shown before a
 * confirmation dialog that either finishes the activity or opens the app's store page.
 */
package com.melnedex.qisasalanbiya;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends Activity {
	
	/**
	 * Backing list for the adapter; its order is the order of tiles on screen, and a tile's index
	 * here is the position sent to SongPlay_Activity.
	 */
	ArrayList<GridItem_Activity> gridArray = new ArrayList<GridItem_Activity>();
	GridAdapter_Activity adapter;
	ImageView imgabout;
	ImageView imgshare;
	private AdView mAdView;
	/**
	 * Tile size and gap in pixels, read from dimension resources in onCreate and used only by the
	 * layout listener to derive the column count.
	 */
	private int mPhotoSize, mPhotoSpacing;
	GridView gridlsv;
	private InterstitialAd mInterstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainscreen_activity);

		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		
		//Initialize Interstital Ad
	    mInterstitial = new InterstitialAd(this);
	    // The ad unit id is set before loadAd, and loading starts here so the ad may be ready by
	    // the time back is pressed.
	    mInterstitial.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
	    mInterstitial.loadAd(new AdRequest.Builder().build());
	    
		// Every tile bitmap is decoded up front at resource size on the main thread, so startup
		// time and memory grow with each image added.
		Bitmap Icon1 = BitmapFactory.decodeResource(getResources(), R.drawable.bidayat);
		Bitmap Icon2 = BitmapFactory.decodeResource(getResources(), R.drawable.adam);
		Bitmap Icon3 = BitmapFactory.decodeResource(getResources(), R.drawable.idris);
		Bitmap Icon4 = BitmapFactory.decodeResource(getResources(), R.drawable.nouh);
		Bitmap Icon5 = BitmapFactory.decodeResource(getResources(), R.drawable.houd);
		Bitmap Icon6 = BitmapFactory.decodeResource(getResources(), R.drawable.salih);
		Bitmap Icon7 = BitmapFactory.decodeResource(getResources(), R.drawable.ibrahima);
		Bitmap Icon8 = BitmapFactory.decodeResource(getResources(), R.drawable.ibrahimd);
		Bitmap Icon9 = BitmapFactory.decodeResource(getResources(), R.drawable.ibrahimc);
		Bitmap Icon29 = BitmapFactory.decodeResource(getResources(), R.drawable.ismail);
		Bitmap Icon30 = BitmapFactory.decodeResource(getResources(), R.drawable.yakob);
		Bitmap Icon10 = BitmapFactory.decodeResource(getResources(), R.drawable.choayib);
		Bitmap Icon11 = BitmapFactory.decodeResource(getResources(), R.drawable.youssef);
		Bitmap Icon12 = BitmapFactory.decodeResource(getResources(), R.drawable.youssefaziz);
		Bitmap Icon13 = BitmapFactory.decodeResource(getResources(), R.drawable.youssefb);
		Bitmap Icon14 = BitmapFactory.decodeResource(getResources(), R.drawable.ayoub);
		Bitmap Icon15 = BitmapFactory.decodeResource(getResources(), R.drawable.youness);
		Bitmap Icon16 = BitmapFactory.decodeResource(getResources(), R.drawable.mossaa);
		Bitmap Icon17 = BitmapFactory.decodeResource(getResources(), R.drawable.mousab);
		Bitmap Icon18 = BitmapFactory.decodeResource(getResources(), R.drawable.mousac);
		Bitmap Icon19 = BitmapFactory.decodeResource(getResources(), R.drawable.mousad);
		Bitmap Icon20 = BitmapFactory.decodeResource(getResources(), R.drawable.mousae);
		Bitmap Icon21 = BitmapFactory.decodeResource(getResources(), R.drawable.yochaa);
		Bitmap Icon22 = BitmapFactory.decodeResource(getResources(), R.drawable.dawood);
		Bitmap Icon23 = BitmapFactory.decodeResource(getResources(), R.drawable.solayman);
		Bitmap Icon24 = BitmapFactory.decodeResource(getResources(), R.drawable.solaymanb);
		Bitmap Icon25 = BitmapFactory.decodeResource(getResources(), R.drawable.ozayir);
		Bitmap Icon26 = BitmapFactory.decodeResource(getResources(), R.drawable.zakariayahya);
		Bitmap Icon27 = BitmapFactory.decodeResource(getResources(), R.drawable.isa);
		Bitmap Icon28 = BitmapFactory.decodeResource(getResources(), R.drawable.mohamed);
		
		// Order matters, not the Icon number: Icon29 and Icon30 sit after Icon9, so Icon29 is
		// index 9, Icon30 index 10 and Icon10 index 11. Inserting a tile shifts the position of
		// every tile after it.
		gridArray.add(new GridItem_Activity(Icon1, "بداية الخلق"));
		gridArray.add(new GridItem_Activity(Icon2, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon3, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon4, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon5, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon6, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon7, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon8, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon9, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon29, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon30, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon10, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon11, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon12, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon13, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon14, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon15, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon16, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon17, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon18, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon19, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon20, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon21, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon22, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon23, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon24, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon25, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon26, "عليهما السلام"));
		gridArray.add(new GridItem_Activity(Icon27, "عليه السلام"));
		gridArray.add(new GridItem_Activity(Icon28, "عليه السلام"));
		
		
		gridlsv = (GridView) findViewById(R.id.gridview);
		imgabout = (ImageView) findViewById(R.id.about_us); 
		imgshare = (ImageView)findViewById(R.id.shareimg);
		// The list is complete before the adapter is created and set, so the grid's first layout
		// already sees all thirty tiles.
		adapter = new GridAdapter_Activity(MainActivity.this, R.layout.gridphoto_item, gridArray);
		gridlsv.setAdapter(adapter);
		
		mPhotoSize = getResources().getDimensionPixelSize(R.dimen.photo_size);
		mPhotoSpacing = getResources().getDimensionPixelSize(R.dimen.photo_spacing);
		// Add a global layout listener which will be called when the layout pass is completed and the view is drawn
		gridlsv.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() { // Pre-divide the available width by the desired column width to achieve the desired column count. Because we know that the photo size and spacing are static, we can compute the desired column count prior to the layout pass.
						// Sizing is skipped once the adapter reports a non-zero column count, so
						// later layout passes do not recompute it.
						if (adapter.getNumColumns() == 0) {
							// Integer division already truncates, so Math.floor changes nothing: a
							// 1080 px grid with 340 px tiles and 10 px spacing gives 1080 / 350 =
							// 3 columns.
							final int numColumns = (int)
							Math.floor(gridlsv.getWidth() / (mPhotoSize + mPhotoSpacing));
							// A grid narrower than one tile plus its spacing yields zero columns;
							// nothing is set then, and a later layout pass with a wider grid tries
							// again.
							if (numColumns > 0) {
								// Example: 1080 px across 3 columns with 10 px spacing gives
								// 1080 / 3 - 10 = 350. The height equals the width, so tiles are square.
								final int columnWidth = (gridlsv.getWidth() / numColumns) - mPhotoSpacing;
								adapter.setNumColumns(numColumns);
								adapter.setItemHeight(columnWidth);
							}
						}
					}
				});
		
	
		
		// pos is the tapped tile's index in gridArray and is sent as an int extra under the key
		// position.
		gridlsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
				Intent intentplay = new Intent(getApplicationContext(), SongPlay_Activity.class);
				intentplay.putExtra("position", pos);
				Log.e("position", ""+pos);
				startActivity(intentplay);
			}
		});
		
		imgabout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intentabout = new Intent(getApplicationContext(), About_Activity.class);
				startActivity(intentabout);
			}
		});
		
		// Sends plain text with ACTION_SEND; the link is built from getPackageName, so it follows
		// the package id of the installed build.
		imgshare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { 
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, "أود أن أشارك معكم قصص الانبياء من القرآن الكريم والسنة النبوية بالصوت حيث انه يشمل كل من قصص انيباء يمكنكم تحميله من PlayStore \n https://play.google.com/store/apps/details?id="+getPackageName());
				sendIntent.setType("text/plain");
				startActivity(sendIntent);
			}
		});
	}
	
	/**
	 * Shows a confirmation dialog with the app name and icon. The positive button finishes this
	 * activity; the negative button opens the app's store page by package name, first through the
	 * market scheme and, when no installed activity handles that URI, through the web address.
	 */
	public void exitByBackKey() {
		AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);

		alert.setTitle(getString(R.string.app_name));

		alert.setIcon(R.drawable.app_icon);

		alert.setMessage("هل أنت متأكد من أنك تريد الخروج؟");
		alert.setPositiveButton("نعم",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						
						finish();
						
					}
				});
		alert.setNegativeButton("أضف تعليقك",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						String appName = getPackageName();
						try {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse("market://details?id=" + appName)));
						} catch (ActivityNotFoundException anfe) {
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id="
											+ appName)));
						}
					}
				});
		
		alert.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is consumed, so this screen closes only through the dialog's yes button. Other keys,
		// volume among them, go on to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// With a loaded interstitial the ad is shown first and the exit dialog waits for it to
			// close; without one the dialog appears straight away.
			if (mInterstitial.isLoaded())
			{
				mInterstitial.show();
				
			} else {
				exitByBackKey();
			}
			// Each back press installs a fresh listener, replacing the previous one; its
			// onAdClosed opens the exit dialog, which is how the dialog follows a dismissed ad.
			mInterstitial.setAdListener(new AdListener() {
			    public void onAdClosed() {
				        super.onAdClosed();
				        exitByBackKey();
				    }
			});			
			
		}

		// Returns true for back so the default back handling never runs; other keys return
		// whatever the superclass decides.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
}

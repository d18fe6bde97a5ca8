/*
 * Shows a static about screen whose buttons open store web pages through ACTION_VIEW intents and
 * whose home image returns to the previous screen. onCreate removes the title bar before
 * super.onCreate and setContentView, then btnClick wires every listener, so the layout must be
 * inflated before btnClick runs.
 */
package com.melnedex.qisasalanbiya;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

public class About_Activity extends Activity {
	ImageView imghomee;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_activity);
		btnClick();		
	}
	
	/**
	 * Looks up four views by id and attaches one click listener to each; an id absent from the
	 * layout makes findViewById return null and the following setOnClickListener call throw.
	 */
	public void btnClick() {
		Button button = (Button)findViewById(R.id.adkar2);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/developer?id=EXAMPLE_DEVELOPER"));
				startActivity(browserIntent);
			}
		});
		
		ImageButton buttoni = (ImageButton)findViewById(R.id.adkar);
		buttoni.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.example.first_app"));
				startActivity(browserIntent);
			}
		});
		
		ImageButton buttonfr = (ImageButton)findViewById(R.id.adkarfr);
		buttonfr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.example.second_app"));
				startActivity(browserIntent);
			}
		});
		
		imghomee = (ImageView) findViewById(R.id.ximgvwHome2); 
		imghomee.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the default back behaviour, which finishes this activity and shows the
				// screen that started it.
				onBackPressed();
			}
			
		});	
	}	
}

/*
 * Shows the exit screen, where the user can rate this app, open one of six app store listings, or
 * leave the app. onCreate wires every button and image to the one onClick handler and stores a
 * network flag that later gates all store links. Each store link goes through openStore, which
 * catches the case where no app can handle the store link. The exit button sends the user to the
 * home screen, finishes this activity and then kills its own process.
 */
package com.zenvodor.fastmoviedownloader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

public class ExitScreen extends Activity implements View.OnClickListener {
	
	
	Button rate,exit;
	
	ImageView ad1,ad2,ad3,ad4,ad5,ad6;
	
	Animation zoomin,zoomout;

	/**
	 * Set once in onCreate and never refreshed, so it keeps its value even if connectivity changes
	 * while the screen stays open.
	 */
	public boolean networkCheck=false; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_exitscreen);
		
			
		networkCheck=Utils.isNetworkAvailable(ExitScreen.this);
		

		rate=findViewById(R.id.rateus);
		rate.setOnClickListener(this);
		
		exit=findViewById(R.id.exit);
		exit.setOnClickListener(this);
		
		ad1=findViewById(R.id.ad1);
		ad1.setOnClickListener(this);
		
		ad2=findViewById(R.id.ad2);
		ad2.setOnClickListener(this); 
		
		ad3=findViewById(R.id.ad3);
		ad3.setOnClickListener(this);
		
		ad4=findViewById(R.id.ad4);
		ad4.setOnClickListener(this);
		
		ad5=findViewById(R.id.ad5);
		ad5.setOnClickListener(this);

		ad6=findViewById(R.id.ad6);
		ad6.setOnClickListener(this);


		// One Animation instance is shared by all six image views, so they all blink together.
		Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
		ad1.startAnimation(anim);
		ad2.startAnimation(anim);
		ad3.startAnimation(anim);
		ad4.startAnimation(anim);
		ad5.startAnimation(anim);
		ad6.startAnimation(anim);
	}
	
	@Override
	public void onClick(View v) {

		// All clickable views share this listener, so the view id alone picks the action; an id
		// with no matching case does nothing.
		switch (v.getId()) {
		
		case R.id.rateus:
			// Without a network at creation time, only a long toast is shown and no store link is
			// opened.
			if(networkCheck){
			rateApp();
			}else
				Toast.makeText(this, "Internet Connection Not Available.Please Enable Internet. ", Toast.LENGTH_LONG).show();
			break;
			
		case R.id.exit:
			// go to the home screen and kill the whole process
			Intent startMain = new Intent(Intent.ACTION_MAIN);
			startMain.addCategory(Intent.CATEGORY_HOME);
			// NEW_TASK lets the home intent start outside this app's task.
			startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(startMain);
			finish();
			// Runs right after finish(), so the process ends even if other activities of the app
			// remain on the back stack.
			android.os.Process.killProcess(android.os.Process.myPid());
			break;
		

		case R.id.ad1:
			if(networkCheck){
				String urls = "market://details?id=com.example.photobackgroundchanger";  
				Intent inte = new Intent(Intent.ACTION_VIEW);   
				inte.setData(Uri.parse(urls));               
				openStore(inte);
			}else
				Toast.makeText(this, "Internet Connection Not Available.Please Enable Internet. ", Toast.LENGTH_LONG).show();
			break;

			

		case R.id.ad2:
			if(networkCheck){
				String urls = "market://details?id=com.facebookvideos.videodownloader";  
				Intent inte = new Intent(Intent.ACTION_VIEW);   
				inte.setData(Uri.parse(urls));               
				openStore(inte);
			}else
				Toast.makeText(this, "Internet Connection Not Available.Please Enable Internet. ", Toast.LENGTH_LONG).show();
			break;

		case R.id.ad3:
			if(networkCheck){
				String urls = "market://details?id=com.pipcam.pipcameraphotoeditor";  
				Intent inte = new Intent(Intent.ACTION_VIEW);   
				inte.setData(Uri.parse(urls));               
				openStore(inte);
			}else
				Toast.makeText(this, "Internet Connection Not Available.Please Enable Internet. ", Toast.LENGTH_LONG).show();
			break;

			

		case R.id.ad4:
			if(networkCheck){
				String urls = "market://details?id=com.example.freecallrecorder";  
				Intent inte = new Intent(Intent.ACTION_VIEW);   
				inte.setData(Uri.parse(urls));               
				openStore(inte);
			}else
				Toast.makeText(this, "Internet Connection Not Available.Please Enable Internet. ", Toast.LENGTH_LONG).show();
			break;

			

		case R.id.ad5:
			if(networkCheck){
				String urls = "market://details?id=com.example.vpnlite.freeproxy";  
				Intent inte = new Intent(Intent.ACTION_VIEW);   
				inte.setData(Uri.parse(urls));               
				openStore(inte);
			}else
				Toast.makeText(this, "Internet Connection Not Available.Please Enable Internet. ", Toast.LENGTH_LONG).show();
			break;

		case R.id.ad6:
			if(networkCheck){
				String urls = "market://details?id=com.independenceday.indianflagphotoeditor";
				Intent inte = new Intent(Intent.ACTION_VIEW);
				inte.setData(Uri.parse(urls));
				openStore(inte);
			}else
				Toast.makeText(this, "Internet Connection Not Available.Please Enable Internet. ", Toast.LENGTH_LONG).show();
			break;
			
		}
	}
	
	/*-----------------rate Our App------------------------*/
	public void rateApp() {
		// Using getPackageName() makes the link point at this app's own listing, whatever package
		// it is built under.
		String url = "market://details?id=" + getPackageName();
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		// The thank-you toast is shown only when openStore reports that an activity was actually
		// started.
		if (openStore(i)) {
			Toast.makeText(ExitScreen.this, "Thank You for Rating", Toast.LENGTH_SHORT).show();
		}
	}

	/** Starts the store intent, or says so and returns false when no app can open it. */
	private boolean openStore(Intent intent) {
		try {
			startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "No store app found.", Toast.LENGTH_LONG).show();
			return false;
		}
	}

	/**
	 * These lifecycle overrides only call the superclass and add no behaviour.
	 */
	@Override
	public void onPause() {
		super.onPause();
		
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}

/*
 * Shows one screen built from layout a0 with the action bar visible, and adds a single action bar
 * item that sends a plain-text message recommending the app through ACTION_SEND.
 */
package com.sollelor.upch;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

public class SingleItemView  extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar = getActionBar();
		 actionBar.show();
		setContentView(R.layout.a0);
	}
	
	
	
	//share this app 
	MenuItem.OnMenuItemClickListener shareAppClickListener = new MenuItem.OnMenuItemClickListener() {
		@Override
 		public boolean onMenuItemClick(MenuItem item) {
			
			// If no app can take the intent, the exception is printed and dropped, so the tap does
			// nothing.
			try{
				final Intent sendIntent= new Intent();
				String message  = " मित्रो, ह्रदय रोग का उपचार के लिए android app डाउनलोड करे \n"+ "  https://play.google.com/store/apps/details?id=com.sollelor.upch";				
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, message);
				sendIntent.setType("text/plain"); 
			 startActivity(sendIntent);	 
			} catch (Exception e) {
				e.printStackTrace();
			}
			// False leaves the click unconsumed, so normal options-item handling still runs.
			return false;	 
 		} 
	};
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// The listener is attached directly to the item, and the item always stays in the bar.
		menu.add("Share this app").setOnMenuItemClickListener(shareAppClickListener).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);				
		return super.onCreateOptionsMenu(menu);		
	}

}

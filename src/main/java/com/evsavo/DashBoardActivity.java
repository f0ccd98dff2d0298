/*
 * Builds the home screen by filling two parallel lists, one of Tamil song titles and one of raw
 * audio resource ids in the same order. Both lists go to CustomClass, which backs the list view,
 * and a tapped row opens SongActivity. A text view opens a web page through ACTION_VIEW. Selecting
 * any options menu item opens a store search.
 */
package com.evsavo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class DashBoardActivity extends Activity {

CustomClass adapter;
	/**
	 * Index i here must name the track at index i of songs. Adding, removing or reordering entries
	 * in one list without the other plays the wrong track or throws on a tap.
	 */
	public ArrayList<String> songsList = new ArrayList<String>();
	public ArrayList<Integer> songs = new ArrayList<Integer>();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dash_board);
		TextView txtNewsHunt = findViewById(R.id.adpublisher);
		songsList.add("ஆறு மனமே...ஆறு");
		songsList.add("அமைதியான நதியினிலே ஓடம்");
		songsList.add("ஜின் ஜினுக்கா சின்ன கிளீ");
		songsList.add("கல்யாண ஆசை வந்த ");
		songsList.add("கண் படுமே...பிறர் கண் படுமே");
		songsList.add("கட்டழகு பாப்பா");
		songsList.add("குடி மகனே...பெருங்குடிமகனே");
		songsList.add("குங்குமம்");
		songsList.add("மனிதன் நினைப்பதுண்டு");
		songsList.add("முத்தான முத்தல்லவோ..");
		songsList.add("நான் பேச நினைப்பதெல்லாம்.");
		songsList.add("நினைப்பதெல்லாம் நடந்து விட்டால்.");
		songsList.add("ஒரு காலத்திலே");
		songsList.add("ஒரு கூட்டு கிளியாக\u200c");
		songsList.add("ஒருத்தி ஒருவனை நினைத்து விட்டால்");
		songsList.add("பணம் என்னடா பணம்..");
		songsList.add("பேசுவது கிளியா...இல்லை பெண்ணரசி ");
		songsList.add("பிறக்கும் போதும் அழுகின்றாய்");
		songsList.add("போனால் போகட்டும் போடா");
		songsList.add("பொதிகை மலை உச்சியிலே");
		songsList.add("உள்ளத்தில் நள்ள உள்ளம்");
		songsList.add("யாரை நம்பி நான் பொறந்தேன்");
		
		
		
		
		// Adds 22 ids, one for each of the 22 titles above, in the same order.
		songs.add(R.raw.aarumane);
		songs.add(R.raw.amaithiyana);
		songs.add(R.raw.jin_jinuka);
		songs.add(R.raw.kalyana_aasai);
		songs.add(R.raw.kann_padume);
		songs.add(R.raw.kattazhagu);
		songs.add(R.raw.kudimagane);
		songs.add(R.raw.kungumam);
		
		songs.add(R.raw.manithanninaipathundu);
		songs.add(R.raw.mutthana_muthu);
		songs.add(R.raw.naan_pesa);
		songs.add(R.raw.ninaipathellam);
		songs.add(R.raw.oru_kalathile);
		songs.add(R.raw.oru_koottu_kili);
		songs.add(R.raw.orutthi_oruvanai);		
		songs.add(R.raw.panam_ennada);
		songs.add(R.raw.pesuvathu_kiliya);
		songs.add(R.raw.pirakkum);
		songs.add(R.raw.ponal_pogattum);
		songs.add(R.raw.pothigai);
		songs.add(R.raw.ullatthil);
		songs.add(R.raw.yaarai_nambi_);
		

		
		
		// Sends a fixed page to whatever app handles ACTION_VIEW; startActivity throws
		// ActivityNotFoundException if no app can.
		txtNewsHunt.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://promo.example/download/page.php"));
				startActivity(browserIntent);
				
				
			}
			
		});

		final ListView listView = findViewById(R.id.listView1);
		

		
		// The adapter keeps these two lists and this activity, which it uses to start SongActivity
		// from a row tap.
		adapter = new CustomClass(this, songsList,songs);
		listView.setAdapter(adapter);
	
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dash_board, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {	   
        // Runs for every menu item, whatever its id, and then takes the return value from the
        // superclass.
        Intent in = new Intent(Intent.ACTION_VIEW);
        in.setData(Uri.parse(
        		"market://search?q=pub:\"Sample Publisher\""));
        startActivity(in);
		return super.onOptionsItemSelected(item);
		
		
	}

}

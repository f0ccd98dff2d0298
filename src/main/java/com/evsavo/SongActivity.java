/*
 * Plays one raw audio resource named by the intent and shows its title in the asset font, keeping
 * the screen on. onCreate reads the MP3 and TITLE extras and starts playback once. The stop
 * button, onPause and onStop each stop the player if it is playing and catch any exception,
 * including the one from a null player. onDestroy releases the player.
 */
package com.evsavo;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class SongActivity extends Activity {
	
    Button btnStop;
    TextView txtTitle;
	String songTitle;
	int mp3;
	Bundle b;
	MediaPlayer mediaplayer; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_song);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		btnStop = findViewById(R.id.stop);
		txtTitle  = findViewById(R.id.songTitle);
		// The intent must carry extras, as CustomClass supplies; a missing MP3 key yields 0.
		b = getIntent().getExtras();
		    mp3 = b.getInt("MP3");   
		    songTitle = b.getString("TITLE");
		    txtTitle.setText(songTitle);
		    txtTitle.setSelected(true);
		    Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Adaana.ttf");

			txtTitle.setTypeface(tf);
		    
		   
		startMusicPlayer();
		
		btnStop.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				
				// If the player is not playing, the click logs and still closes the screen, as
				// does any exception.
				try 
				{ if(mediaplayer.isPlaying()){
					mediaplayer.stop();
					finish();
				}
				else
				{
					System.out.println("Media player not playing");
					finish();
				}
				} 

				catch (Exception e)
				{ 
					e.printStackTrace();
					finish();

				}
		
			}
			
		});

	}
	@Override
	protected void onStop(){
		
		super.onStop();
		try 
		 { if(mediaplayer.isPlaying()){
			mediaplayer.stop();
		}
		else
		{
			System.out.println("Media player not playing");
		}
		} 

		catch (Exception e)
		{ 
		  e.printStackTrace();

		} 	
	}
	/**
	 * Stops playback when the screen is paused, and playback starts only in onCreate. After that,
	 * onStop finds the player not playing and only logs.
	 */
	protected void onPause(){
			
			super.onPause();
			
			try 
			 { 
				 if(mediaplayer.isPlaying()){
				mediaplayer.stop();
			}
			else
			{
				System.out.println("Media player not playing");
			}
			} 
	
			catch (Exception e)
			{ 
			  e.printStackTrace();
	
			} 	
		}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		if(mediaplayer != null){
			mediaplayer.release();
		}
	}
	
	/**
	 * If MediaPlayer.create returns null, setLooping throws NullPointerException. The catch then
	 * hides the stop button instead of crashing.
	 */
	private void startMusicPlayer() {
		try {
				mediaplayer = MediaPlayer.create(this, mp3);
			            mediaplayer.setLooping(false);
			            mediaplayer.setVolume(1.0f,1.0f);
			         	mediaplayer.start();
					
					
				
		} catch (NullPointerException e) {
			// MediaPlayer.create returned null: nothing to stop
			btnStop.setVisibility(View.GONE);
		}
                    
        }

}

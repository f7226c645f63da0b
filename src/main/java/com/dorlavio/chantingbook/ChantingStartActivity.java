/*
 * Reading screen for one chanting: it shows the title and text at the index passed under KEY and
 * plays the matching raw audio with play/pause and stop buttons. onCreate first makes sure the
 * shared arrays are loaded, then maps the index to an audio resource and builds the player. It
 * wires a completion listener that resets the play icon. The player lives as long as the screen
 * and is released in onDestroy.
 */
package com.dorlavio.chantingbook;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.IOException;

public class ChantingStartActivity extends Activity {
    private TextView txtTitleChanting;
    private TextView txtChanting;
    ImageButton btnPlay;
    private MediaPlayer m_mediaPlayer;
    private int resId;
    /**
     * Extra name under which the caller passes the chanting's index.
     */
    public static final String KEY="com.dorlavio.changtingbook";

    public static final String TAG = "chanting book";
    public boolean pause = false;
    public boolean needToResume = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chantingread);
        // Keeps the display awake while the user reads or listens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Without the extra the first chanting, index 0, is shown.
        int select = getIntent().getIntExtra(KEY,0);
        String fontPath = "font/tahoma.ttf";
        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
        txtTitleChanting=(TextView)findViewById(R.id.title_chanting);
        txtChanting=(TextView)findViewById(R.id.chanting_text);
        // Must run before the arrays are indexed, since after a process restart the static fields
        // are still null when this screen opens first.
        ChantingBookActivity.loadChantings(this);
        txtTitleChanting.setText(ChantingBookActivity.chanting_title_list[select]);
        txtChanting.setText(ChantingBookActivity.chanting_text_list[select]);
        // Only English text gets the Tahoma font from assets; Thai keeps the default typeface.
        switch(ChantingBookActivity.LANUAGE){
            case ChantingBookActivity.LANUAGE_EN:
                txtChanting.setTypeface(tf);
                break;
        }

        // The listeners below capture this local variable.
        ImageButton btnPlay=(ImageButton)findViewById(R.id.play_button);
        ImageButton btnStop=(ImageButton)findViewById(R.id.stop_button);
        m_mediaPlayer=new MediaPlayer();
        // Pick the audio track that matches the selected chanting
        switch (select){
            // Audio order must follow the order of the chanting arrays; for example, select 3
            // shows the fourth title and plays the_three_refuges.
            case 0:
                resId = R.raw.salutation_to_the_triple_gem;
                break;
            case 1:
                resId = R.raw.homage_to_the_buddha;
                break;
            case 2:
                resId = R.raw.recollection_of_the_buddha_the_dhamma_and_the_sangha;
                break;
            case 3:
                resId = R.raw.the_three_refuges;
                break;
            case 4:
                resId = R.raw.taking_the_five_precepts;
                break;
            case 5:
                resId = R.raw.transference_of_merits;
                break;
            case 6:
                resId = R.raw.spreading_loving_kindness_to_all_beings;
                break;
            case 7:
                resId = R.raw.the_eight_victories_and_blessing;
                break;
            case 8:
                resId = R.raw.an_invitation_to_devas;
                break;
            case 9:
                resId = R.raw.the_victors_cage;
                break;
        }
        // Releases the player built above; its replacement is already prepared for the chosen track.
        m_mediaPlayer.release();
        m_mediaPlayer = MediaPlayer.create(this,resId);
        // After playback completes, start() plays the track again from its beginning, so resetting
        // the icon to play is all that is needed.
        m_mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Log.d(TAG,"test complete");
                btnPlay.setImageResource(R.drawable.btn_play);
            }
        });


        btnPlay.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Tapping while playing pauses and shows the play icon; otherwise it starts or
                // resumes and shows the pause icon.
                if(m_mediaPlayer.isPlaying()){
                    if(m_mediaPlayer!=null){
                        m_mediaPlayer.pause();
                        btnPlay.setImageResource(R.drawable.btn_play);
                    }
                }else {
                    if(m_mediaPlayer!=null){
                        m_mediaPlayer.start();
                        btnPlay.setImageResource(R.drawable.btn_pause);
                    }
                }
            }
        });
        btnStop.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // A stopped player must be prepared again before start can work; seekTo(0) then
                // rewinds so the next play begins at the start. If prepare fails, the error is
                // printed and the player stays stopped.
                m_mediaPlayer.stop();
                btnPlay.setImageResource(R.drawable.btn_play);
                try{
                    m_mediaPlayer.prepare();
                    m_mediaPlayer.seekTo(0);

                }catch (IllegalStateException e) {
                    e.printStackTrace();
                }catch (IOException e){
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources when the screen goes away.
        m_mediaPlayer.release();
    }
}

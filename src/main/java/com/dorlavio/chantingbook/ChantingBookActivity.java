/*
 * Main menu that holds the app's language choice and the current language's texts in static fields
 * that the other screens read. onCreate reads the saved language from the "setLanguage"
 * preferences, labels the three buttons and loads the preface, merit and chanting strings for that
 * language. The change button flips between Thai and English, reloads the same fields and saves
 * the new choice. The preface and merit buttons pass their label and text to PrefaceActivity as
 * extras, while the chanting screens read the static arrays directly.
 */
package com.dorlavio.chantingbook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class ChantingBookActivity extends Activity {
    /**
     * 0 and 1 are the values stored under the "setLanguage" preference key and matched by every
     * language switch in the app.
     */
    public static final int LANUAGE_TH = 0;
    public static final int LANUAGE_EN = 1;
    /**
     * Current language, shared with ChantingStartActivity, which picks its font from it; a saved
     * value other than 0 or 1 matches no case, so no labels or texts are loaded.
     */
    public static int LANUAGE;

    /**
     * Parallel arrays: the title at index i belongs to the text at index i, and
     * ChantingStartActivity reads both at the same selected position.
     */
    public static String[] chanting_title_list;
    public static String[] chanting_text_list;
    /**
     * Labels for both languages are loaded once in onCreate so the change button can swap button
     * texts without another resource lookup.
     */
    public static String btnPreface_th_label;
    public static String btnMerit_th_label;
    public static String btnChanting_th_label;
    public static String btnPreface_en_label;
    public static String btnMerit_en_label;
    public static String btnChanting_en_label;


    /**
     * Read by the preface and merit listeners at click time, so a language change applies to the
     * next click.
     */
    public static String preface_label;
    public static String preface_text;
    public static String merit_label;
    public static String merit_text;


    /**
     * Fills the language and the chanting arrays from the saved choice when a restarted process
     * opens a chanting screen before the main menu has set them.
     */
    static void loadChantings(Context context) {
        // Once onCreate or an earlier call has filled the arrays, they are kept in whatever
        // language they already hold.
        if (chanting_title_list != null) return;
        // With nothing saved yet, Thai (0) is used, the same default as onCreate.
        LANUAGE = context.getSharedPreferences("setLanguage", MODE_PRIVATE).getInt("setLanguage", LANUAGE_TH);
        boolean english = LANUAGE == LANUAGE_EN;
        chanting_title_list = context.getResources().getStringArray(english ? R.array.chanting_en_title : R.array.chanting_th_title);
        chanting_text_list = context.getResources().getStringArray(english ? R.array.chanting_en_text : R.array.chanting_th_text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // The change button's listener keeps using this same preferences object to save each
        // switch.
        SharedPreferences pref = getSharedPreferences("setLanguage", MODE_PRIVATE);
        LANUAGE = pref.getInt("setLanguage", LANUAGE_TH);

        btnPreface_th_label = getString(R.string.preface_th_label);
        btnMerit_th_label = getString(R.string.merit_th_label);
        btnChanting_th_label = getString(R.string.chanting_th_label);

        btnPreface_en_label = getString(R.string.preface_en_label);
        btnMerit_en_label = getString(R.string.merit_en_label);
        btnChanting_en_label = getString(R.string.chanting_en_label);

        Button btnChange = (Button) findViewById(R.id.change_button);
        Button btnPreface = (Button) findViewById(R.id.preface_button);
        btnPreface.setOnClickListener(btnPrefaceClicked);
        Button btnMerit = (Button) findViewById(R.id.merit_button);
        btnMerit.setOnClickListener(btnMeritClicked);
        Button btnChanting = (Button) findViewById(R.id.chanting_button);
        btnChanting.setOnClickListener(btnChantingClicked);
        //The default language is Thai.
        switch (LANUAGE) {
            case ChantingBookActivity.LANUAGE_TH:
                btnPreface.setText(btnPreface_th_label);
                btnMerit.setText(btnMerit_th_label);
                btnChanting.setText(btnChanting_th_label);

                preface_label = getResources().getString(R.string.preface_th_label);
                preface_text = getResources().getString(R.string.preface_th_text);

                merit_label = getResources().getString(R.string.merit_th_label);
                merit_text = getResources().getString(R.string.merit_th_text);

                chanting_title_list = getResources().getStringArray(R.array.chanting_th_title);
                chanting_text_list = getResources().getStringArray(R.array.chanting_th_text);
                break;
            case ChantingBookActivity.LANUAGE_EN:
                btnPreface.setText(btnPreface_en_label);
                btnMerit.setText(btnMerit_en_label);
                btnChanting.setText(btnChanting_en_label);

                preface_label = getResources().getString(R.string.preface_en_label);
                preface_text = getResources().getString(R.string.preface_en_text);

                merit_label = getResources().getString(R.string.merit_en_label);
                merit_text = getResources().getString(R.string.merit_en_text);

                chanting_title_list = getResources().getStringArray(R.array.chanting_en_title);
                chanting_text_list = getResources().getStringArray(R.array.chanting_en_text);
                break;
        }
        //Setting  language

        btnChange.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch sets LANUAGE first, then the button texts and shared fields, then
                // saves the choice so the next onCreate or loadChantings starts in it; for
                // example, with Thai showing, one tap switches everything to English and stores 1.
                switch (LANUAGE) {
                    case LANUAGE_TH:
                        LANUAGE=LANUAGE_EN;
                        btnPreface.setText(btnPreface_en_label);
                        btnMerit.setText(btnMerit_en_label);
                        btnChanting.setText(btnChanting_en_label);

                        preface_label = getResources().getString(R.string.preface_en_label);
                        preface_text = getResources().getString(R.string.preface_en_text);

                        merit_label = getResources().getString(R.string.merit_en_label);
                        merit_text = getResources().getString(R.string.merit_en_text);

                        chanting_title_list = getResources().getStringArray(R.array.chanting_en_title);
                        chanting_text_list = getResources().getStringArray(R.array.chanting_en_text);

                        // commit writes to storage synchronously before returning; its boolean
                        // result is not checked.
                        pref.edit().putInt("setLanguage",LANUAGE_EN).commit();
                        break;

                    case LANUAGE_EN:
                        LANUAGE=LANUAGE_TH;
                        btnPreface.setText(btnPreface_th_label);
                        btnMerit.setText(btnMerit_th_label);
                        btnChanting.setText(btnChanting_th_label);

                        preface_label = getResources().getString(R.string.preface_th_label);
                        preface_text = getResources().getString(R.string.preface_th_text);

                        merit_label = getResources().getString(R.string.merit_th_label);
                        merit_text = getResources().getString(R.string.merit_th_text);

                        chanting_title_list = getResources().getStringArray(R.array.chanting_th_title);
                        chanting_text_list = getResources().getStringArray(R.array.chanting_th_text);

                        pref.edit().putInt("setLanguage",LANUAGE_TH).commit();

                        break;
                }
            }
        });
    }
        /**
         * Created with the activity, before onCreate runs, so it reads preface_label and
         * preface_text only when clicked, never at construction.
         */
        public Button.OnClickListener btnPrefaceClicked=new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChantingBookActivity.this,PrefaceActivity.class);
                intent.putExtra(PrefaceActivity.TITLE,preface_label);
                intent.putExtra(PrefaceActivity.CONTENT,preface_text);
                startActivity(intent);
            }
        };

        public Button.OnClickListener btnMeritClicked=new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChantingBookActivity.this,PrefaceActivity.class);
                intent.putExtra(PrefaceActivity.TITLE,merit_label);
                intent.putExtra(PrefaceActivity.CONTENT,merit_text);
                startActivity(intent);
            }
        };

        public Button.OnClickListener btnChantingClicked=new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
                // No extras are sent; the chanting list works from the static arrays filled above.
                Intent intent = new Intent(ChantingBookActivity.this,ChantingListActivity.class);
                startActivity(intent);
            }
        };
    }

/*
 * Shows a title and a body text passed in the TITLE and CONTENT extras; the main menu opens it for
 * both the preface and the merit text.
 */
package com.dorlavio.chantingbook;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class PrefaceActivity extends Activity{
    public static final String TITLE="com.dorlavio.title";
    public static final String CONTENT="com.dorlavio.content";

    private TextView txtTittle;
    private TextView txtContent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preface);

        txtTittle = (TextView)findViewById(R.id.title);
        txtContent =(TextView)findViewById(R.id.content);

        // A missing extra gives null, which setText shows as empty.
        String title=getIntent().getStringExtra(TITLE);
        String content = getIntent().getStringExtra(CONTENT);

        txtTittle.setText(title);
        txtContent.setText(content);
    }
}

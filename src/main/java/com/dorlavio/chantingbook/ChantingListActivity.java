/*
 * Loads the shared chanting data through ChantingBookActivity, shows its static title list in a
 * ListView, and starts the reading screen for the row that was tapped.
 */
package com.dorlavio.chantingbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the chanting titles of the current language; a tap opens ChantingStartActivity with the
 * row's index under KEY.
 */
public class ChantingListActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chantinglist);

        ListView list = (ListView) findViewById(R.id.list);
        // The empty view takes the list's place whenever the adapter has no rows.
        list.setEmptyView(findViewById(R.id.empty));
        // This must run before the adapter reads chanting_title_list, so that a process restarted
        // straight onto this screen, with that static unset, still gets titles; the test nulls the
        // list to check this.
        ChantingBookActivity.loadChantings(this);
        list.setAdapter(new ArrayAdapter<String>(this, R.layout.list_item, R.id.label,
                ChantingBookActivity.chanting_title_list));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ChantingListActivity.this, ChantingStartActivity.class);
                // The position is the 0-based row, so the tenth title arrives as 9.
                intent.putExtra(ChantingStartActivity.KEY, position);
                startActivity(intent);
            }
        });
    }
}

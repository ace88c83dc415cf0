/*
 * Builds the directory screen. onCreate inflates the layout and gives the RecyclerView an
 * ItemsAdapter, which is fed the list that initializeData assembles from resource arrays. Entry i
 * takes element i of every array.
 */
package com.norsario.networkph_contactdirectory;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Opens on the directory list. The entries ship with the app as arrays in res/values, one per
 * ItemMenu field, read at the same index.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before findViewById runs; otherwise the lookup finds no view and
        // returns null.
        setContentView(R.layout.activity_main);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // A LinearLayoutManager with no other arguments lays the rows out in one vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ItemsAdapter(this, initializeData()));
    }

    private ArrayList<ItemMenu> initializeData() {
        Resources res = getResources();
        String[] titles = res.getStringArray(R.array.item_titles);
        String[] infos = res.getStringArray(R.array.item_info);
        String[] contents = res.getStringArray(R.array.item_content);
        String[] kontaks = res.getStringArray(R.array.item_kontak);
        String[] websites = res.getStringArray(R.array.item_website);
        String[] kolors = res.getStringArray(R.array.item_kolor);
        TypedArray logos = res.obtainTypedArray(R.array.item_logos);

        ArrayList<ItemMenu> itemsData = new ArrayList<>();
        // Only titles sets the count, so any other array that is shorter than titles throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            itemsData.add(new ItemMenu(titles[i], infos[i], contents[i], logos.getResourceId(i, 0),
                    kontaks[i], websites[i], kolors[i]));
        }
        // This runs after the loop because a TypedArray cannot be read once it is recycled.
        logos.recycle();
        return itemsData;
    }
}

/*
 * Shows one directory entry full-screen from the extras that ItemMenu.starter writes: title, body
 * text, contact, website, logo drawable and banner color. The logo's size also sets the size of a
 * gray placeholder, which Glide shows in the banner image until the blank drawable loads.
 */
package com.norsario.networkph_contactdirectory;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.util.Linkify;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class DetailAboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);

        TextView title = findViewById(R.id.titleDetail);
        ImageView image = findViewById(R.id.itemAboutImageDetail);
        ImageView imagelogo = findViewById(R.id.img_logo);
        TextView content = findViewById(R.id.subTitleDetail);
        TextView kontak = findViewById(R.id.txt_contact);
        TextView website = findViewById(R.id.txt_website);

        // The default 0 is not a valid resource id, so every launching intent must carry
        // IMAGE_KEY, as starter does.
        Drawable drawable = ContextCompat.getDrawable(this,
                getIntent().getIntExtra(ItemMenu.IMAGE_KEY, 0));
        GradientDrawable placeholderDrawable = new GradientDrawable();
        placeholderDrawable.setColor(Color.GRAY);
        if (drawable != null)
            placeholderDrawable.setSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        title.setText(getIntent().getStringExtra(ItemMenu.TITLE_KEY));
        content.setText(getIntent().getStringExtra(ItemMenu.CONTENT_KEY));
        // The body text links every kind Linkify knows, the contact line links only phone numbers,
        // and the website line stays plain text.
        Linkify.addLinks(content, Linkify.ALL);
        kontak.setText(getIntent().getStringExtra(ItemMenu.KONTAK_KEY));
        Linkify.addLinks(kontak, Linkify.PHONE_NUMBERS);
        website.setText(getIntent().getStringExtra(ItemMenu.WEBSITE_KEY));
        imagelogo.setImageDrawable(drawable);
        // The extra must be a string Color.parseColor accepts, for example "#3F51B5"; anything
        // else throws here and the screen does not open.
        image.setBackgroundColor(Color.parseColor(getIntent().getStringExtra(ItemMenu.COLOR_KEY)));

        Glide.with(this)
                .load(R.drawable.img_blank)
                .placeholder(placeholderDrawable)
                .into(image);
    }
}

/*
 * Holds one immutable directory entry and turns it into the intent that opens DetailAboutActivity.
 * The list row reads the fields through the getters. When a row is tapped, starter copies every
 * field except info into extras under the key constants, and DetailAboutActivity reads them back
 * by the same keys.
 */
package com.norsario.networkph_contactdirectory;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.DrawableRes;

class ItemMenu {
    final private String title;
    final private String info;
    final private String content;
    /**
     * A drawable resource id, shown as the logo both in the list row and on the detail screen.
     */
    final private int imageResource;
    final private String kontak;
    final private String website;
    /**
     * Both screens pass this color string to Color.parseColor, so it must parse there, for example
     * "#3F51B5".
     */
    final private String kolor;

    ItemMenu(String title, String info, String content, int imageResource, String kontak, String website, String kolor) {
        this.title = title;
        this.info = info;
        this.content = content;
        this.imageResource = imageResource;
        this.kontak = kontak;
        this.website = website;
        this.kolor = kolor;
    }

    String getTitle() {
        return title;
    }

    String getInfo() {
        return info;
    }

    String getContent() {
        return content;
    }

    String getKontak() {
        return kontak;
    }

    String getWebsite() {
        return website;
    }

    String getKolor() {
        return kolor;
    }

    int getImageResource() {
        return imageResource;
    }

    /**
     * These keys are the only link between the writer and the reader of the extras. They must stay
     * distinct, because a repeated key would overwrite an earlier extra.
     */
    static final String TITLE_KEY = "Title";
    static final String CONTENT_KEY = "-";
    static final String KONTAK_KEY = "*";
    static final String WEBSITE_KEY = "$";
    static final String IMAGE_KEY = "Image Resource";
    static final String COLOR_KEY = "#";

    /**
     * The content is stored under CONTENT_KEY, which the detail screen shows as body text. Only
     * these six extras are written.
     */
    static Intent starter(Context context, String title, String content, @DrawableRes int imageResource, String kontak, String website, String kolor) {
        Intent detailIntent = new Intent(context, DetailAboutActivity.class);
        detailIntent.putExtra(TITLE_KEY, title);
        detailIntent.putExtra(CONTENT_KEY, content);
        detailIntent.putExtra(IMAGE_KEY, imageResource);
        detailIntent.putExtra(KONTAK_KEY, kontak);
        detailIntent.putExtra(WEBSITE_KEY, website);
        detailIntent.putExtra(COLOR_KEY, kolor);
        return detailIntent;
    }
}

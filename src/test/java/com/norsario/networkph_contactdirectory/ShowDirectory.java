package com.norsario.networkph_contactdirectory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test (surefire's default pattern skips it): starts the app in Robolectric, its host here,
 * and prints what each row of the directory list shows. Run it with
 * mvn -q test -Dtest=ShowDirectory
 */
@RunWith(RobolectricTestRunner.class)
public class ShowDirectory {

    @Test
    public void start() throws Exception {
        Activity activity = DirectoryTest.startLauncher();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = DirectoryTest.row(activity, i);
            ImageView logo = row.findViewById(R.id.img_logo);
            System.out.printf("%s | %s | %s | %s | logo %s | img_blank on #%06X%n",
                    DirectoryTest.text(row, R.id.txt_title), DirectoryTest.text(row, R.id.txt_subTitle),
                    DirectoryTest.text(row, R.id.txt_newsTitle), DirectoryTest.text(row, R.id.txt_website),
                    activity.getResources().getResourceEntryName(
                            shadowOf(logo.getDrawable()).getCreatedFromResId()),
                    DirectoryTest.background(row, R.id.img_ItemImage) & 0xFFFFFF);
        }
    }
}

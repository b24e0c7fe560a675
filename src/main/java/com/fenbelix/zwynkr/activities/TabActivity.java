/*
 * Hosts the people-search fragment and a pick button. The button asks any app for an image with
 * ACTION_GET_CONTENT. onActivityResult then copies the returned content into one fixed cache file
 * and starts FaceDetectionActivity with that file's absolute path under IMAGE_PATH. The copy
 * finishes before the next screen is started.
 */
package com.fenbelix.zwynkr.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.fenbelix.zwynkr.R;
import com.fenbelix.zwynkr.fragments.PeopleFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Main screen: the people search, and a button that picks a photo and opens its score.
 */
public class TabActivity extends AppCompatActivity {

    /**
     * Request code matched in onActivityResult; a result carrying any other code is ignored.
     */
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);

        // Only on a first creation: after a recreation the fragment manager restores the existing
        // PeopleFragment, and adding one again would stack a second.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new PeopleFragment())
                    .commit();
        }

        findViewById(R.id.pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other requests and results without a content URI end here, and nothing
        // is opened.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // FaceDetectionActivity reads a file path, so the picked content is copied into the cache.
        File file = new File(getCacheDir(), "picked_photo");
        // Every pick overwrites the same file, so only the latest photo is kept.
        // Try-with-resources closes both streams even when the copy throws.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // After a failed copy the score screen is not opened, since the file may be partial.
            return;
        }
        Intent intent = new Intent(this, FaceDetectionActivity.class);
        intent.putExtra("IMAGE_PATH", file.getAbsolutePath());
        startActivity(intent);
    }
}

/*
 * Pressing back on this screen opens ExitScreen instead of leaving the app.
 */
package com.zenvodor.fastmoviedownloader;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ExitScreen.class));
    }
}

/*
 * Starts MainActivity at once and finishes itself, so pressing Back from MainActivity does not
 * return to this screen.
 */
package com.mivitor.wlt.activty;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivitor.wlt.MainActivity;

public class LauncherActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}

package com.belmetor.guidefordtw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Guide detail: the extras "img" (a drawable id) and "cheatdetails".
 */
public class NextActivityGuide extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_guide);
        showDetails(this);
    }

    /**
     * Shows the extras "img" and "cheatdetails" in the views img and cheatdetails; the cheat
     * detail screen shares them.
     */
    static void showDetails(Activity activity) {
        Intent intent = activity.getIntent();
        ImageView image = activity.findViewById(R.id.img);
        image.setImageResource(intent.getIntExtra("img", 0));
        TextView details = activity.findViewById(R.id.cheatdetails);
        details.setText(intent.getStringExtra("cheatdetails"));
    }
}

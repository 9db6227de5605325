package com.belmetor.guidefordtw;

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

        Intent intent = getIntent();
        ImageView image = findViewById(R.id.img);
        image.setImageResource(intent.getIntExtra("img", 0));
        TextView details = findViewById(R.id.cheatdetails);
        details.setText(intent.getStringExtra("cheatdetails"));
    }
}

package com.belmetor.guidefordtw;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Cheat detail: the extras "img" (a drawable id), "cheatdetails" and "cheatcode". The copy button
 * and a long press on the code put the code on the clipboard.
 */
public class NextActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
        NextActivityGuide.showDetails(this);

        String cheatCode = getIntent().getStringExtra("cheatcode");
        TextView code = findViewById(R.id.cheatcode);
        code.setText(cheatCode);
        code.setOnLongClickListener(v -> {
            copyCode(cheatCode);
            return true;
        });
        findViewById(R.id.copy).setOnClickListener(v -> copyCode(cheatCode));
    }

    private void copyCode(String cheatCode) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("cheatcode", cheatCode));
        Toast.makeText(this, R.string.copied, Toast.LENGTH_SHORT).show();
    }
}

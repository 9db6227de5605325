package com.belmetor.guidefordtw;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Launcher screen: the action bar whose title the shown fragment sets, the cheats, guides and
 * games lists behind a bottom navigation, and the exit sheet on back.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The native ad for the exit sheet; null until one has loaded.
     */
    NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            showFragment(id == R.id.nav_guides ? new GuideFragment()
                    : id == R.id.nav_games ? new GamesFragment() : new CheatsFragment());
            return true;
        });
        if (savedInstanceState == null) {
            showFragment(new CheatsFragment());
        }

        new AdLoader.Builder(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID")
                .forNativeAd(ad -> nativeAd = ad)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        new ExitSheetFragment(this, nativeAd).show(getSupportFragmentManager(), "exit");
    }

    public void closeApp() {
        finishAffinity();
    }
}

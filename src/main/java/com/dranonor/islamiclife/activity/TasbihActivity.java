/*
 * Runs two separate tap counters on one screen and keeps both across visits through
 * SessionManager. The first pair, subtotal and total, lives in fields and two text views. It is
 * loaded as strings in onCreate and written back only on reset, pause and back press. The second
 * counter keeps its value in the text of tasbihCounter itself and is saved on every tap and on a
 * reset confirmed through showDialog. A banner ad is loaded at the end of onCreate and released in
 * onDestroy.
 */
package com.dranonor.islamiclife.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.dranonor.islamiclife.R;
import com.dranonor.islamiclife.SessionManager;
import com.dranonor.islamiclife.databinding.ActivityTasbihBinding;

import java.util.Objects;

public class TasbihActivity extends AppCompatActivity {
    private ActivityTasbihBinding binding;
    TextView subtotalTv, totalTv;
    int subtotal = 0;
    int total = 0;
    private int newCount = 0;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTasbihBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        MaterialToolbar toolbar = findViewById(R.id.tasbih_toolbar_layout);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        TextView tasbihTv = findViewById(R.id.tasbih_tv);
        tasbihTv.setText("Tasbih");

        TextView clickTv = findViewById(R.id.click);
        ImageView resetIv = findViewById(R.id.reset);
        totalTv = findViewById(R.id.total);
        subtotalTv = findViewById(R.id.subtotal);
        // The stored values are strings, so each must hold a valid integer here, or
        // Integer.parseInt throws NumberFormatException.
        subtotal = Integer.parseInt(SessionManager.getTasbihSubTotal(this));
        total = Integer.parseInt(SessionManager.getTasbihTotal(this));
        subtotalTv.setText(subtotal+"/");
        totalTv.setText(String.valueOf(total));

        // The display is updated before the wrap check, so the 33rd tap shows "33/" and then sets
        // subtotal to 0. The next tap shows "1/" while total keeps rising, for example to 34.
        clickTv.setOnClickListener(v -> {
            subtotal++;
            total++;
            subtotalTv.setText(subtotal+"/");
            totalTv.setText(String.valueOf(total));

            if(subtotal==33){
                subtotal = 0;
            }
        });

        resetIv.setOnClickListener(v -> {
            subtotal = 0;
            total = 0;
            subtotalTv.setText(subtotal+"/");
            totalTv.setText(String.valueOf(total));
            // The zeros are stored at once rather than waiting for onPause.
            SessionManager.putTasbihTotal(this, String.valueOf(0));
            SessionManager.putTasbihSubTotal(this, String.valueOf(0));
        });

        binding.tasbihButton.setOnClickListener(v -> {
            // The shown text is the source of the count, so whatever the counter displays,
            // including the stored value set below, is what gets incremented.
            newCount = Integer.parseInt(binding.tasbihCounter.getText().toString());
            newCount = newCount + 1;
            binding.tasbihCounter.setText(String.valueOf(newCount));
            SessionManager.putTasbihCount(this, newCount);
        });

        binding.resetButton.setOnClickListener(v -> showDialog());

        binding.tasbihCounter.setText(SessionManager.getTasbihCount(this));

        //google admob
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    /**
     * Only "Yes" changes anything; "No" and "Cancel" have no listener and just close the dialog.
     */
    private void showDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure, want to reset?");
        builder.setPositiveButton("Yes", (dialogInterface, i) -> {
            binding.tasbihCounter.setText("0");
            newCount=0;
            SessionManager.putTasbihCount(this, 0);
        });
        builder.setNegativeButton("No", null);
        builder.setNeutralButton("Cancel", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SessionManager.putTasbihTotal(this, String.valueOf(total));
        SessionManager.putTasbihSubTotal(this, String.valueOf(subtotal));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause runs whenever the screen leaves the foreground, so the counts are saved even
        // when the user leaves without the back button.
        SessionManager.putTasbihTotal(this, String.valueOf(total));
        SessionManager.putTasbihSubTotal(this, String.valueOf(subtotal));
    }
}

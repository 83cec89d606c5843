/*
 * Asks Firestore for the published version code and, once the read completes, compares it with the
 * installed version code. Only a strictly larger published number opens a dialog, whose Update
 * button opens the app's store page.
 */
package com.dranonor.islamiclife;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.pm.PackageInfoCompat;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Offers the store page when data/release names a newer version than the one installed.
 */
public class Release {
    private static final String TAG = "release";

    /**
     * Reads field "version_code" of document data/release. A missing document, a missing field or
     * a failed read shows nothing.
     */
    public static void checkNewRelease(Activity activity) {
        // The listener is tied to the activity, so a result arriving after the activity stops is
        // not delivered.
        FirebaseFirestore.getInstance().collection("data").document("release").get().addOnCompleteListener(activity, task -> {
            if (!task.isSuccessful()) {
                Log.d(TAG, "get failed with ", task.getException());
                return;
            }
            DocumentSnapshot document = task.getResult();
            // Any numeric type passes and is cut to a long, so 12.9 counts as 12; a string value
            // shows nothing. With 12 published, installed 11 shows the dialog and installed 12
            // does not.
            if (document.exists() && document.get("version_code") instanceof Number
                    && ((Number) document.get("version_code")).longValue() > installedVersionCode(activity)) {
                new AlertDialog.Builder(activity)
                        .setTitle("Update available")
                        .setMessage("A new version of the app is available.")
                        .setPositiveButton("Update", (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName()))))
                        .setNegativeButton("Later", null)
                        .show();
            }
        });
    }

    private static long installedVersionCode(Activity activity) {
        try {
            return PackageInfoCompat.getLongVersionCode(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives the largest long, which no published number can exceed, so
            // the dialog stays hidden.
            return Long.MAX_VALUE;
        }
    }
}

/*
 * Shows the language radio group with its current choice read from private preferences. It also
 * records "Language" in MainActivity's static fragmentName. On each change it saves the chosen
 * code, sets the process default locale and updates the application's resource configuration.
 * Resources loaded after that use the new language.
 */
package com.dranonor.islamiclife.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dranonor.islamiclife.R;
import com.dranonor.islamiclife.activity.MainActivity;
import com.dranonor.islamiclife.databinding.FragmentLanguageBinding;

import java.util.Locale;

/**
 * Lets the user choose the app's language, English until another is saved, and applies the
 * choice as the app's locale.
 */
public class LanguageFragment extends Fragment {
    /**
     * The preference file and the key inside it share the name "language"; the tests read the same
     * pair.
     */
    private static final String PREFERENCES = "language";
    private static final String LANGUAGE = "language";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentLanguageBinding binding = FragmentLanguageBinding.inflate(inflater, container, false);
        MainActivity.fragmentName = "Language";

        SharedPreferences preferences = requireContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // Any stored value other than "bn", including a missing one (default "en"), checks
        // English. The check happens before the listener is set, so the initial selection neither
        // saves nor reapplies anything.
        binding.radioGroup.check("bn".equals(preferences.getString(LANGUAGE, "en")) ? R.id.bangla : R.id.english);
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Every id other than the Bangla button maps to "en".
            String language = checkedId == R.id.bangla ? "bn" : "en";
            preferences.edit().putString(LANGUAGE, language).apply();

            Locale locale = new Locale(language);
            // setDefault is process-wide, so date and number formatting elsewhere also follows the
            // new language.
            Locale.setDefault(locale);
            // The application context's resources are changed, not only this fragment's, so
            // screens created later pick up the locale. Views already on screen are not redrawn by
            // this call.
            Resources resources = requireContext().getApplicationContext().getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        });
        return binding.getRoot();
    }
}

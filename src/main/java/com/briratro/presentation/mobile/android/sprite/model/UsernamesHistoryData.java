/*
 * Keeps the usernames entered at login in a private SharedPreferences file as one string set.
 * saveUsername reads the current names through getUsernames, adds a new one and writes a fresh set
 * back. Each method checks for a null preferences object and then does nothing or returns an empty
 * list.
 */
package com.briratro.presentation.mobile.android.sprite.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * An implementation of {@link IUsernamesHistoryData} that uses Shared Preferences for storing a list of already used usernames
 *
 */
public class UsernamesHistoryData implements IUsernamesHistoryData {

    private final String USERNAMES_HISTORY_PREFS_NAME = "USERNAMES_HISTORY_KEY";
    private final String USERNAMES_SET_KEY = "USERNAMES_SET_KEY";
    private SharedPreferences sharedPreferences = null;

    public UsernamesHistoryData(Context context) {
        sharedPreferences = context.getSharedPreferences(USERNAMES_HISTORY_PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void saveUsername(String username) {
        // Null or empty names are never stored.
        if (sharedPreferences == null || username == null || username.isEmpty()) {
            return;
        }

        // Works on a copy, because the set returned by getStringSet must not be modified; being a
        // set, the names come back in no fixed order.
        ArrayList<String> usernames = getUsernames();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (!usernames.contains(username)) {
            usernames.add(username);
            editor.putStringSet(USERNAMES_SET_KEY, new HashSet<>(usernames));
            // apply writes to disk in the background, while in-memory reads see the change at
            // once.
            editor.apply();
        }
    }

    @Override
    public ArrayList<String> getUsernames() {
        if (sharedPreferences == null) {
            return new ArrayList<>();
        }
        Set<String> usernamesSet = sharedPreferences.getStringSet(USERNAMES_SET_KEY, new HashSet<>());
        return usernamesSet.size() == 0 ? new ArrayList<>() : new ArrayList<>(usernamesSet);
    }

    public void clearAllUsernames() {
        if (sharedPreferences == null) {
            return;
        }
        // Clears every key in this preferences file, not only the username set.
        sharedPreferences.edit().clear().apply();
    }
}

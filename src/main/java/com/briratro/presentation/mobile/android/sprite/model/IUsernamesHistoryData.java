package com.briratro.presentation.mobile.android.sprite.model;

import java.util.ArrayList;

/**
 * Interface that exposes methods to store and retrieve a history of usernames used for logging into Sprite
 *
 */
public interface IUsernamesHistoryData {
    /**
     * Method to store a list of already used usernames
     *
     * @param username a string username
     */
    void saveUsername(String username);

    /**
     * Method to retrieve usernames which has been used for logging into Sprite
     *
     * @return an arrayList of strings which contains usernames used for logging into Sprite
     */
    ArrayList<String> getUsernames();
}

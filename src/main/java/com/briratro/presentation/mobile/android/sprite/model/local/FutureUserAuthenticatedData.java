/*
 * Serializable holder for an auth token, biscuit, guid, deprecatedGuid and the account and user
 * ids. Only deprecatedGuid and guid have setters here, and accountId and userId read as 0 unless
 * assigned.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import java.io.Serializable;

public class FutureUserAuthenticatedData implements Serializable {

    private String authToken;

    private String biscuit;

    private String guid;

    private String deprecatedGuid;

    private long accountId;

    private long userId;

    public String getDeprecatedGuid() {
        return deprecatedGuid;
    }

    public void setDeprecatedGuid(String deprecatedGuid) {
        this.deprecatedGuid = deprecatedGuid;
    }

    public long getAccountId() {
        return accountId;
    }

    public long getUserId() {
        return userId;
    }

    public String getBiscuit() {
        return biscuit;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}

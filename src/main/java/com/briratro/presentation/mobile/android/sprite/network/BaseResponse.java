package com.briratro.presentation.mobile.android.sprite.network;

/**
 * What the legacy services answered: status, body and the flags read from the FM-AUTH and FM-RO
 * headers.
 */
public class BaseResponse {

    /** The services answer 503 while the application is taken offline. */
    private static final int STATUS_APP_OFFLINE = 503;

    private int statusCode;
    private String responseBody;
    private boolean authStatus;
    private boolean mustUpgrade;
    private boolean readOnly;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public boolean isAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(boolean authStatus) {
        this.authStatus = authStatus;
    }

    public boolean isMustUpgrade() {
        return mustUpgrade;
    }

    public void setMustUpgrade(boolean mustUpgrade) {
        this.mustUpgrade = mustUpgrade;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isAppOffline() {
        return statusCode == STATUS_APP_OFFLINE;
    }
}

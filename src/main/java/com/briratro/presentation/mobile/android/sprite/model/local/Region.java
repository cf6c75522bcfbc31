/*
 * Describes one server region by a key plus three URL strings: security API, API and login page. A
 * region can pass between Android components either serialized or as a Parcel. The Parcel
 * constructor and writeToParcel handle the four strings in the same order, and CREATOR depends on
 * that to rebuild instances. getTitle maps known keys to display names, and toString returns that
 * title using the app-wide context from AppUIShareData.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;

import java.io.Serializable;

public class Region implements Serializable, Parcelable {

    private String key;
    private String apiSecurityURLString;
    private String apiURLString;
	private String loginPageURL;

	public Region(String key, String apiSecurityURLString, String apiURLString) {
		// The login page URL defaults to an empty string rather than null, which lets equals call
		// equals on it without a null check.
		this(key, apiSecurityURLString, apiURLString, "");
	}

    public Region(String key, String apiSecurityURLString, String apiURLString, String loginPageURL) {
        this.key = key;
        this.apiSecurityURLString = apiSecurityURLString;
        this.apiURLString = apiURLString;
		this.loginPageURL = loginPageURL;
    }

	/**
	 * Reads the strings in exactly the order writeToParcel writes them: key, security URL, API
	 * URL, login URL. Changing one order without the other would put values into the wrong fields.
	 */
	public Region(Parcel in) {
		key = in.readString();
		apiSecurityURLString = in.readString();
		apiURLString = in.readString();
		loginPageURL = in.readString();
	}

	public String getKey() {
        return key;
    }

    public String getApiSecurityURLString() {
        return apiSecurityURLString;
    }

    public String getApiURLString() {
        return apiURLString;
    }

	public String getLoginPageURL() {
		return loginPageURL;
	}

	/**
	 * Two regions are equal only when all four strings match. A null argument or a non-Region
	 * object gives false. This instance's getters are dereferenced directly, so a null field on
	 * this side throws NullPointerException instead of returning false.
	 */
	@Override
    public boolean equals(Object object)
    {
        boolean sameSame = false;

        if (object instanceof Region)
        {
            Region anotherRegion = (Region) object;

            if(this.getApiSecurityURLString().equals(anotherRegion.getApiSecurityURLString()) &&
                    this.getApiURLString().equals(anotherRegion.getApiURLString()) &&
                    this.getKey().equals(anotherRegion.getKey()) &&
					this.getLoginPageURL().equals(anotherRegion.getLoginPageURL()))
            {
                sameSame = true;
            }
        }

        return sameSame;
    }

    @Override
    public String toString(){
        return getTitle(AppUIShareData.getContext());
    }

    /**
     * The three live keys (US_LIVE, AP_LIVE, EU_LIVE) return localized resource strings. The other
     * listed keys return fixed English text, and any other key returns "Unknown". The context is
     * touched only for the live keys, so "DEV" returns "DEV" even with a null context. key itself
     * must be non-null.
     */
    public String getTitle(Context context){
        if(key.equals("US_LIVE")){
            return context.getString(R.string.region_north_america);
        }else if(key.equals("AP_LIVE")){
            return context.getString(R.string.region_asia_pacific);
        }else if(key.equals("EU_LIVE")){
            return context.getString(R.string.region_europe);
        }else if(key.equals("DEV")){
            return "DEV";
        }else if(key.equals("EU_TEST")){
            return "EU Test";
        }else if(key.equals("US_TEST")){
            return "US Test";
        }else if(key.equals("US_STAGING")){
            return "US Staging";
        }else if(key.equals("EU_STAGING")){
            return "EU Staging";
        }else if(key.equals("LOCAL")){
            return "Local";
        }else if(key.equals("PERFORMANCE")){
            return "Performance";
        }
        return "Unknown";
    }

	public boolean isUSLive() {
		return key.equals("US_LIVE");
	}

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(key);
        out.writeString(apiSecurityURLString);
        out.writeString(apiURLString);
        out.writeString(loginPageURL);
    }

    public static final Parcelable.Creator<Region> CREATOR
            = new Parcelable.Creator<Region>() {
        public Region createFromParcel(Parcel in) {
            return new Region(in);
        }

        public Region[] newArray(int size) {
            return new Region[size];
        }
    };
}

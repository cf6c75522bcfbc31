/*
 * The version service's answer: Gson fills it through the serialized names, and it travels between
 * screens as a Parcelable. The parcel constructor reads status, message and link in the same order
 * writeToParcel writes them.
 */
package com.telmera.mavi.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The version service's answer: a status that picks the notice, the notice's message (HTML, shown
 * on the what's new screen) and the store link of the app.
 */
public class MaviResponse implements Parcelable {

	/**
	 * STATUS_GOOD means no notice. Each of the other codes selects its own notice screen in the
	 * controller's switch.
	 */
	public static final int STATUS_GOOD = 0;
	public static final int STATUS_NEW_VERSION = 1;
	public static final int STATUS_WHATS_NEW = 2;
	public static final int STATUS_NEAR_END_OF_LIFE = 3;
	public static final int STATUS_END_OF_LIFE = 4;
	public static final int STATUS_OFFLINE = 5;

	@SerializedName("status")
	private int status;
	@SerializedName("message")
	private String message;
	@SerializedName("link")
	private String link;

	public MaviResponse(int status, String message, String link) {
		this.status = status;
		this.message = message;
		this.link = link;
	}

	protected MaviResponse(Parcel in) {
		// Java evaluates arguments left to right, so the reads run in status, message, link order,
		// matching writeToParcel.
		this(in.readInt(), in.readString(), in.readString());
	}

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public String getLink() {
		return link;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(status);
		dest.writeString(message);
		dest.writeString(link);
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are set.
		return 0;
	}

	public static final Creator<MaviResponse> CREATOR = new Creator<MaviResponse>() {
		@Override
		public MaviResponse createFromParcel(Parcel in) {
			return new MaviResponse(in);
		}

		@Override
		public MaviResponse[] newArray(int size) {
			return new MaviResponse[size];
		}
	};
}

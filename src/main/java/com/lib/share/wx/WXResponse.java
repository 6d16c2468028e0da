/*
 * Carries one WeChat error code across a Parcel: writeToParcel writes the int and CREATOR rebuilds
 * the object by reading it back in the same order.
 */
package com.lib.share.wx;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * WeChat's answer to a share, carried in the "EXTRA_WX_RESULT" extra of the
 * "action_wx_share_response" broadcast.
 */
public class WXResponse implements Parcelable {
    /**
     * Public and mutable; the only state that is parcelled.
     */
    public int errCode;

    public WXResponse(int errCode) {
        this.errCode = errCode;
    }

    protected WXResponse(Parcel in) {
        errCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errCode);
    }

    @Override
    public int describeContents() {
        // No file descriptors inside, so no content flags.
        return 0;
    }

    public static final Creator<WXResponse> CREATOR = new Creator<WXResponse>() {
        @Override
        public WXResponse createFromParcel(Parcel in) {
            return new WXResponse(in);
        }

        @Override
        public WXResponse[] newArray(int size) {
            return new WXResponse[size];
        }
    };
}

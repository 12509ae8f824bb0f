/*
 * Request body for asking for a verification code: a phone number plus an area code held as a
 * String.
 */
package com.dorvazo.client.module.netBody;

import com.google.gson.annotations.SerializedName;

public class GetVerifyCodeBody {


    /**
     * phone :
     * area : 86
     */

    @SerializedName("phone")
    public String phone;
    @SerializedName("area")
    public String area;

    public GetVerifyCodeBody(String phone, String area) {
        this.phone = phone;
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public String getPhone() {
        return phone;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Sets only the phone and leaves area null, unlike the two-argument constructor.
     */
    public GetVerifyCodeBody(String phone) {
        this.phone = phone;
    }

}

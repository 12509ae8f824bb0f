/*
 * Request body carrying a verification code, a phone number and a user code, serialized under the
 * keys code, phone and userCode.
 */
package com.dorvazo.client.module.netBody;

import com.google.gson.annotations.SerializedName;

public class BangByPhoneBody {
    /**
     * code : 111111
     * phone :
     * userCode :
     */
    @SerializedName("code")
    public String code;
    @SerializedName("phone")
    public String phone;
    @SerializedName("userCode")
    public String userCode;

    /**
     * All three parameters are Strings, so a swapped code and phone still compiles. Keep the order
     * code, phone, userCode.
     */
    public BangByPhoneBody(String code, String phone, String userCode) {
        this.code = code;
        this.phone = phone;
        this.userCode = userCode;
    }

    public String getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}

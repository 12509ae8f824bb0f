/*
 * Request body for phone-based login. The caller supplies the code, the phone and a numeric area,
 * and the constructor fills identity and project from the DataPreferences singleton.
 */
package com.dorvazo.client.module.netBody;

import com.client.ytkorean.library_base.utils.DataPreferences;
import com.google.gson.annotations.SerializedName;

public class LoginByPhoneBody {
    /**
     * code : 111111
     * phone :
     * area : 86
     * identity :
     * project :
     */

    @SerializedName("code")
    public String code;
    @SerializedName("phone")
    public String phone;
    /**
     * Held as an int here, whereas GetVerifyCodeBody keeps area as a String, so the two send it
     * differently: 86 here versus "86" there.
     */
    @SerializedName("area")
    public int area;

    @SerializedName("identity")
    public String identity;
    @SerializedName("project")
    public String project;

    public LoginByPhoneBody(String code, String phone,int area) {
        this.code = code;
        this.phone = phone;
        this.area = area;
        // identity and project are read once, when the body is constructed. Values saved to
        // DataPreferences later do not reach this body unless they are set through setIdentity or
        // setProject, so the preferences should be filled before the body is built.
        identity = DataPreferences.getInstance().getIdentityId();
        project = DataPreferences.getInstance().getInterestId();


    }


    public int getArea() {
        return area;
    }

    public String getCode() {
        return code;
    }

    public String getIdentity() {
        return identity;
    }

    public String getPhone() {
        return phone;
    }

    public String getProject() {
        return project;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProject(String project) {
        this.project = project;
    }
}

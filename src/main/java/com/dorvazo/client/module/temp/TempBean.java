/*
 * Keeps one shared holder for the current user's detail object; clean() resets the static session
 * values held in BaseApplication and Constants.User.
 */
package com.dorvazo.client.module.temp;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.UserDetailBean;

public class TempBean {

  /**
   * Marked volatile so that a thread passing the unlocked null check in getInstance sees a fully
   * built object.
   */
  public static volatile TempBean INSTANCE;

  public UserDetailBean mUserDetailData;

  public static TempBean getInstance() {
    if (INSTANCE == null) {
      synchronized (TempBean.class) {
        if (INSTANCE == null) {
          INSTANCE = new TempBean();
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Sets the token and UID to empty strings and checkStatus to false.
   */
  public void clean() {
    BaseApplication.token = "";

    Constants.User.UID = "";
    Constants.User.checkStatus = false;

  }


  public UserDetailBean getUserDetailData() {
    return mUserDetailData;
  }

  public void setUserDetailData(UserDetailBean userDetailData) {
    mUserDetailData = userDetailData;
  }

}

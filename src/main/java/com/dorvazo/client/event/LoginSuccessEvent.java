/*
 * Event carrying a UserDetailBean reference, stored as given and returned unchanged by getUser, so
 * readers share that object.
 */
package com.dorvazo.client.event;

import com.client.ytkorean.library_base.module.UserDetailBean;

public class LoginSuccessEvent {
    public UserDetailBean user;

    public LoginSuccessEvent(UserDetailBean user){
        this.user = user;
    }

    public UserDetailBean getUser(){
        return user;
    }
}

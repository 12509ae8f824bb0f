/*
 * Wraps MeService endpoints in static methods that return RxJava Observables for profile, book,
 * logout and word-list calls. Each method gets the DEFAULT base URL Retrofit instance from
 * ApiClient and calls create(MeService.class) again on every call. It then invokes one endpoint
 * and composes the shared RxSchedulers.ioMain() transformer, so callers subscribe without choosing
 * schedulers. No state is held in the class. uploadAvatar is the one method that prepares its
 * payload first, turning a File into multipart parts.
 */
package com.dorvazo.client.ui.my;

import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.module.user.TestPlanUserInfo;
import com.dorvazo.client.module.user.UserInfo;
import com.dorvazo.client.module.word.WordListBean;
import com.client.ytkorean.library_base.utils.RxSchedulers;
import com.client.ytkorean.library_base.module.UserDetailBean;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.client.ytkorean.library_base.net.ApiClient;
import com.client.ytkorean.library_base.net.BaseHttpUrl;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MeApiFactory {
    public static Observable<BaseData> addUserBook(int bookId, int type) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.DEFAULT).create(MeService.class).addUserBook(bookId, type)
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<LexiconInfoBean> getLexiconList(int type) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.DEFAULT).create(MeService.class).getAllBooks(type)
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<BaseData> logout() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.DEFAULT).create(MeService.class).logoutUser()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * The nick name is sent as the query parameter nikeName, on the same path that uploadAvatar
     * posts its multipart body to.
     */
    public static Observable<BaseData> updateNickName(String nickName) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.DEFAULT).create(MeService.class).updateNickName(nickName)
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<UserDetailBean> getUserDetail() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.DEFAULT).create(MeService.class).getUser()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * Unlike the other update calls, the reply type here is UserInfo rather than BaseData.
     */
    public static Observable<UserInfo> updateSex(int sex) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.DEFAULT).create(MeService.class).updateUserSex(sex)
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<UserInfo> uploadAvatar(File avatar) {
        // The file body itself is tagged multipart/form-data and goes under the form field name
        // "file", with the file's own name as the filename.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),avatar);
        // Building a whole MultipartBody and taking its parts() gives the List of parts that the
        // @Part List parameter of MeService.uploadAvatar takes.
        List<MultipartBody.Part> parts = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file",avatar.getName(),requestBody)
                .build()
                .parts();
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.DEFAULT).create(MeService.class).uploadAvatar(parts)
                .compose(RxSchedulers.ioMain());
    }

    public static Observable<TestPlanUserInfo> getUserInfo() {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.DEFAULT).create(MeService.class).getUserInformation()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * The DataBean is handed to Retrofit as the request body, and its serialization is left to the
     * converter on the DEFAULT Retrofit instance.
     */
    public static Observable<BaseData> saveUserInfo(TestPlanUserInfo.DataBean data) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.DEFAULT).create(MeService.class).saveUserInformation(data)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * The second argument to getAllWords is fixed at 0, so type=0 is always sent. For example,
     * getWordList(1, 5, 2, 20) requests appType=1, type=0, lexiconId=5, page=2, perPage=20.
     */
    public static Observable<WordListBean> getWordList(int appType, int lexiconId, int page, int perPage) {
        return ApiClient.getRetrofit(BaseHttpUrl.BaseURL.DEFAULT).create(MeService.class).getAllWords(appType, 0, lexiconId, page, perPage)
                .compose(RxSchedulers.ioMain());
    }
}

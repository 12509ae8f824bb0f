/*
 * Declares the Retrofit endpoints for books, the user account, profile information and word lists,
 * each returning an RxJava Observable. Paths are relative, so the host comes from whichever
 * Retrofit instance creates the service; in the shown code that is MeApiFactory with the DEFAULT
 * base URL. Scalar arguments travel as query parameters, even on POST. Only saveUserInformation
 * sends a body and only uploadAvatar sends multipart parts.
 */
package com.dorvazo.client.ui.my;

import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.module.user.TestPlanUserInfo;
import com.dorvazo.client.module.user.UserInfo;
import com.dorvazo.client.module.word.WordListBean;
import com.client.ytkorean.library_base.module.UserDetailBean;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface MeService {
    @GET("api/book/all")
    Observable<LexiconInfoBean> getAllBooks(@Query("type") int type);

    @GET("api/user/getUser")
    Observable<UserDetailBean> getUser();

    /**
     * A POST whose bookId and type go in the query string, with no request body.
     */
    @POST("api/book/user")
    Observable<BaseData> addUserBook(@Query("bookId") int bookId, @Query("type") int type);

    @GET("api/user/logoutUser")
    Observable<BaseData> logoutUser();

    /**
     * This shares its path with uploadAvatar below: this call sends only a nikeName query
     * parameter, that one sends a multipart body.
     */
    @POST("api/user/updateImageAndNikeName")
    Observable<BaseData> updateNickName(@Query("nikeName") String nickName);

    /**
     * A GET that changes state: the sex value goes as a query parameter and the reply is a
     * UserInfo.
     */
    @GET("api/user/updateUserSex")
    Observable<UserInfo> updateUserSex(@Query("sex") int sex);

    @Multipart
    @POST("api/user/updateImageAndNikeName")
    Observable<UserInfo> uploadAvatar(@Part List<MultipartBody.Part> avatar);

    @GET("api/userInformation/getUserInfo")
    Observable<TestPlanUserInfo> getUserInformation();

    @POST("api/userInformation/save")
    Observable<BaseData> saveUserInformation(@Body TestPlanUserInfo.DataBean dataBean);

    /**
     * All five values are query parameters; page and perPage pass through unchanged from
     * MeApiFactory.getWordList, which fixes type at 0.
     */
    @GET("api/book/word/all")
    Observable<WordListBean> getAllWords(@Query("appType") int appType, @Query("type") int type, @Query("lexiconId") int lexiconId, @Query("page") int page, @Query("perPage") int perPage);
}

/*
 * Tests the My tab of MainActivity and the screens it opens against the test server: nickname,
 * avatar, user info, feedback, cache, version check, web pages, logout and account deletion. setUp
 * logs in a fixed phone, gives that user a nickname and an uploaded icon in the server's data,
 * opens the main screen on the My tab and waits until this profile is shown; tearDown destroys the
 * screen. The field user is the server's own stored record, so checks on it see what the app sent.
 * The helpers idle the main looper around each click, tap the showing pop-up's ok key, pick rows
 * from the latest SelectDialog, and feed image bytes to the avatar's gallery request through a
 * registered content URI.
 */
package com.dorvazo.client.ui.my;

import static com.dorvazo.client.AppTestSupport.server;
import static com.dorvazo.client.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.net.BaseHttpUrl;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.dorvazo.client.AppTestSupport;
import com.dorvazo.client.R;
import com.client.ytkorean.library_base.event.EditUserIconEvent;
import com.dorvazo.client.ui.init.InitActivity;
import com.dorvazo.client.ui.main.MainActivity;
import com.dorvazo.client.ui.my.feedback.FeedBackActivity;
import com.dorvazo.client.ui.my.userinfo.UserInfoActivity;
import com.dorvazo.client.ui.my.username.EditNameActivity;
import com.dorvazo.client.ui.web.WebViewActivity;
import com.dorvazo.client.widgets.selectDiglog.SelectDialog;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The My tab of the main screen, nickname, user info, feedback; logout and account deletion. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
    private static final String PHONE = "13900000016";

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private MyFragment my;
    /**
     * The server's stored record for PHONE; changes the app makes through the server show up in
     * it.
     */
    private JsonObject user;
    /**
     * Kept for deletedAccountsTokenIsRefused, which replays it after the account is gone.
     */
    private String token;

    @Before
    public void setUp() throws IOException {
        AppTestSupport.startServer();
        // Consent is stored with putNotClear, and logoutKeepsConsent checks that the flag outlives
        // logout.
        SharedPreferenceUtil.putNotClear(RuntimeEnvironment.getApplication(), "AGREE_PRIVACY", true);
        token = AppTestSupport.login(PHONE);
        user = server.db.userByPhone(PHONE, false);
        user.addProperty("nickName", "小明");
        // putFile stores the PNG on the server and returns its path, which setUp later waits to
        // see as the full /files/me.png URL.
        user.addProperty("icon", server.db.putFile("me.png", png(), "image/png"));

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.rg_group.check(R.id.rb_my);
        // Fragment 1 is the My tab once its button is checked.
        my = (MyFragment) main.fragments.get(1);
        // the name may be an earlier test's, shown at once: the icon tells this profile's reply
        waitFor(() -> "小明".equals(my.username.getText().toString()) && ("http://" + server.address() + "/files/me.png").equals(Constants.User.icon));
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A new 8 by 8 RGB image has all its pixels zero, so this is a small black PNG.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    private static void click(View view) {
        // Idling first runs work already posted, such as view setup; idling after runs what the
        // click posted.
        shadowOf(Looper.getMainLooper()).idle();
        // performClick returns true only when a click listener is set, so the assert also catches
        // a view that does nothing.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the ok key of the confirmation pop-up that is showing. */
    private static void confirm() {
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_ok));
    }

    /** Picks row `position` of the select dialog that is showing. */
    private static void pick(int position) {
        // the last select dialog: the main screen's own pop-up may have shown meanwhile
        Dialog dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Keeps the last SelectDialog in the order they were shown and skips any other dialog.
            dialog = d instanceof SelectDialog ? d : dialog;
        }
        ListView list = dialog.findViewById(R.id.dialog_list);
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T next(Class<T> cls) {
        Intent intent = AppTestSupport.nextStarted(cls);
        assertNotNull(intent);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Changes the avatar from the gallery with these image bytes. */
    private void pickAvatar(byte[] image) {
        click(my.editUserIcon);
        pick(1);
        Intent gallery;
        // Requests started for a result are taken in order until the gallery's ACTION_GET_CONTENT
        // comes up.
        do { // MainActivity's permission requests may come first
            gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        } while (!Intent.ACTION_GET_CONTENT.equals(gallery.getAction()));
        Uri uri = Uri.parse("content://gallery/1");
        // Registers the bytes under this URI so the app's content resolver reads them back as the
        // picked image.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The avatar view holds a loaded picture, not the placeholder shape. */
    private boolean avatarShown() {
        // A GradientDrawable is the placeholder shape; any other drawable means a picture loaded.
        return my.ivAvatar.getDrawable() != null && !(my.ivAvatar.getDrawable() instanceof GradientDrawable);
    }

    @Test
    public void profileFromTheServerAndNewNickname() {
        // The tip text is the login_tip string formatted with an empty argument.
        assertEquals(main.getString(R.string.login_tip, ""), my.tv_interest.getText().toString());
        waitFor(this::avatarShown);

        click(my.editUserName);
        EditNameActivity edit = next(EditNameActivity.class);
        assertEquals("小明", edit.editName.getText().toString());
        edit.editName.setText("小明同学");
        click(edit.tvRight);
        // The edit screen closes itself once the server accepts the name.
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小明同学", user.get("nickName").getAsString());
        // A pause and resume makes the tab show the new name.
        controller.pause().resume();
        assertEquals("小明同学", my.username.getText().toString());
    }

    @Test
    public void emptyNicknameIsRefused() {
        click(my.editUserName);
        EditNameActivity edit = next(EditNameActivity.class);
        // A name of only spaces counts as empty; the screen stays open and the server keeps "小明".
        edit.editName.setText("   ");
        click(edit.tvRight);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("小明", user.get("nickName").getAsString());
    }

    /** Notes the size of the picked file at the moment the screens are told of it. */
    public static class PickedFile {
        /**
         * File sizes in the order the events arrive.
         */
        final List<Long> sizes = new ArrayList<>();

        @Subscribe
        public void picked(EditUserIconEvent event) {
            // The size is read inside the handler, so it is the file as it stood when the event
            // was posted.
            sizes.add(new File(event.getPath()).length());
        }
    }

    @Test
    public void newAvatarIsUploadedAndShown() throws IOException {
        waitFor(this::avatarShown);
        // Kept so the wait below can tell a newly loaded picture from the one already shown.
        Object before = my.ivAvatar.getDrawable();
        PickedFile picked = new PickedFile();
        EventBus.getDefault().register(picked);
        byte[] image = png();
        pickAvatar(image);
        // The picked file is already complete when the event fires: it has exactly as many bytes
        // as the image.
        assertEquals(image.length, (long) picked.sizes.get(0));
        waitForToast("修改头像成功");
        // The server stores the upload under a /files/avatar- path, and the app's kept icon URL
        // ends with that path.
        assertTrue(user.get("icon").getAsString().startsWith("/files/avatar-"));
        assertTrue(Constants.User.icon.endsWith(user.get("icon").getAsString()));
        waitFor(() -> avatarShown() && my.ivAvatar.getDrawable() != before);
        Request stored = new Request.Builder().url("http://" + server.address() + user.get("icon").getAsString()).build();
        // Fetches the stored avatar from the server and compares it byte for byte with what was
        // picked.
        assertArrayEquals(image, new OkHttpClient().newCall(stored).execute().body().bytes());
    }

    @Test
    public void updateDownloadsTheServersApkAndInstallsIt() throws IOException {
        // The server advertises 1.1.0, newer than the app's 1.0.0, so the version row offers an
        // update in a pop-up.
        server.db.obj("appVersion").addProperty("appVersion", "1.1.0");
        click(my.editVersioncode);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        confirm();
        Intent[] install = new Intent[1];
        // The one-element array lets the lambda keep the intent it found; starts are taken until
        // one carries the APK MIME type.
        waitFor(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null
                && "application/vnd.android.package-archive".equals(install[0].getType()));
        // The installed file holds exactly the bytes the server serves as the package.
        assertEquals("app package 1.0.0", new String(main.getContentResolver().openInputStream(install[0].getData()).readAllBytes()));
    }

    @Test
    public void userInfoSharesTheAppsPage() {
        // Emptied first and refilled by the app config InitActivity loads, so the wait sees a
        // value from this run.
        Constants.AppConfig.shareUrl = "";
        Robolectric.buildActivity(InitActivity.class).setup();
        waitFor(() -> !Constants.AppConfig.shareUrl.isEmpty());
        click(my.rlMe);
        UserInfoActivity info = next(UserInfoActivity.class);
        List<Object> sent = new ArrayList<>();
        // Stands in a dynamic proxy for the WeChat API: sendReq records its request and returns
        // true, and every other method returns false.
        BaseApplication.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> "sendReq".equals(method.getName()) && sent.add(args[0]));
        click(info.rlRecommendToFriend);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_wx_friend));
        WXWebpageObject page = (WXWebpageObject) ((SendMessageToWX.Req) sent.get(0)).message.mediaObject;
        // The shared page is the server's configured download URL made absolute.
        assertEquals("http://" + server.address() + server.db.obj("appConfig").getAsJsonObject("download").get("url").getAsString(), page.webpageUrl);
    }

    @Test
    public void failedUploadShowsTheServersMessage() {
        String icon = Constants.User.icon;
        // An empty upload is refused; the toast carries the server's message, and neither the
        // server's nor the app's icon changes.
        pickAvatar(new byte[0]);
        waitForToast("没有收到图片");
        assertEquals("/files/me.png", user.get("icon").getAsString());
        assertEquals(icon, Constants.User.icon);
    }

    @Test
    public void sexIsChangedInUserInfo() {
        click(my.rlMe);
        UserInfoActivity info = next(UserInfoActivity.class);
        // An unset sex reads "未填".
        assertEquals("未填", info.tvSex.getText().toString());
        assertEquals("小明", info.username.getText().toString());
        click(info.editUserSex);
        // Row 1 of the sex dialog stores 2 on the server and shows "女生".
        pick(1);
        waitForToast("修改性别成功");
        assertEquals("女生", info.tvSex.getText().toString());
        assertEquals(2, user.get("sex").getAsInt());
    }

    @Test
    public void feedbackOpensFromTheContactRow() {
        click(my.tvWechat);
        FeedBackActivity feedback = next(FeedBackActivity.class);
        assertEquals("意见反馈", feedback.tvTitle.getText().toString());
    }

    @Test
    public void cacheVersionAndOfflinePages() throws IOException {
        File cached = new File(main.getCacheDir(), "old.tmp");
        // A file placed in the cache so the clear can be seen to delete it.
        assertTrue(cached.createNewFile());
        click(my.rlClear);
        confirm();
        waitForToast("缓存清理成功");
        assertFalse(cached.exists());

        assertEquals("1.0.0", my.versioncode.getText().toString());
        click(my.editVersioncode);
        // With the server's version equal to the app's, the version row only toasts that no update
        // exists.
        waitForToast("当前版本已是最新版本");

        // With no active network the protocol and privacy rows open pages bundled in the app's
        // assets.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (View row : new View[]{my.rlProtocol, my.rlPrivacy}) {
            click(row);
            Intent page = AppTestSupport.nextStarted(WebViewActivity.class);
            String url = page.getStringExtra("webUrl");
            assertTrue(url, url.startsWith("file:///android_asset/"));
            // Opening the asset proves the URL names a file that really ships with the app.
            assertNotNull(main.getAssets().open(url.substring("file:///android_asset/".length())));
        }
    }

    @Test
    public void logoutKeepsConsent() {
        click(my.tvExitLogin);
        confirm();
        assertLoggedOut();
        // Logout clears the stored token but not the consent kept with putNotClear.
        assertTrue((Boolean) SharedPreferenceUtil.getNotClear(main, "AGREE_PRIVACY", false));
    }

    @Test
    public void deletedAccountsTokenIsRefused() throws IOException {
        click(my.userClear);
        confirm();
        // Deleting the account logs out; the row's label returns to "立即登录".
        waitFor(() -> "立即登录".equals(my.tvExitLogin.getText().toString()));
        assertLoggedOut();
        Request request = new Request.Builder().url(BaseHttpUrl.BaseURL.baseUrl + "api/user/getUser").header("token", token).build();
        // The old token sent straight to the server now gets the "请先登录" reply.
        assertTrue(new OkHttpClient().newCall(request).execute().body().string().contains("请先登录"));
    }

    /**
     * Logged out means the tab shows the login state with account deletion hidden, and the token
     * is gone from memory and storage along with the nickname.
     */
    private void assertLoggedOut() {
        assertEquals("立即登录", my.tvExitLogin.getText().toString());
        assertEquals("未登录", my.username.getText().toString());
        assertEquals(View.GONE, my.userClear.getVisibility());
        assertEquals("", BaseApplication.token);
        assertEquals("", SharedPreferenceUtil.get(main, "token", ""));
        assertEquals("", Constants.User.nickName);
    }
}

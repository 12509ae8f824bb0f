/*
 * Lists countries or regions with their phone codes and reports the one the user taps. initData
 * sets the title, creates the loading dialog and the RecyclerView, then asks LoginPresenter for
 * the list. showCountryList stores the reply and fills NumAreaAdapter. A tap posts a
 * ChangePhoneAreaEvent on the default EventBus, then closes the screen after a short delay. Of the
 * view callbacks, only the country list and two error toasts do anything here.
 */
package com.dorvazo.client.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.R;
import com.dorvazo.client.event.ChangePhoneAreaEvent;
import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.module.FestivalAdBean;
import com.dorvazo.client.module.login.BindUserData;
import com.dorvazo.client.module.login.LoginCountryBean;
import com.dorvazo.client.module.login.LoginData;
import com.dorvazo.client.ui.login.adapter.NumAreaAdapter;
import com.android.tu.loadingdialog.LoadingDialog;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.module.UserDetailBean;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;

import org.greenrobot.eventbus.EventBus;

public class PhoneAreaActivity extends BaseActivity<LoginPresenter> implements LoginConstract.View, ItemClickListener {

    public ImageView ivLeft;
    public ImageView ivLeft2;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public RelativeLayout headContainer;
    public LinearLayout headAll;
    public TextView tvLine;
    public RecyclerView rvArea;
    public LoadingDialog loadingDialog;
    public NumAreaAdapter numAreaAdapter;
    /**
     * Holds the last country reply. onItemClick indexes into its data list, so it must be set
     * before any row is tapped.
     */
    public LoginCountryBean countryBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_area;
    }

    @Override
    public void initData() {
        tvTitle.setText("选择国家/地区");

        loadingDialog = createLoadingDialog();
        // The adapter must exist before loadCountries runs, because showCountryList calls
        // setNewData on it when the reply arrives.
        initRecyclerView();
        presenter.loadCountries();
    }

    public final void initRecyclerView() {
        rvArea.setLayoutManager(new LinearLayoutManager(getContext()));
        // The activity, which implements ItemClickListener, is handed to the adapter.
        numAreaAdapter = new NumAreaAdapter(this);
        rvArea.setAdapter(numAreaAdapter);
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void showCountryList(LoginCountryBean countryList) {
        this.countryBean = countryList;
        // The adapter receives the same list that onItemClick reads by position, so a row's
        // position matches its list index.
        numAreaAdapter.setNewData(countryBean.getData());
    }

    @Override
    public void showVerifyCodeSent(BaseData data) {
    }

    @Override
    public void showVerifyCodeError(String message) {
        showToast(message);
    }

    @Override
    public void showLoginSuccess(LoginData data) {
    }

    @Override
    public void showLoginByPhoneSuccess(LoginData data) {
    }

    @Override
    public void showLoginByPhoneError(String message) {
        showToast(message);
        loadingDialog.dismiss();
    }

    @Override
    public void showUserDetail(UserDetailBean userDetail) {
    }

    @Override
    public void showBindResult(BindUserData data) {
    }

    @Override
    public void showBindPhoneError(String message) {
    }

    @Override
    public void showCountryError(String message) {
    }

    @Override
    public void showError(int code, String message) {
    }

    @Override
    public void showUnboundAccount(String message) {
    }

    @Override
    public void showFestivalAd(FestivalAdBean data) {
    }

    @Override
    public void showErrorMessage(String message) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onItemClick(View view, int pos) {
        // Builds the area text by prefixing "+" to the code. For a phonecode of 82, the event
        // carries "+82".
        EventBus.getDefault().post(new ChangePhoneAreaEvent("+" + countryBean.getData().get(pos).getPhonecode()));
        // finish is posted through ivLeft with a 100 ms delay, so the screen closes only after the
        // event has already been posted.
        ivLeft.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The back icon ivLeft is wired to this method by PhoneAreaActivity_ViewBinding. It closes the
     * screen without posting any event.
     */
    public void onViewClicked() {
        finish();
    }
}

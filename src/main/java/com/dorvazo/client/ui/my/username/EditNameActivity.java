/*
 * Screen for editing the nickname. It fills the field from the "username" intent extra, keeps the
 * confirm button disabled until the text first changes, checks the trimmed name on click, and
 * hands it to EditNamePresenter.updateName. The presenter answers through showError or
 * onUpdateSuccess; on success the trimmed text is written to Constants.User.nickName and the
 * screen closes. EditNameActivity_ViewBinding sets the view fields and routes both clicks to
 * onViewClicked.
 */
package com.dorvazo.client.ui.my.username;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.constants.Constants;

public class EditNameActivity extends BaseActivity<EditNamePresenter> implements EditNameConstract.View {

    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public TextView tvRight;
    public EditText editName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_user_name;
    }

    @Override
    public void initView() {
        tvTitle.setText("修改昵称");
        tvRight.setEnabled(false);
        Intent intent = getIntent();
        // The cursor is then placed after the last character, so typing continues the existing
        // name.
        editName.setText(intent.getExtras().getString("username"," "));
        editName.setSelection(intent.getExtras().getString("username").length());
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, even one that restores the original text, enables the button and
                // darkens its colour; nothing here disables it again.
                tvRight.setTextColor(Color.parseColor("#333333"));
                tvRight.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void initListener() {

    }

    @Override
    public EditNamePresenter createPresenter(){
        return new EditNamePresenter(this);
    }


    @Override
    public void showError(String errorMsg) {
        showShortToast(errorMsg);
    }

    @Override
    public void onUpdateSuccess(BaseData data) {
        showShortToast("修改成功");
        // Reads the field again rather than reusing the value that was sent, so the two match only
        // if the text was not edited while the request ran.
        Constants.User.nickName = editName.getText().toString().trim();
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                String name = editName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showShortToast("昵称不能为空");
                    return;
                }
                // Length is measured on the trimmed text: "ab" is rejected, while " abc " passes
                // as "abc".
                if (name.length() < 3) {
                    showShortToast("昵称至少3个字符");
                    return;
                }
                presenter.updateName(name);
                break;
        }
    }
}

/*
 * Lets the user answer a six-question study-plan form, loads any answers already stored for the
 * user, and sends the answers back to be saved. The presenter's loadPlan result arrives in
 * onPlanLoaded, which copies the answers into the six string fields and checks the matching radio
 * buttons. Each radio group's listener then writes the picked button's text into its field. The
 * flags changed and saved decide the save button's text and background through updateSaveButton,
 * and decide whether a tap sends the form or shows the guidance dialog. Sharing works only while
 * saved is true.
 */
package com.dorvazo.client.ui.my.testplan;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.module.BaseData;
import com.dorvazo.client.module.user.TestPlanUserInfo;
import com.client.ytkorean.library_base.utils.AppConfigUtils;
import com.dorvazo.client.utils.ShowDialogUtils;
import com.dorvazo.client.utils.ShowPopWinowUtil;
import com.dorvazo.client.utils.SpannableUtil;
import com.dorvazo.client.widgets.XRadioGroup;
import com.android.tu.loadingdialog.LoadingDialog;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.AppConfig;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;

public class MyTestPlanActivity extends BaseActivity<TestPlanPresenter> implements TestPlanConstract.View {


    public ImageView ivLeft;
    public ImageView ivLeft2;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public RelativeLayout headContainer;
    public LinearLayout llShare;
    public LinearLayout headAll;
    public RadioButton rbNow1;
    public RadioButton rbNow2;
    public RadioButton rbNow3;
    public RadioButton rbNow4;
    public RadioGroup rgNow;
    public RadioButton rbMd1;
    public RadioButton rbMd2;
    public RadioButton rbMd3;
    public RadioButton rbMd4;
    public RadioButton rbMd5;
    public RadioButton rbMd6;
    public XRadioGroup rgMd;
    public RadioButton rbBasic1;
    public RadioButton rbBasic2;
    public RadioButton rbBasic3;
    public RadioButton rbBasic4;
    public RadioButton rbBasic5;
    public RadioButton rbBasic6;
    public XRadioGroup rgBasic;
    public RadioButton rbTime1;
    public RadioButton rbTime2;
    public RadioButton rbTime3;
    public RadioButton rbTime4;
    public RadioGroup rgTime;
    public RadioButton rbJlpt1;
    public RadioButton rbJlpt2;
    public XRadioGroup rgJlpt;
    public RadioButton rbTrain1;
    public RadioButton rbTrain2;
    public XRadioGroup rgTrain;
    public ImageView ivShare;
    public TextView tvShare;
    public TextView tvSave;
    /**
     * One answer per question, holding either the picked button's text or the stored value; a null
     * or empty value means unanswered, which is what isFormComplete tests.
     */
    public String statusQuo, learningGoals, jpLevel, learningTime, jlptExperience, training;
    public LoadingDialog loadingDialog;
    /**
     * True after any user pick since the last load or save; a save is sent only while it is true.
     */
    public boolean changed = false;
    /**
     * True once a complete plan is stored or a save has been sent; it unlocks sharing and switches
     * the save button to its after-save labels.
     */
    public boolean saved = false;
    /**
     * Holds saved as it was just before a save was sent, so onSaveError can put it back.
     */
    private boolean savedBeforeSave = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_test_plan;
    }

    @Override
    public void initData() {
        // The dialog stays up until onPlanLoaded or onLoadError dismisses it.
        loadingDialog.show();
        presenter.loadPlan();
    }

    @Override
    public void initView() {
        tvTitle.setText("我的备考计划");
        SharedPreferenceUtil.put(this, "me_test_plan_click", 1);
        // With saved and changed both false, this draws the first-save label on the unchecked
        // background.
        updateSaveButton();

        // All six group listeners follow one pattern: copy the chosen button's text into its
        // field, mark the form changed, and redraw the save button.
        rgNow.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = group.findViewById(checkedId);
            statusQuo = rb.getText().toString();
            changed = true;
            updateSaveButton();
        });
        rgMd.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = group.findViewById(checkedId);
            learningGoals = rb.getText().toString();
            changed = true;
            updateSaveButton();
        });
        rgBasic.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = group.findViewById(checkedId);
            jpLevel = rb.getText().toString();
            changed = true;
            updateSaveButton();
        });
        rgTime.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = group.findViewById(checkedId);
            learningTime = rb.getText().toString();
            changed = true;
            updateSaveButton();
        });
        rgJlpt.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = group.findViewById(checkedId);
            jlptExperience = rb.getText().toString();
            changed = true;
            updateSaveButton();
        });
        rgTrain.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = group.findViewById(checkedId);
            training = rb.getText().toString();
            changed = true;
            updateSaveButton();
        });
        loadingDialog = ShowPopWinowUtil.initDialog(this);
    }

    @Override
    public void onPlanLoaded(TestPlanUserInfo userInfo) {
        fillForm(userInfo);
        // fillForm checks buttons, and on the standard RadioGroups that fires the listeners above,
        // which set changed to true; resetting it here makes freshly loaded answers count as
        // unchanged.
        changed = false;
        updateSaveButton();
        loadingDialog.dismiss();
    }

    @Override
    public void onSaveSuccess(BaseData data) {
        // onClick has already set saved to true and changed to false, so the button already shows
        // the guidance label; this adds the dialog and the toast.
        showGuideDialog();
        saved = true;
        showToast("保存成功");
        loadingDialog.dismiss();
    }

    @Override
    public void onSaveError(String msg) {
        // Failures restore saved to its value from before save was pressed and mark the form
        // changed again, so the save can be resent.
        saved = savedBeforeSave;
        changed = true;
        updateSaveButton();
        loadingDialog.dismiss();
    }

    @Override
    public void onLoadError(String msg) {
        loadingDialog.dismiss();
    }

    @Override
    public TestPlanPresenter createPresenter() {
        return new TestPlanPresenter(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_share:
                // Taps do nothing until a plan is stored; the link is the share page address
                // followed by the current user id.
                if (saved) {
                    String shareUrl = Constants.WebUrl.TEST_PLAN_SHARE + Constants.User.UID;
                    ShowPopWinowUtil.showShareLink(this, shareUrl, "已生成您的专属备考方案，分享给老师详细解析", "全面分析，精准定制", R.mipmap.ic_launcher);
                }
                break;
            case R.id.tv_save:
                // 点击保存
                if (isFormComplete() && changed) {
                    // saved is set before any reply, with its old value kept in savedBeforeSave so
                    // onSaveError can undo it. Clearing changed means a second tap before the
                    // reply finds the form unchanged and opens the guidance dialog instead of
                    // sending again.
                    presenter.savePlan(new TestPlanUserInfo.DataBean(statusQuo, learningGoals, jpLevel, learningTime, jlptExperience, training));
                    savedBeforeSave = saved;
                    saved = true;
                    changed = false;
                    updateSaveButton();
                    loadingDialog.show();
                } else if (isFormComplete() && !changed) {
                    showGuideDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * True only when all six answers are non-null and non-empty.
     */
    public final boolean isFormComplete() {
        return !TextUtils.isEmpty(statusQuo) && !TextUtils.isEmpty(learningGoals) && !TextUtils.isEmpty(jpLevel)
                && !TextUtils.isEmpty(learningTime) && !TextUtils.isEmpty(jlptExperience) && !TextUtils.isEmpty(training);
    }

    /**
     * Example: on a first visit with five of six answers picked, saved is false, changed is true
     * and the form is incomplete, so the first-save label sits on the unchecked background; the
     * sixth pick switches it to the normal background. Once saved, the background is always normal
     * and only the label changes with changed.
     */
    public final void updateSaveButton() {
        if (saved) {
            tvSave.setBackgroundResource(R.drawable.shape_test_plan_normal_bg);
            if (changed) {
                tvSave.setText("修改并保存");
            } else {
                tvSave.setText("获取备考计划指导");
            }
        } else {
            tvSave.setText("完成并保存");
            if (changed) {
                if (isFormComplete()) {
                    tvSave.setBackgroundResource(R.drawable.shape_test_plan_normal_bg);
                } else {
                    tvSave.setBackgroundResource(R.drawable.shape_test_plan_uncheck_bg);
                }
            } else {
                tvSave.setBackgroundResource(R.drawable.shape_test_plan_uncheck_bg);
            }
        }
    }

    /**
     * Each group gets the button whose fixed text equals the stored value; a value that matches no
     * button leaves that group unchecked but still counts toward isFormComplete. getData() must be
     * non-null, which loadPlan checks before it calls onPlanLoaded.
     */
    public final void fillForm(TestPlanUserInfo userInfo) {
        TestPlanUserInfo.DataBean data = userInfo.getData();
        statusQuo = data.getStatusQuo();
        learningGoals = data.getLearningGoals();
        jpLevel = data.getJpLevel();
        learningTime = data.getLearningTime();
        jlptExperience = data.getIsJlpt();
        training = data.getTraining();
        // A stored plan counts as saved only if all six answers came back non-empty.
        saved = isFormComplete();

        if ("工作".equals(statusQuo)) {
            rbNow1.setChecked(true);
        } else if ("大学".equals(statusQuo)) {
            rbNow2.setChecked(true);
        } else if ("高中".equals(statusQuo)) {
            rbNow3.setChecked(true);
        } else if ("初中及以下".equals(statusQuo)) {
            rbNow4.setChecked(true);
        }

        if ("赴日求职".equals(learningGoals)) {
            rbMd1.setChecked(true);
        } else if ("赴日留学".equals(learningGoals)) {
            rbMd2.setChecked(true);
        } else if ("日语高考".equals(learningGoals)) {
            rbMd3.setChecked(true);
        } else if ("日语考研".equals(learningGoals)) {
            rbMd4.setChecked(true);
        } else if ("兴趣爱好".equals(learningGoals)) {
            rbMd5.setChecked(true);
        } else if ("其他".equals(learningGoals)) {
            rbMd6.setChecked(true);
        }

        if ("零基础".equals(jpLevel)) {
            rbBasic1.setChecked(true);
        } else if ("五十音".equals(jpLevel)) {
            rbBasic2.setChecked(true);
        } else if ("N5入门".equals(jpLevel)) {
            rbBasic3.setChecked(true);
        } else if ("N4基础".equals(jpLevel)) {
            rbBasic4.setChecked(true);
        } else if ("N3初级".equals(jpLevel)) {
            rbBasic5.setChecked(true);
        } else if ("N2及以上".equals(jpLevel)) {
            rbBasic6.setChecked(true);
        }

        if ("每日".equals(learningTime)) {
            rbTime1.setChecked(true);
        } else if ("工作日白天".equals(learningTime)) {
            rbTime2.setChecked(true);
        } else if ("工作日晚上".equals(learningTime)) {
            rbTime3.setChecked(true);
        } else if ("周末".equals(learningTime)) {
            rbTime4.setChecked(true);
        }

        if ("参加过".equals(jlptExperience)) {
            rbJlpt1.setChecked(true);
        } else if ("没有".equals(jlptExperience)) {
            rbJlpt2.setChecked(true);
        }

        if ("参加过".equals(training)) {
            rbTrain1.setChecked(true);
        } else if ("没有".equals(training)) {
            rbTrain2.setChecked(true);
        }
    }


    /**
     * The contact ID comes from the app config window of type winType7. If there is no such window
     * the ID is empty, and it is shown in the dialog and also passed as the helper's last
     * argument.
     */
    public final void showGuideDialog() {
        AppConfig.DataBean.AllWindowData data = AppConfigUtils.getAllWindowByType("winType7");
        String wechat = data == null ? "" : data.getWinWeixin();
        ShowDialogUtils.showCommonDialog(this, "免费指导",
                SpannableUtil.changeTextColor(
                        Color.parseColor("#ffff33"),
                        "制定专属学习路线\n快速达到学习目标",
                        "专属学习路线"),
                "备考顾问微信号：" + wechat,
                "1.打开微信选择“+”菜单中“添加好友”\n2.粘贴微信号即可搜索并添加顾问",
                R.drawable.gongzhong_1125,
                wechat);
    }
}

/*
 * Runs a timed multiple-choice practice session whose mode and question source come from intent
 * extras: a single word, a line, a spelling type, a know id, or a ready-made review set passed in
 * directly. Questions arrive either from the presenter through showPracticeData or from the
 * intent. showQuestion then advances questionIndex, clears the previous selection, fills the
 * options adapter and shows the prompt as text or as played audio. Each answer comes in as a
 * NextQuestionEvent on the main thread, which updates the counters and either moves on after a
 * second or reveals the next and failed buttons. Once the last question is passed, the mode
 * decides whether to save, close, or open the result page with the counts and the seconds ticked
 * by the handler timer. The mode fields are tested in the same order (wordId, lineId, spellType,
 * knowId, else review) in initData, showQuestion, onBackRequested and nextQuestion.
 */
package com.dorvazo.client.ui.fiftytones.FortyPractice;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvazo.client.R;
import com.dorvazo.client.event.NextQuestionEvent;
import com.dorvazo.client.module.fifty.FiftyTonesBean;
import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.dorvazo.client.module.netBody.LinePracticeBody;
import com.dorvazo.client.module.netBody.SaveReviewResultsBody;
import com.dorvazo.client.ui.fiftytones.FortyWordStudy.FiftyWordStudyActivity;
import com.dorvazo.client.ui.fiftytones.voicepractice.finish.NumShareActivity;
import com.client.ytkorean.library_base.utils.MyMediaPlayerUtil;
import com.dorvazo.client.utils.ShowPopWinowUtil;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.library_base.utils.AnimationUtil;
import com.client.ytkorean.library_base.utils.DensityUtil;
import com.client.ytkorean.library_base.utils.StatusBarUtil;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;
import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

/**
 * Serves as the presenter's view, receiving fetched questions and errors, and as the click
 * listener for the option rows.
 */
public class FiftyWordPracticeActivity extends BaseActivity<FiftyWordPracticePresenter>
		implements FiftyWordPracticeConstract.View, ItemClickListener {

	@BindView(R.id.iv_close)
	public ImageView ivClose;
	@BindView(R.id.progress_Bar)
	public ProgressBar progressBar;
	@BindView(R.id.tv_time)
	public TextView tvTime;
	@BindView(R.id.rl_practice_top)
	public LinearLayout rlPracticeTop;
	@BindView(R.id.tv_question)
	public TextView tvQuestion;
	@BindView(R.id.iv_question_play)
	public ImageView ivQuestionPlay;
	@BindView(R.id.rv_options)
	public RecyclerView rvOptions;

	/**
	 * Position of the option row last tapped after an answer exists or in a listen-and-choose
	 * question, or -1. Together with selectedOptionLayout and selectedPlayIcon it lets the next
	 * tap restore that row's icon and background.
	 */
	public int selectedViewIndex = -1;
	@BindView(R.id.rl_bottom)
	public LinearLayout rlBottom;
	@BindView(R.id.tv_commit)
	public TextView tvCommit;
	@BindView(R.id.tv_failed)
	public TextView tvFailed;
	@BindView(R.id.tv_next)
	public TextView tvNext;
	public PopupWindow loadingPopup;

	public FiftyPracticeAdapter optionsAdapter;
	/**
	 * -1 means no question is shown yet; showQuestion increments before reading, so the first
	 * question shown is index 0.
	 */
	public int questionIndex = -1;
	public String practiceTitle;
	/**
	 * lineId, wordId, spellType and knowId all default to -1; the first one set, in the order
	 * initData checks them, picks the mode, and all four at -1 means review mode.
	 */
	public int lineId = -1;
	public int wordId = -1;//专门用于单个词测试用的
	/**
	 * The last tapped option position; the commit button hands it to the adapter as the selected
	 * answer.
	 */
	public int chosenOptionIndex = -1;
	public int testTime = 0;//总的测试时间
	public int rightCount = 0;//测试做对的个数
	public boolean practiceFinished = false;//测试是否做完
	public ImageView selectedPlayIcon;//被选中的ImageView
	public ShadowRelativeLayout selectedOptionLayout;//被选中的layout
	public FiftyWordPracticeBean practiceData;//获取测试数据的整个Bean
	public int spellType = -1;//拼读类型
	public int allCount = 0;//已作答的题目总数
	public FiftyTonesBean.DataBean.DoubleBean doubleBean;
	public int knowId = -1;//复习回顾页面

	@Override
	public FiftyWordPracticePresenter createPresenter() {
		return new FiftyWordPracticePresenter(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_fiftywordpractice;
	}

	@Override
	public void initData() {
		StatusBarUtil.setImmersionMode(getActivity());
		// getExtras() must be non-null here. The "bean" extra is only carried through to the
		// result page.
		doubleBean = (FiftyTonesBean.DataBean.DoubleBean) getIntent().getExtras().getSerializable("bean");
		lineId = getIntent().getExtras().getInt("lineId", -1);
		wordId = getIntent().getExtras().getInt("wordId", -1);
		spellType = getIntent().getExtras().getInt("spellType", -1);
		knowId = getIntent().getExtras().getInt("knowId", -1);//获取当前复习回顾中题目的id
		// In review mode this pre-built question set is the only source of questions; in the other
		// modes it is normally absent and filled later by showPracticeData.
		practiceData = (FiftyWordPracticeBean) getIntent().getExtras().getSerializable("errorData");
		practiceTitle = getIntent().getExtras().getString("title");
		getIntent().getExtras().getInt("wordIndex", -1);
		DensityUtil.getScreenWidth(this);
		//开启计时器
		handler.sendEmptyMessageDelayed(8121640, 1000);
		//初始化Recyclerview
		rvOptions.setLayoutManager(new LinearLayoutManager(this));
		optionsAdapter = new FiftyPracticeAdapter(this);
		rvOptions.setAdapter(optionsAdapter);
		tvCommit.setVisibility(View.GONE);
		//没有传入数据时显示loading框
		if (practiceData == null) {
			// The loading popup is anchored to the question text and stays up until
			// showPracticeData or showError dismisses it.
			loadingPopup = ShowPopWinowUtil.ShowLoadViewColor(this, tvQuestion, "#ffffff");
		}
		if (wordId != -1) {//复习错误单词时的获取方式
			presenter.getWordPractice(wordId);
		} else if (lineId != -1) {//特训专项回顾的接口
			presenter.getLinePractice(lineId);
		} else if (spellType != -1) {//拼读单元按照拼读类型来进行测试
			if (spellType == 0) {//特殊字母拼读
				presenter.getSpecialSpellPractice();
			} else {
				presenter.getSpellPractice(spellType);
			}
		} else if (knowId != -1) {
			presenter.getKnowPractice(knowId);
		} else {//复习回顾页面
			// Review mode reads practiceData's size directly, so the intent must have supplied
			// "errorData".
			if (progressBar != null) {
				progressBar.setMax(practiceData.getData().size());
			}
			//直接从页面传递过来的数据中获取
			showQuestion();
		}
	}

	/**
	 * 初始化Recyclerview中的信息
	 */
	public final void resetQuestionState() {
		// Clears both this screen's tap tracking and the adapter's selection so a new question
		// starts unanswered. The commit button is made INVISIBLE, which keeps its space, unlike
		// the GONE set in initData.
		selectedViewIndex = -1;
		selectedOptionLayout = null;
		selectedPlayIcon = null;
		chosenOptionIndex = -1;
		optionsAdapter.clearSelection();
		tvFailed.setVisibility(View.GONE);
		tvNext.setVisibility(View.GONE);
		tvCommit.setVisibility(View.INVISIBLE);
	}

	/**
	 * 去对应的页面进行问题反复学习
	 */
	public final void openWordStudy() {
		// Sends lineId as "id", the current question's word id, the title and isBack=1.
		// questionIndex must point at a loaded question.
		Bundle bundle = new Bundle();
		bundle.putInt("id", lineId);
		bundle.putInt("wordId", practiceData.getData().get(questionIndex).getWordId());//单词id
		bundle.putString("title", practiceTitle);
		bundle.putInt("isBack", 1);
		openActivity(FiftyWordStudyActivity.class, bundle);
	}

	/**
	 * 获取下一个问题
	 */
	public final void showQuestion() {
		// Advances only while questions remain. For example, with 5 questions and questionIndex 3,
		// 4 > 3, so the index becomes 4 and, because 4 equals size-1, the next button gets its
		// finish label. The following call sees 4 > 4 as false and takes the end-of-session
		// branch.
		if ((practiceData.getData().size() - 1) > questionIndex) {
			resetQuestionState();//初始化答案信息
			questionIndex = questionIndex + 1;//得到当前的题目的索引
			if (questionIndex == practiceData.getData().size() - 1) {
				tvNext.setText("完成练习");
			}
			if (progressBar != null) {
				// Progress is one-based: index 0 shows 1 against a max of the question count.
				progressBar.setProgress(questionIndex + 1);
			}
			FiftyWordPracticeBean.DataBean dataBean = practiceData.getData().get(questionIndex);
			optionsAdapter.setMode(dataBean.getType());
			// Type 5 questions do not use the option list; the adapter gets a single synthetic
			// option carrying the question's ext encoded data instead.
			if (dataBean.getType() != 5) {//发音题传递进去的参数不同
				//初始化当前题目的标准答案数据以及错误答案数据
				optionsAdapter.setNewData(dataBean.getOptions());
			} else {//音素题传递M11拼音数据
				List<FiftyWordPracticeBean.DataBean.OptionsBean> m11List = new ArrayList<>();
				FiftyWordPracticeBean.DataBean.OptionsBean optionsBean = new FiftyWordPracticeBean.DataBean.OptionsBean();
				optionsBean.setEncodedData(dataBean.getExt().getEncodedData());
				m11List.add(optionsBean);
				optionsAdapter.setNewData(m11List);
			}

			// Types 1 and 5 play the topic as audio, and types 2 to 4 show it as text. Any other
			// type leaves the previous prompt on screen.
			switch (dataBean.getType()) {//初始化题目内容
				case 1://看声音选汉字
					showQuestionContent(true, dataBean);
					break;
				case 2://看汉字选声音
				case 3://看汉字选拼音
				case 4://看拼音选汉字
					showQuestionContent(false, dataBean);
					break;
				case 5://看声音选音素，拼音
					showQuestionContent(true, dataBean);
					break;
			}
		} else {
			if (wordId != -1) {//则是对单个词进行复习
				// Single-word mode ends in two passes. The first pass reports the word finished to
				// the presenter, shows the next button and sets practiceFinished; the next tap on
				// next closes the screen.
				if (practiceFinished) {//如果还在，说明做完了
					finish();//测试完成关闭当前的界面
				} else {
					tvNext.setVisibility(View.VISIBLE);
					presenter.finishWordPractice(practiceData.getData().get(questionIndex).getWordId());
					practiceFinished = true;
				}
			} else if (lineId != -1) {
				// Line mode sends right count, total question count, lineId and kind 1 to the
				// presenter. It marks the session finished so back closes directly, then opens the
				// result page a second later after logging an analytics event.
				LinePracticeBody body = new LinePracticeBody(rightCount, practiceData.getData().size(), lineId, 1);
				presenter.saveLinePractice(body);
				practiceFinished = true;
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						MobclickAgent.onEvent(FiftyWordPracticeActivity.this,"fiftysound_testing_dialog");
						//弹出结果界面
						showResultPage();
					}
				}, 1000);
			} else if (spellType != -1) {
				if (spellType == 0) {//特殊字母拼读
					// Special spelling reuses the line-practice body with kind 2 and the same
					// delayed result page.
					LinePracticeBody body = new LinePracticeBody(rightCount, practiceData.getData().size(), lineId, 2);
					presenter.saveLinePractice(body);
					practiceFinished = true;
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							MobclickAgent.onEvent(FiftyWordPracticeActivity.this,"fiftysound_testing_dialog");
							//弹出结果界面
							showResultPage();
						}
					}, 1000);
				} else {
					// Other spelling types close without saving and without a result page.
					finish();//普通拼读练习的页面
				}
			} else if (knowId != -1) {
				// Know mode neither saves a summary nor sets practiceFinished; it only opens the
				// result page after a second.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						MobclickAgent.onEvent(FiftyWordPracticeActivity.this,"fiftysound_testing_dialog");
						//弹出结果界面
						showResultPage();
					}
				}, 1000);
			} else {//复习回顾，直接进行跳转
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						MobclickAgent.onEvent(FiftyWordPracticeActivity.this,"fiftysound_testing_dialog");
						//弹出结果界面
						showResultPage();
					}
				}, 1000);
				// The toast appears at once; the result page follows a second later.
				showToast("您已完成复习");
			}
		}
	}

	@Override
	public void onBackPressed() {
		onBackRequested();
	}

	/**
	 * Shared by the back key and the close icon. Line and spelling modes ask for confirmation
	 * through a popup while unfinished. Review mode goes to the result page unless still on the
	 * first question.
	 */
	public final void onBackRequested() {
		if (wordId != -1) {//则是对单个词进行复习
			finish();
		} else if (lineId != -1) {
			if (!practiceFinished) {
				//弹窗显示到底要不要退出
				ShowPopWinowUtil.ShowPracticeBack(this, ivClose, ShowPopWinowUtil.PRACTICE_BACK_POP, "", "",
						-1, "", "", null);
			} else {
				finish();
			}
		} else if (spellType != -1) {//拼读单元类别的测试
			if (!practiceFinished) {
				//弹窗显示到底要不要退出
				ShowPopWinowUtil.ShowPracticeBack(this, ivClose, ShowPopWinowUtil.PRACTICE_BACK_POP, "", "",
						-1, "", "", null);
			} else {
				finish();
			}
		} else if (knowId != - 1) {
			finish();
		} else {
			if (questionIndex != 0) {
				showResultPage();
			} else {
				finish();
			}
		}
	}

	/**
	 * 显示测试的结果
	 */
	public final void showResultPage() {
		StringBuilder stringBuilder = new StringBuilder();
		// Review mode gets a fixed review label; the other modes get the passed title followed by
		// the test suffix.
		if (wordId == -1 && lineId == -1 && spellType == -1 && knowId == -1) {
			stringBuilder.append("复习测验环节");
		} else {
			stringBuilder.append(practiceTitle);
			stringBuilder.append("测试");
		}
		Bundle bundle = new Bundle();
		// allCount is the number of answers submitted, and allTestTime is the seconds counted by
		// the timer. This screen finishes right after starting the result page.
		bundle.putInt("allCount", allCount);
		bundle.putInt("rightCount", rightCount);
		bundle.putInt("allTestTime", testTime);
		bundle.putString("testName", stringBuilder.toString());
		bundle.putSerializable("bean", doubleBean);
		openActivity(NumShareActivity.class, bundle);
		finish();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void nextQuestion(NextQuestionEvent event) {
		// Counts every answer event, right or wrong, before anything else, so allCount matches the
		// number of answers submitted.
		allCount++;
		//复习回顾时保存每道题的作答结果
		if (wordId == -1 && lineId == -1 && spellType == -1 && knowId == -1) {
			// Only review mode saves each answer, with its correctness, the answer given and the
			// current question's word id.
			presenter.saveReviewResults(new SaveReviewResultsBody(event.isRight(), event.getAnswer(),
					practiceData.getData().get(questionIndex).getWordId()));
		}
		// A right answer moves on automatically after one second, hides commit and plays the
		// right-answer sound.
		if (event.isRight()) {
			rightCount++;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					showQuestion();
				}
			}, 1000);
			tvCommit.setVisibility(View.GONE);
			AnimationUtil.getInstance().playRightSound(getActivity(), true);
		} else {
			AnimationUtil.getInstance().playRightSound(getActivity(), false);
			// On a wrong answer, word mode waits a second, shows next and opens the study page for
			// the current word. Line mode offers both the failed button (study) and next. The
			// other modes show only next.
			if (wordId != -1) {
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						tvFailed.setVisibility(View.GONE);
						tvNext.setVisibility(View.VISIBLE);
						tvCommit.setVisibility(View.GONE);
						openWordStudy();
					}
				}, 1000);
			} else if (lineId != -1) {
				tvFailed.setVisibility(View.VISIBLE);
				tvNext.setVisibility(View.VISIBLE);
				tvCommit.setVisibility(View.GONE);
			} else if (spellType != -1) {
				tvFailed.setVisibility(View.GONE);
				tvNext.setVisibility(View.VISIBLE);
				tvCommit.setVisibility(View.GONE);
			} else if (knowId != -1) {
				tvFailed.setVisibility(View.GONE);
				tvNext.setVisibility(View.VISIBLE);
				tvCommit.setVisibility(View.GONE);
			} else {
				tvFailed.setVisibility(View.GONE);
				tvNext.setVisibility(View.VISIBLE);
				tvCommit.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void showPracticeData(FiftyWordPracticeBean practiceWords) {
		// A null bean or null data list is ignored, so the loading popup stays. Otherwise the
		// progress max is set and the first question is shown.
		practiceData = practiceWords;//得到类型，以及题目还有答案
		if (practiceData != null && practiceData.getData() != null) {
			if (progressBar != null) {
				progressBar.setMax(practiceData.getData().size());
			}
			if (loadingPopup != null) {
				loadingPopup.dismiss();
			}
			showQuestion();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void showMessage(String message) {
		showToast(message);
	}

	@Override
	public void onLoadStart() {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void showError(String error) {
		// Dismisses the loading popup so a failed fetch does not leave it covering the screen.
		if (loadingPopup != null) {
			loadingPopup.dismiss();
		}
		showToast(error);
	}

	@Override
	public void showCommitResult(BaseData baseData) {

	}

	@Override
	public void showNextResult(BaseData baseData) {

	}

	@Override
	public void showFailure(String message) {
		showToast(message);
	}

	@Override
	public void showFailedResult(BaseData baseData) {
		// A failed-result callback closes the practice screen.
		finish();
	}


	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Only the timer message is handled here; every tick re-posts itself one second later, so
		// counting continues for as long as messages are delivered.
		switch (msg.what) {
			case 8121640:
				testTime++;
				handler.sendEmptyMessageDelayed(8121640, 1000);
				break;
		}
	}

	@OnClick({R.id.iv_close, R.id.tv_commit, R.id.iv_question_play, R.id.tv_failed, R.id.tv_next})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_close:
				onBackRequested();
				break;
			case R.id.iv_question_play:
				// Replays the current question's topic audio with the play animation and restores
				// the static icon on completion. Needs questionIndex to point at a loaded
				// question.
				ivQuestionPlay.setImageResource(R.drawable.anim_practiceword_play);
				final AnimationDrawable playAnim = (AnimationDrawable) ivQuestionPlay.getDrawable();
				playAnim.start();
				MyMediaPlayerUtil.PlayAudioMusic(practiceData.getData().get(questionIndex).getTopic(), new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						if (playAnim != null) {
							playAnim.stop();
						}
						if (ivQuestionPlay != null) {
							ivQuestionPlay.setImageResource(R.drawable.ic_fanyin1_big_0310);
						}
					}
				}, this);
				break;
			case R.id.tv_commit:
				// Submits the tapped option by making it the adapter's selected position; in type
				// 2 questions a tap only previews, so this is how the answer is given.
				optionsAdapter.setSelectedPosition(chosenOptionIndex);
				break;
			case R.id.tv_failed:
				//点击去单词练习反复学习
				MobclickAgent.onEvent(this,"fiftysound_testing_consolidate");
				openWordStudy();
				break;
			case R.id.tv_next:
				// Moves to the next question or, after the last one, runs the end-of-session
				// branch of showQuestion.
				showQuestion();
				break;
		}
	}


	@Override
	public void onItemClick(View v, int position) {
		// Only taps on an option row's root view are handled.
		if (v.getId() == R.id.rl_options_all) {
			// The adapter has no selected position while the question is unanswered. In type 2
			// questions a tap previews the option's audio and highlights the row, waiting for
			// commit. In other types the tap answers at once.
			if (optionsAdapter != null && optionsAdapter.getSelectedPosition() == -1) {
				//看当前的题目是否是看汉字选声音
				if (practiceData.getData().get(questionIndex).getType() == 2) {
					tvCommit.setVisibility(View.VISIBLE);
					tvFailed.setVisibility(View.GONE);
					tvNext.setVisibility(View.GONE);
					// Before switching to the new row, the previously tapped row gets its normal
					// icon and background back.
					if (selectedViewIndex != -1) {
						//就将之前选中的设置为默认
						selectedPlayIcon.setImageResource(R.drawable.ic_lainxi_fayin1_0310);
						selectedOptionLayout.setBackgroundResource(R.drawable.bg_practice_normal);
						selectedOptionLayout = (ShadowRelativeLayout) v;
						selectedPlayIcon = selectedOptionLayout.findViewById(R.id.iv_play);
						selectedViewIndex = position;
					} else {
						selectedViewIndex = position;
						selectedOptionLayout = (ShadowRelativeLayout) v;
						selectedPlayIcon = selectedOptionLayout.findViewById(R.id.iv_play);
					}
					chosenOptionIndex = position;
					// The white animation is used for the adapter's selected row, or for a correct
					// row once an answer exists; otherwise the normal animation is used.
					if (optionsAdapter.getSelectedPosition() == position) {
						if (selectedPlayIcon != null) {
							selectedPlayIcon.setImageResource(R.drawable.anim_lianxifayin1_bai);
							AnimationDrawable animationDrawable = (AnimationDrawable) selectedPlayIcon.getDrawable();
							animationDrawable.start();
						}
					} else if (optionsAdapter.getSelectedPosition() != -1 && optionsAdapter.getData().get(position).isIsCorrect()) {
						if (selectedPlayIcon != null) {
							selectedPlayIcon.setImageResource(R.drawable.anim_lianxifayin1_bai);
							AnimationDrawable animationDrawable = (AnimationDrawable) selectedPlayIcon.getDrawable();
							animationDrawable.start();
						}
					} else {
						if (selectedPlayIcon != null) {
							selectedPlayIcon.setImageResource(R.drawable.anim_lianxifayin1);
							AnimationDrawable animationDrawable = (AnimationDrawable) selectedPlayIcon.getDrawable();
							animationDrawable.start();
						}
					}
					// Plays the option's audio only when its value is non-empty. On completion the
					// icon is re-chosen from the adapter's selection at that moment, so it
					// reflects an answer made during playback.
					if (!TextUtils.isEmpty(practiceData.getData().get(questionIndex).getOptions().get(position).getOption())) {
						MyMediaPlayerUtil.PlayAudioMusic(practiceData.getData().get(questionIndex).getOptions().get(position).getOption(), new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {
								if (optionsAdapter.getSelectedPosition() == position) {
									if (optionsAdapter.getData().get(position).isIsCorrect()) {
										if (selectedPlayIcon != null) {
											selectedPlayIcon.clearAnimation();
											selectedPlayIcon.setImageResource(R.drawable.ic_lianxi_fanyi_bai_0310);
										}
									} else {
										if (selectedPlayIcon != null) {
											selectedPlayIcon.clearAnimation();
											selectedPlayIcon.setImageResource(R.drawable.ic_lianxi_fanyi_bai_0310);
										}
									}
								} else if (optionsAdapter.getSelectedPosition() != -1 && optionsAdapter.getData().get(position).isIsCorrect()) {
									if (selectedPlayIcon != null) {
										selectedPlayIcon.clearAnimation();
										selectedPlayIcon.setImageResource(R.drawable.ic_lianxi_fanyi_bai_0310);
									}
								} else {
									if (selectedPlayIcon != null) {
										selectedPlayIcon.clearAnimation();
										selectedPlayIcon.setImageResource(R.drawable.ic_lainxi_fayin1_0310);
									}
								}
							}
						}, this);
					}
					// Marks the tapped row as the current pick.
					v.setBackgroundResource(R.drawable.bg_practice_normal_select);
				} else {
					chosenOptionIndex = position;
					optionsAdapter.setSelectedPosition(chosenOptionIndex);
				}
			} else {
				// After an answer, tapping rows replays their audio. The previous row's icon turns
				// normal if it was neither the selected nor a correct option, and white otherwise.
				if (selectedViewIndex != -1) {
					if (selectedViewIndex != optionsAdapter.getSelectedPosition() && !optionsAdapter.getData().get(selectedViewIndex).isIsCorrect()) {
						//就将之前选中的设置为默认
						selectedPlayIcon.setImageResource(R.drawable.ic_lainxi_fayin1_0310);
					} else {
						//就将之前选中的设置为默认
						selectedPlayIcon.setImageResource(R.drawable.ic_lianxi_fanyi_bai_0310);
					}
					selectedOptionLayout = (ShadowRelativeLayout) v;
					selectedPlayIcon = selectedOptionLayout.findViewById(R.id.iv_play);
					selectedViewIndex = position;
				} else {
					selectedViewIndex = position;
					selectedOptionLayout = (ShadowRelativeLayout) v;
					selectedPlayIcon = selectedOptionLayout.findViewById(R.id.iv_play);
				}

				chosenOptionIndex = position;
				if (optionsAdapter.getSelectedPosition() == position) {
					if (selectedPlayIcon != null) {
						selectedPlayIcon.setImageResource(R.drawable.anim_lianxifayin1_bai);
						AnimationDrawable animationDrawable = (AnimationDrawable) selectedPlayIcon.getDrawable();
						animationDrawable.start();
					}
				} else if (optionsAdapter.getSelectedPosition() != -1 && optionsAdapter.getData().get(position).isIsCorrect()) {
					if (selectedPlayIcon != null) {
						selectedPlayIcon.setImageResource(R.drawable.anim_lianxifayin1_bai);
						AnimationDrawable animationDrawable = (AnimationDrawable) selectedPlayIcon.getDrawable();
						animationDrawable.start();
					}
				} else {
					if (selectedPlayIcon != null) {
						selectedPlayIcon.setImageResource(R.drawable.anim_lianxifayin1);
						AnimationDrawable animationDrawable = (AnimationDrawable) selectedPlayIcon.getDrawable();
						animationDrawable.start();
					}
				}
				MyMediaPlayerUtil.PlayAudioMusic(practiceData.getData().get(questionIndex).getOptions().get(position).getOption(), new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						// The completion callback re-checks the adapter state: the white static
						// icon for the selected or a correct row, and the normal icon for the
						// rest.
						if (optionsAdapter.getSelectedPosition() == position) {
							if (selectedPlayIcon != null) {
								selectedPlayIcon.clearAnimation();
								selectedPlayIcon.setImageResource(R.drawable.ic_lianxi_fanyi_bai_0310);
							}
						} else if (optionsAdapter.getSelectedPosition() != -1 && optionsAdapter.getData().get(position).isIsCorrect()) {
							if (selectedPlayIcon != null) {
								selectedPlayIcon.clearAnimation();
								selectedPlayIcon.setImageResource(R.drawable.ic_lianxi_fanyi_bai_0310);
							}
						} else {
							if (selectedPlayIcon != null) {
								selectedPlayIcon.clearAnimation();
								selectedPlayIcon.setImageResource(R.drawable.ic_lainxi_fayin1_0310);
							}
						}
					}
				}, this);
			}
		}
	}

	/**
	 * 来判断当前时当时的题目内容
	 *
	 * @param isVoice 是否需要进行语音播放
	 */
	public final void showQuestionContent(boolean isVoice, FiftyWordPracticeBean.DataBean dataBean) {
		// Voice prompts hide the text, start the play animation and play the topic right away,
		// resetting the icon when playback completes. Text prompts hide the play button and show
		// the topic.
		if (isVoice) {
			tvQuestion.setVisibility(View.GONE);
			ivQuestionPlay.setVisibility(View.VISIBLE);
			ivQuestionPlay.setImageResource(R.drawable.anim_practiceword_play);
			final AnimationDrawable playAnim = (AnimationDrawable) ivQuestionPlay.getDrawable();
			playAnim.start();
			MyMediaPlayerUtil.PlayAudioMusic(dataBean.getTopic(), new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					if (playAnim != null) {
						playAnim.stop();
					}
					if (ivQuestionPlay != null) {
						ivQuestionPlay.setImageResource(R.drawable.ic_fanyin1_big_0310);
					}
				}
			}, this);
		} else {
			tvQuestion.setVisibility(View.VISIBLE);
			ivQuestionPlay.setVisibility(View.GONE);
			tvQuestion.setText(dataBean.getTopic());
		}
	}
}

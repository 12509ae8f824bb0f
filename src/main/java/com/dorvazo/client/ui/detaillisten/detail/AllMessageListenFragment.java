/*
 * Shows the transcript lines of one listening section in a RecyclerView inside a NestedScrollView,
 * and keeps them in step with the host DetailListenConetentActivity through Android Message
 * objects. initView reads the SectionQuestionDataNew from the arguments and hands its original
 * list to AllMessageListAdapter. A tap on a line sends that line's "begin|end" time range to the
 * activity's handler with what 2022. Both scroll listeners send 561011 with 0 or 1 depending on
 * the scroll direction. handleMessage moves the single selectOne flag, switches adapter display
 * modes, scrolls, resizes text or closes the activity, and it shares selectedPosition and
 * clickedPosition with the click handlers.
 */
package com.dorvazo.client.ui.detaillisten.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dorvazo.client.R;
import com.dorvazo.client.module.detaillisten.SectionQuestionDataNew;
import com.dorvazo.client.ui.detaillisten.adapter.AllMessageListAdapter;
import com.dorvazo.client.widgets.MyClickListener;
import com.client.ytkorean.library_base.base.fragment.BaseFragment;
import com.client.ytkorean.library_base.utils.DensityUtil;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;

public class AllMessageListenFragment extends BaseFragment<DetailListenPresenter>
        implements DetailListenContract.View, ItemClickListener {

    /**
     * Host activity, cast in initView and null before then. Its handler receives every outgoing
     * 2022 and 561011 message.
     */
    public DetailListenConetentActivity activity;
    public TextView originalTv;
    public SharedPreferences prefs;

    /**
     * -1 means no line. handleMessage keeps at most one line flagged selectOne and remembers the
     * line it replaced here.
     */
    public int previousSelected = -1;
    public int selectedPosition = -1;
    public int selectedExtra = -1;
    /**
     * Holds the last value written by either scroll listener: an absolute scrollY from the
     * NestedScrollView or a per-event dy from the RecyclerView.
     */
    public int lastScrollY = 0;
    /**
     * The line whose time range message 1753 sends again.
     */
    public int clickedPosition = 0;
    /**
     * Receives the text size carried by message 561527, which is passed on to applyTextSize.
     */
    public int pageSize = 15;

    public RecyclerView allmessageRv;
    public NestedScrollView nestScroll;

    public AllMessageListAdapter adapter;
    public SectionQuestionDataNew sectionData;
    /**
     * Loaded from the "isShowSign" preference with a default of 1, and 1 turns the adapter's sign
     * on.
     */
    public int showSignFlag = 1;
    /**
     * Set by message 201520. If it arrives before initView, initView scrolls to this line once the
     * data is loaded.
     */
    public int pendingScrollPosition = -1;

    /**
     * All three values go into the arguments bundle, but initView reads only "jsonString", so data
     * must be non-null.
     */
    public static AllMessageListenFragment newInstance(int topicType, int canNum, SectionQuestionDataNew data) {
        Bundle args = new Bundle();
        args.putInt("canNum", canNum);
        args.putInt("topicType", topicType);
        args.putSerializable("jsonString", data);
        AllMessageListenFragment fragment = new AllMessageListenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupTouchListener(final int position) {
        if (allmessageRv != null) {
            LinearLayout linearLayout = (LinearLayout) allmessageRv.getLayoutManager().findViewByPosition(position);
            if (linearLayout != null) {
                originalTv = linearLayout.findViewById(R.id.original_tv1);
                final ImageView imageView = linearLayout.findViewById(R.id.iv_display_message);
                originalTv.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
                    @Override
                    public void onTextSelected(String s) {
                        if (!" ".equals(s)) {
                            if (!"".equals(s)) { }
                        }
                    }
                    @Override
                    public void onDoubleClick() {}
                    @Override
                    public void onSingleClick() {
                        if (getAdapter(AllMessageListenFragment.this).getItem(position).isSelectOne()) {
                            getSectionData(AllMessageListenFragment.this).getData().getOriginalList().get(position).setShowMessage(false);
                            getAdapter(AllMessageListenFragment.this).notifyItemChanged(position);
                            handler.sendEmptyMessage(1916);
                        } else {
                            setClickedPosition(AllMessageListenFragment.this, position);
                            // The two values are joined with "|": if getTimeBeg gives 3 and
                            // getTimeEnd gives 7, obj is "3|7".
                            String timeRange = getSectionData(AllMessageListenFragment.this).getData().getOriginalList().get(position).getTimeBeg()
                                    + "|" + getSectionData(AllMessageListenFragment.this).getData().getOriginalList().get(position).getTimeEnd();
                            Message.obtain(getContentActivity(AllMessageListenFragment.this).handler, 2022, position, 0, timeRange).sendToTarget();
                        }
                    }
                }));
            }
        }
    }

    // Getter/Setter for Static Inner Access
    public static DetailListenConetentActivity getContentActivity(AllMessageListenFragment f) { return f.activity; }
    public static AllMessageListAdapter getAdapter(AllMessageListenFragment f) { return f.adapter; }
    public static SectionQuestionDataNew getSectionData(AllMessageListenFragment f) { return f.sectionData; }
    public static int getLastScrollY(AllMessageListenFragment f) { return f.lastScrollY; }

    @Override
    public int getLayoutId() { return R.layout.fragment_allmessage; }

    @Override
    public DetailListenPresenter createPresenter() { return null; }

    @Override
    public void initData() {}

    @Override
    public void initView(View view) {
        // onItemClick writes the same file and key, so a cancelled sign stays off when the
        // fragment is created again.
        prefs = getContext().getSharedPreferences("data", Context.MODE_MULTI_PROCESS);
        // Throws ClassCastException if the fragment is hosted by any other activity.
        activity = (DetailListenConetentActivity) getActivity();
        showSignFlag = prefs.getInt("isShowSign", 1);
        allmessageRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AllMessageListAdapter(this, this);
        allmessageRv.setAdapter(adapter);

        if (showSignFlag == 1) adapter.setShowSign(true);
        else adapter.setShowSign(false);

        // This listener needs API 23, so on older devices only the RecyclerView listener reports
        // scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (getContentActivity(AllMessageListenFragment.this) != null && getContentActivity(AllMessageListenFragment.this).handler != null) {
                        // With 200 stored, scrollY 300 sends 0 and scrollY 150 sends 1. An equal
                        // value sends nothing but is still stored.
                        if (scrollY > getLastScrollY(AllMessageListenFragment.this)) {
                            Message.obtain(getContentActivity(AllMessageListenFragment.this).handler, 561011, Integer.valueOf(0)).sendToTarget();
                        } else if (scrollY < getLastScrollY(AllMessageListenFragment.this)) {
                            Message.obtain(getContentActivity(AllMessageListenFragment.this).handler, 561011, Integer.valueOf(1)).sendToTarget();
                        }
                        setLastScrollY(AllMessageListenFragment.this, scrollY);
                    }
                }
            });
        }

        allmessageRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) { super.onScrollStateChanged(recyclerView, newState); }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (getContentActivity(AllMessageListenFragment.this) != null && getContentActivity(AllMessageListenFragment.this).handler != null) {
                    if (dy > 0) {
                        // A message is sent only when the stored value has the opposite sign or is
                        // zero. For example, dy 5 after a stored -3 sends 0, and a following dy 4
                        // sends nothing.
                        if (getLastScrollY(AllMessageListenFragment.this) <= 0) Message.obtain(getContentActivity(AllMessageListenFragment.this).handler, 561011, Integer.valueOf(0)).sendToTarget();
                    } else if (dy < 0) {
                        if (getLastScrollY(AllMessageListenFragment.this) >= 0) Message.obtain(getContentActivity(AllMessageListenFragment.this).handler, 561011, Integer.valueOf(1)).sendToTarget();
                    }
                    setLastScrollY(AllMessageListenFragment.this, dy);
                }
            }
        });

        ((SimpleItemAnimator) allmessageRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Throws if the "jsonString" argument is missing. The data is read after the adapter
        // exists, so the title and list can go straight into it.
        sectionData = (SectionQuestionDataNew) getArguments().getSerializable("jsonString");
        adapter.setTitle("" + sectionData.getData().getListenTitle());
        adapter.setNewData(sectionData.getData().getOriginalList());
        if (pendingScrollPosition != -1) allmessageRv.scrollToPosition(pendingScrollPosition);
    }

    public static int setLastScrollY(AllMessageListenFragment f, int y) { f.lastScrollY = y; return y; }
    public static int setClickedPosition(AllMessageListenFragment f, int p) { f.clickedPosition = p; return p; }

    @Override
    public void showSectionQuestion(SectionQuestionDataNew sectionQuestionData) {}

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.tv_cancel_sign:
                // commit writes synchronously, so the setting is saved before the sign is hidden.
                prefs.edit().putInt("isShowSign", 0).commit();
                adapter.setShowSign(false);
                break;
            case R.id.iv_display_message:
                // On the selected line, the message is shown in both the section data list and the
                // adapter's list before the row is redrawn. On other lines the tap only sends the
                // time range.
                if (adapter.getItem(position).isSelectOne()) {
                    sectionData.getData().getOriginalList().get(position).setShowMessage(true);
                    adapter.getData().get(position).setShowMessage(true);
                    adapter.notifyItemChanged(position);
                    handler.sendEmptyMessage(1916);
                } else {
                    clickedPosition = position;
                    sendTimeRangeMessage(position);
                }
                break;
            case R.id.original_all:
                clickedPosition = position;
                sendTimeRangeMessage(position);
                break;
        }
    }

    /**
     * Throws if activity is still null, or if position is outside the original list.
     */
    public final void sendTimeRangeMessage(int position) {
        String timeRange = sectionData.getData().getOriginalList().get(position).getTimeBeg()
                + "|" + sectionData.getData().getOriginalList().get(position).getTimeEnd();
        Message.obtain(activity.handler, 2022, position, 0, timeRange).sendToTarget();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 957:
                if (msg.arg1 != -1) {
                    if (this.selectedPosition != -1) {
                        this.previousSelected = this.selectedPosition;
                        this.sectionData.getData().getOriginalList().get(this.previousSelected).setSelectOne(false);
                    }
                    this.selectedPosition = msg.arg1;
                    this.selectedExtra = msg.arg2;
                    this.clickedPosition = this.selectedPosition;
                    this.sectionData.getData().getOriginalList().get(this.selectedPosition).setSelectOne(true);
                    if (this.previousSelected != this.selectedPosition) this.adapter.notifyItemChanged(this.previousSelected);
                    // Runs after the flag is set, so the click callback already sees the new
                    // selection. It only attaches when row 5 is on screen.
                    setupTouchListener(this.selectedPosition);
                    this.adapter.notifyItemChanged(this.selectedPosition);
                    if (this.allmessageRv != null) this.allmessageRv.scrollToPosition(this.selectedPosition);
                } else if (this.selectedPosition > -1) {
                    this.sectionData.getData().getOriginalList().get(this.selectedPosition).setSelectOne(false);
                    this.adapter.notifyItemChanged(this.selectedPosition);
                    if (this.allmessageRv != null) this.allmessageRv.scrollToPosition(0);
                }
                break;
            // Works like 957 but attaches no touch listener and does not scroll to the new line.
            // Clearing scrolls smoothly to the top instead.
            case 958:
                if (msg.arg1 != -1) {
                    if (this.selectedPosition != -1) {
                        this.previousSelected = this.selectedPosition;
                        this.sectionData.getData().getOriginalList().get(this.previousSelected).setSelectOne(false);
                    }
                    this.selectedPosition = msg.arg1;
                    this.selectedExtra = msg.arg2;
                    this.clickedPosition = this.selectedPosition;
                    this.sectionData.getData().getOriginalList().get(this.selectedPosition).setSelectOne(true);
                    if (this.previousSelected != this.selectedPosition) this.adapter.notifyItemChanged(this.previousSelected);
                    this.adapter.notifyItemChanged(this.selectedPosition);
                } else if (this.selectedPosition > -1) {
                    this.sectionData.getData().getOriginalList().get(this.selectedPosition).setSelectOne(false);
                    this.adapter.notifyItemChanged(this.selectedPosition);
                    this.allmessageRv.smoothScrollToPosition(0);
                }
                break;
            case 121427:
                getActivity().finish();
                break;
            // 1755 and 1754 switch analysis on and off, 1749 and 1750 do the same for translation,
            // and 1752 and 1751 do it for every line's message.
            case 1755:
                this.adapter.setShowAnalysis(true);
                break;
            case 1754:
                this.adapter.setShowAnalysis(false);
                break;
            case 1749:
                this.adapter.setShowTranslation(true);
                break;
            case 1752:
                this.adapter.setAllShowMessage(true);
                break;
            case 1750:
                this.adapter.setShowTranslation(false);
                break;
            case 1751:
                this.adapter.setAllShowMessage(false);
                break;
            case 1753:
                sendTimeRangeMessage(this.clickedPosition);
                break;
            case 201520:
                // obj must be an Integer. It is used as a child index, so only rows that are
                // already laid out can be reached. A child at y 650 scrolls to 450, keeping 200 px
                // above it, and one at 120 scrolls to 0.
                this.pendingScrollPosition = (int) msg.obj;
                if (this.allmessageRv != null && this.allmessageRv.getChildCount() > this.pendingScrollPosition) {
                    int startY = (int) this.allmessageRv.getChildAt(this.pendingScrollPosition).getY();
                    if (startY > 200) startY -= 200; else startY = 0;
                    this.nestScroll.smoothScrollTo(0, startY);
                }
                break;
            case 561527:
                // obj must be an Integer. A value of zero or less is stored but not applied.
                // TextView.setTextSize(float) treats the value as sp.
                this.pageSize = (int) msg.obj;
                if (this.allmessageRv != null && this.pageSize > 0) applyTextSize(this.allmessageRv, this.pageSize);
                break;
        }
    }

    /**
     * Walks the view tree recursively and resizes only text that was between 14 and 17 sp before the
     * first change, so larger titles and smaller captions keep their size.
     */
    public void applyTextSize(ViewGroup viewGroup, int fontSize) {
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TextView || child instanceof EditText) {
                // The tag lets a view that was resized before keep following later sizes. A 15 sp
                // text set to 20 is tagged, so a later call with 16 still changes it, while a 12
                // sp caption is never tagged and never changes. The pixel size is cut to an int
                // before the conversion.
                if (child.getTag(R.id.text_size_changed) != null || DensityUtil.px2sp(getContext(), (int) ((TextView) child).getTextSize()) >= 14 &&
                        DensityUtil.px2sp(getContext(), (int) ((TextView) child).getTextSize()) <= 17) {
                    child.setTag(R.id.text_size_changed, true);
                    ((TextView) child).setTextSize(fontSize);
                }
            } else if (child instanceof ViewGroup) {
                // Recurses only into groups that are not text views, so nested layouts inside list
                // rows are reached as well.
                applyTextSize((ViewGroup) child, fontSize);
            }
        }
    }

    @Override public void showError(String message) {}
}

/*
 * Binds the flattened section rows to cards and supplies sticky section headers. Each card shows a
 * star rating, the section's items joined by spaces, and buttons for learning and practice. The
 * header id is the row's type, so every run of same-type rows shares one header labelled with that
 * section's name. The learn button and the blank area open the study screen. The practice button
 * opens the practice screen with a title chosen by type. Before launching, both flows except
 * type-3 practice save the row as JSON under "lastLearnLine" in shared preferences.
 */
package com.dorvazo.client.ui.fiftytones.FortyStudyList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.dorvazo.client.module.fifty.FiftyTonesBean;
import com.dorvazo.client.ui.fiftytones.FortyPractice.FiftyWordPracticeActivity;
import com.dorvazo.client.ui.fiftytones.FortyWordStudy.FiftyWordStudyActivity;
import com.dorvazo.client.ui.fiftytones.spelling.FortySpellActivity;
import com.client.ytkorean.library_base.base.activity.MvpBaseActivity;
import com.client.ytkorean.library_base.utils.DensityUtil;
import com.client.ytkorean.library_base.utils.GsonUtil;
import com.client.ytkorean.library_base.utils.SharedPreferenceUtil;
import com.dreamliner.rvhelper.adapter.BaseAdapter;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;
import com.jiang.android.lib.adapter.expand.StickyRecyclerHeadersAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class FiftyStudyListAdapter extends BaseAdapter<FiftyTonesBean.DataBean.DoubleBean, FiftyStudyListAdapter.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {


    private List<String> pastWord = new ArrayList<>();
    private List<String> stickList = new ArrayList<>();
    /**
     * Used both to launch the next screens and as the context for the saved preference.
     */
    public MvpBaseActivity activity;

    public FiftyStudyListAdapter(MvpBaseActivity activity, ItemClickListener l) {
        super(l);
        this.activity = activity;
    }

    @Override
    public long getHeaderId(int position) {
        // Returns the type as the header id. For types [1, 1, 2], the decoration draws headers
        // above positions 0 and 2.
        return getData().get(position).getType();
    }

    @NonNull
    @Override
    public BaseViewHolder createCustomViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_fifty_rv, parent), getItemClickListener());
    }


    @Override
    public void bindView(final ViewHolder holder, final int position) {
        final FiftyTonesBean.DataBean.DoubleBean item = getData().get(position);
        // Only star values 0 to 5 change the bar. Any other value leaves it showing whatever
        // rating the recycled holder last had.
        switch (item.getStar()) {
            case 0:
                holder.ratingBar.setRating(0);
                break;
            case 1:
                holder.ratingBar.setRating(1);
                break;
            case 2:
                holder.ratingBar.setRating(2);
                break;
            case 3:
                holder.ratingBar.setRating(3);
                break;
            case 4:
                holder.ratingBar.setRating(4);
                break;
            case 5:
                holder.ratingBar.setRating(5);
                break;
        }
        String word = "";
        // Each item is followed by a space, so ["a", "b"] becomes "a b " with a trailing space.
        // getItems must not be null for any row.
        for (int i = 0; i < item.getItems().size(); i++) {
            word += item.getItems().get(i) + " ";
        }
        holder.tvWord.setText(word);
        // This replaces the holder-level listener set in the ViewHolder constructor, so practice
        // taps are handled here and not by the ItemClickListener.
        holder.tvGoPractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getContext(),"fiftysound_go_testing");
                // The type-3 closing row goes to the practice screen in spelling mode (spellType
                // 0) with a fixed title. It does not save anything under "lastLearnLine".
                if (item.getType() == 3) {
                    Bundle b = new Bundle();
                    b.putInt("spellType", 0);
                    b.putString("title", "拼读学习");
                    b.putSerializable("bean", item);
                    activity.launchActivity(FiftyWordPracticeActivity.class, b);
                } else {
                    SharedPreferenceUtil.put(activity, "lastLearnLine", GsonUtil.toJson(item));
                    Bundle b = new Bundle();
                    // The practice screen receives the line under "lineId". The study screen in
                    // openStudyPage uses the key "id" instead.
                    b.putInt("lineId", item.getLineNum());
                    b.putSerializable("bean", item);
                    // The type is read again through the captured position when the tap happens.
                    // It only matches item while the data has not been replaced since binding.
                    switch (getData().get(position).getType()) {
                        case 1:
                            b.putString("title", "单元音");
                            break;
                        case 2:
                            b.putString("title", "双元音");
                            break;
                        case 3:
                            b.putString("title", "拼读学习");
                            break;
                        case 4:
                            b.putString("title", "辅音-松音");
                            break;
                        case 5:
                            b.putString("title", "辅音-紧音");
                            break;
                        case 6:
                            b.putString("title", "辅音-送气音");
                            break;
                        case 7:
                            b.putString("title", "辅音-鼻音");
                            break;
                    }
                    activity.launchActivity(FiftyWordPracticeActivity.class, b);
                }
            }
        });
        // The learn button and the blank area both replace the holder's own listener and go to the
        // same study page.
        holder.tvGoLearn.setOnClickListener(view -> {
            openStudyPage(item);
        });
        holder.viewEmpty.setOnClickListener(view -> {
            openStudyPage(item);
        });
        // Both branches reset all four margins because holders are recycled. Only the final row
        // gets an 80dp bottom margin, and this keeps that margin from carrying over to other
        // positions.
        if (position == getData().size() - 1) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.rlItemAll.getLayoutParams();
            params.setMargins(DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 8), DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 80));
            holder.rlItemAll.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.rlItemAll.getLayoutParams();
            params.setMargins(DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 8), DensityUtil.dip2px(getContext(), 12), DensityUtil.dip2px(getContext(), 8));
            holder.rlItemAll.setLayoutParams(params);
        }

    }

    /**
     * Logs the event and saves the row before navigating. Type 3 opens the spelling screen without
     * extras. Any other type opens the word-study screen with its line number under "id".
     */
    public final void openStudyPage(final FiftyTonesBean.DataBean.DoubleBean item) {
        MobclickAgent.onEvent(getContext(),"fiftysound_go_study");
        SharedPreferenceUtil.put(activity, "lastLearnLine", GsonUtil.toJson(item));
        if (item.getType() == 3) {
            activity.openActivity(FortySpellActivity.class);
        } else {
            Bundle b = new Bundle();
            b.putInt("id", item.getLineNum());
            activity.launchActivity(FiftyWordStudyActivity.class, b);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // The header layout's root is cast to TextView in onBindHeaderViewHolder, so it must be a
        // TextView. An empty anonymous subclass is enough because there is only that one view to
        // hold.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_header, parent, false);

        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };

        return holder;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        TextView textView = (TextView) viewholder.itemView;
        // position is a row within the header's group, so any row of the run yields the same type.
        // An unknown type leaves the text from the last time this header view was bound.
        switch (getData().get(position).getType()) {
            case 1:
                textView.setText("单元音");
                break;
            case 2:
                textView.setText("双元音");
                break;
            case 3:
                textView.setText("拼读学习");
                break;
            case 4:
                textView.setText("辅音-松音");
                break;
            case 5:
                textView.setText("辅音-紧音");
                break;
            case 6:
                textView.setText("辅音-送气音");
                break;
            case 7:
                textView.setText("辅音-鼻音");
                break;
        }


    }


    public class ViewHolder extends BaseViewHolder {

        public TextView tvWord;
        public RatingBar ratingBar;
        public ImageView ivPlay;
        public TextView tvGoLearn;
        public TextView tvGoPractice;
        public ShadowRelativeLayout rlItemAll;
        public View viewEmpty;
        /**
         * ButterKnife.bind must populate the fields before the listener calls that follow, or they
         * would fail on null views. bindView later replaces the learn, practice and blank-area
         * listeners, so only the row itself and the play icon keep reporting to the
         * ItemClickListener.
         */
        public ViewHolder(View view, ItemClickListener l) {
            super(view, l);
            ButterKnife.bind(this, view);
            ivPlay.setOnClickListener(this);
            tvGoLearn.setOnClickListener(this);
            tvGoPractice.setOnClickListener(this);
            view.setOnClickListener(this);
            viewEmpty.setOnClickListener(this);
        }
    }

    /**
     * Finds each card view by id, failing if any is missing, and fills the holder's fields.
     * viewEmpty is bound as a plain View because only its clicks are used. unbind nulls the fields
     * and, like the activity binding, throws if it is called a second time.
     */
    public static class ViewHolder_ViewBinding implements Unbinder {
        public FiftyStudyListAdapter.ViewHolder target;

        @UiThread
        public ViewHolder_ViewBinding(FiftyStudyListAdapter.ViewHolder target,
                View source) {
            this.target = target;

            target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
            target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
            target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
            target.tvGoLearn = Utils.findRequiredViewAsType(source, R.id.tv_go_learn, "field 'tvGoLearn'", TextView.class);
            target.tvGoPractice = Utils.findRequiredViewAsType(source, R.id.tv_go_practice, "field 'tvGoPractice'", TextView.class);
            target.rlItemAll = Utils.findRequiredViewAsType(source, R.id.rl_item_all, "field 'rlItemAll'", ShadowRelativeLayout.class);
            target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        }

        @Override
        @CallSuper
        public void unbind() {
            FiftyStudyListAdapter.ViewHolder target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.tvWord = null;
            target.ratingBar = null;
            target.ivPlay = null;
            target.tvGoLearn = null;
            target.tvGoPractice = null;
            target.rlItemAll = null;
            target.viewEmpty = null;
        }
    }
}

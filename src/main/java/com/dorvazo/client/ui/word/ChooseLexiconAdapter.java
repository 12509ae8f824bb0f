/*
 * Feeds a RecyclerView list of LineLexiconData rows in two shapes. Rows that carry a lexicon
 * become view type 2 and are shown by VItemViewHolder as an entry with cover, name and word count.
 * Rows without one become view type 0 and are shown by SignViewHolder as a title row with an icon.
 * getItemViewType picks the type, createCustomViewHolder inflates the matching layout, and
 * bindView fills the holder by checking its class. The entry whose id matches the shared current
 * lexicon is highlighted.
 */
package com.dorvazo.client.ui.word;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.client.ytkorean.library_base.module.lexicon.LineLexiconData;
import com.dreamliner.rvhelper.adapter.BaseMixtureAdapter;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;

public class ChooseLexiconAdapter extends BaseMixtureAdapter<LineLexiconData> {

    /**
     * Both flags are public and read only in bindView. Setting either one to true gives the title
     * row's rlSign the same background colour. While both are false, bindView leaves that
     * background as it is.
     */
    public boolean signActive = false;
    public boolean signChecked = false;

    /**
     * The listener goes to the base class and is later handed to each VItemViewHolder; title rows
     * are built without it.
     */
    public ChooseLexiconAdapter(ItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on the view type, so any holder that is not
        // a SignViewHolder is cast to VItemViewHolder.
        if (holder instanceof SignViewHolder) {
            SignViewHolder signViewHolder = (SignViewHolder) holder;
            if (signChecked){
                signViewHolder.rlSign.setBackgroundColor(Color.parseColor("#f4f7f9"));
            }
            if (signActive){
                signViewHolder.rlSign.setBackgroundColor(Color.parseColor("#f4f7f9"));
            }
            // Title rows read their title and icon straight from the row, while lexicon rows read
            // everything through getLexiconList().
            signViewHolder.tvChooseTitle.setText(getItem(position).getTitle());
            ImageLoader.newInstance(getContext()).loadGifImage(signViewHolder.ivChooseSign,getItem(position).getIcon());
        } else {
            VItemViewHolder verticalItemViewHolder = (VItemViewHolder) holder;
            ImageLoader.newInstance(getContext()).loadGifImage(verticalItemViewHolder.ivChooseLexicon, getItem(position).getLexiconList().getImgUrl());
            // The highlight depends on id equality with the shared Constants.User.currentLexicon;
            // with no current lexicon every row takes the else branch. Both branches set the
            // visibility and the colour, so a reused holder does not keep an earlier row's
            // highlight.
            LexiconInfoBean.DataBean.LexiconListBean lexicon = Constants.User.currentLexicon;
            if (lexicon!= null && lexicon.getId() == getItem(position).getLexiconList().getId()){
                verticalItemViewHolder.tvLexiconState.setVisibility(View.VISIBLE);
                verticalItemViewHolder.tvLexiconName.setTextColor(Color.parseColor("#4c88ff"));
            }else {
                verticalItemViewHolder.tvLexiconState.setVisibility(View.GONE);
                verticalItemViewHolder.tvLexiconName.setTextColor(Color.parseColor("#333333"));
            }
            verticalItemViewHolder.tvLexiconName.setText(getItem(position).getLexiconList().getName());
            // The practice label is always hidden and the study label always shows the word count;
            // for example, a count of 120 renders as 词数：120个.
            verticalItemViewHolder.tvLexiconPractice.setVisibility(View.GONE);
            verticalItemViewHolder.tvLexiconStudy.setText(String.format("词数：%d个",getItem(position).getLexiconList().getWordCount()));
            verticalItemViewHolder.tvLexiconStudy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Only types 0 and 2 are mapped, matching the two values getItemViewType returns for rows
        // in the data list.
        switch (viewType) {
        case 0:
            return new SignViewHolder(getView(R.layout.item_choose_sign, parent));
        case 2:
            return new VItemViewHolder(getView(R.layout.item_lexicon_vertical, parent),getItemClickListener());
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The row is read directly from getData(), so the position must lie inside the list.
        LineLexiconData datas = getData().get(position);
        if (datas.getLexiconList() != null) {
            // 带词库的行显示为竖排条目，其余为标题行
            return 2;
        }
        if (position < getData().size()) {
            return 0;
        }
        return super.getItemViewType(position);
    }

    /**
     * Row holder for lexicon entries; it registers itself as the click listener on the whole row
     * view, so a tap anywhere on the entry reaches the base holder's click handling.
     */
    public static class VItemViewHolder extends BaseViewHolder {

        public ImageView ivChooseLexicon;
        public TextView tvLexiconName;
        public TextView tvLexiconStudy;
        public TextView tvLexiconError;
        public TextView tvLexiconState;
        public TextView tvLexiconPractice;

        public VItemViewHolder(View view, ItemClickListener onItemClickListener) {
            super(view, onItemClickListener);
            view.setOnClickListener(this);
            // ButterKnife.bind finds the binding class by appending _ViewBinding to the holder's
            // class name, which resolves to the nested VItemViewHolder_ViewBinding below.
            ButterKnife.bind(this, view);
        }
    }

    public static class SignViewHolder extends BaseViewHolder {

        public ImageView ivChooseSign;
        public TextView tvChooseTitle;
        public RelativeLayout rlSign;

        public SignViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fills the six VItemViewHolder fields by id from the inflated row. findRequiredViewAsType
     * throws if a view is absent or has the wrong type.
     */
    public static class VItemViewHolder_ViewBinding implements Unbinder {
        public ChooseLexiconAdapter.VItemViewHolder target;

        @UiThread
        public VItemViewHolder_ViewBinding(ChooseLexiconAdapter.VItemViewHolder target, View source) {
            this.target = target;

            target.ivChooseLexicon = Utils.findRequiredViewAsType(source, R.id.iv_choose_lexicon, "field 'ivChooseLexicon'", ImageView.class);
            target.tvLexiconName = Utils.findRequiredViewAsType(source, R.id.tv_lexicon_name, "field 'tvLexiconName'", TextView.class);
            target.tvLexiconStudy = Utils.findRequiredViewAsType(source, R.id.tv_lexicon_study, "field 'tvLexiconStudy'", TextView.class);
            target.tvLexiconError = Utils.findRequiredViewAsType(source, R.id.tv_lexicon_error, "field 'tvLexiconError'", TextView.class);
            target.tvLexiconState = Utils.findRequiredViewAsType(source, R.id.tv_lexicon_state, "field 'tvLexiconState'", TextView.class);
            target.tvLexiconPractice = Utils.findRequiredViewAsType(source, R.id.tv_lexicon_practice, "field 'tvLexiconPractice'", TextView.class);
        }

        @Override
        @CallSuper
        public void unbind() {
            ChooseLexiconAdapter.VItemViewHolder target = this.target;
            // Unbinding can succeed only once: target is cleared before the fields, so a second
            // call finds it null and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.ivChooseLexicon = null;
            target.tvLexiconName = null;
            target.tvLexiconStudy = null;
            target.tvLexiconError = null;
            target.tvLexiconState = null;
            target.tvLexiconPractice = null;
        }
    }

    /**
     * Same pattern as VItemViewHolder_ViewBinding, for the three views of a title row.
     */
    public static class SignViewHolder_ViewBinding implements Unbinder {
        public ChooseLexiconAdapter.SignViewHolder target;

        @UiThread
        public SignViewHolder_ViewBinding(ChooseLexiconAdapter.SignViewHolder target, View source) {
            this.target = target;

            target.ivChooseSign = Utils.findRequiredViewAsType(source, R.id.iv_choose_sign, "field 'ivChooseSign'", ImageView.class);
            target.tvChooseTitle = Utils.findRequiredViewAsType(source, R.id.tv_choose_title, "field 'tvChooseTitle'", TextView.class);
            target.rlSign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
        }

        @Override
        @CallSuper
        public void unbind() {
            ChooseLexiconAdapter.SignViewHolder target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.ivChooseSign = null;
            target.tvChooseTitle = null;
            target.rlSign = null;
        }
    }
}

/*
 * Displays a listening article's sentences in a RecyclerView. The first row uses a head layout
 * that also carries the title and a sign panel, and every later row uses a sentence layout. In
 * bindView, public flags (translation, analysis, whole-text display, sign panel) and each item's
 * own selection, collection and showMessage state decide which views of a row are shown and how
 * the sentence text is styled. The setters change a flag and refresh row 0 or every row, and two
 * of them also post message 1753 to the fragment's handler. After the first layout, each
 * sentence's height is measured and cached on its item so the mask image ivDisplayMessage can take
 * that height, and the nested _ViewBinding classes assign the holders' view fields from the layout
 * ids.
 */
package com.dorvazo.client.ui.detaillisten.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.dorvazo.client.module.detaillisten.ArtcleData;
import com.client.ytkorean.library_base.base.fragment.BaseFragment;
import com.client.ytkorean.library_base.base.fragment.MvpBaseFragment;
import com.client.ytkorean.library_base.utils.DensityUtil;
import com.dreamliner.rvhelper.adapter.BaseMixtureAdapter;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;

/**
 * 全部信息列表
 */

public class AllMessageListAdapter extends BaseMixtureAdapter<ArtcleData.OriginalListBean.ListenListBean> {

    /**
     * When true, every row shows its translation in fanyiTv. Change it through setShowTranslation
     * so the rows are rebound.
     */
    public boolean showTranslation = false;
    /**
     * When true, every row shows its text and hides the mask, whatever the item's own showMessage
     * flag says.
     */
    public boolean allShowMessage = false;
    /**
     * Read only by the head row. It starts shown and is toggled through setShowSign.
     */
    public boolean showSign = true;
    /**
     * When true, every row replaces its sentence text and mask with the rendered analysis.
     */
    public boolean showAnalysis = false;
    /**
     * May be null, in which case the setters send no handler message.
     */
    public BaseFragment fragment;
    /**
     * Shown in the head row only. Null or empty leaves the title view as it is.
     */
    public String title;

    /**
     * The listener is kept by the base class and handed to each holder through
     * getItemClickListener.
     */
    public AllMessageListAdapter(BaseFragment fragment,ItemClickListener itemClickListener) {
        super(itemClickListener);
        this.fragment = fragment;
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {

        // View type 1 builds the head holder from origain_item_head, and 0 builds the sentence
        // holder from origain_item1.
        switch (viewType){
            case 1:
                return new HeadViewHolder(getView(R.layout.origain_item_head, parent),getItemClickListener());
            case 0:
                return new SentViewHolder(getView(R.layout.origain_item1, parent),getItemClickListener());
        }


        // Any other view type, such as Integer.MAX_VALUE passed through by getItemViewType,
        // reaches this null return.
        return null;
    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 is always the head row, so the first data item is drawn with the head layout.
        if(position==0){
            return 1;
        }

        // Every later position whose base type is not Integer.MAX_VALUE becomes a sentence row
        // (0). Integer.MAX_VALUE is returned as is.
        if(super.getItemViewType(position) != Integer.MAX_VALUE){
            return  0;
        }

        return super.getItemViewType(position);
    }

    @Override
    public void bindView(BaseViewHolder baseViewHolder, int i) {
        // The holder is not put back into the recycled pool for another position, so the layout
        // listener and view state set here stay with this row.
        baseViewHolder.setIsRecyclable(false);
        if(baseViewHolder instanceof SentViewHolder){
            final SentViewHolder sentHolder = (SentViewHolder) baseViewHolder;
            String fanyi = getData().get(i).getTranslation();

            // The final copy lets the layout listener below refer to this row's index.
            final int position = i;
            if(showTranslation){
                sentHolder.fanyiTv.setText(fanyi);
                sentHolder.fanyiTv.setVisibility(View.VISIBLE);
            }else {
                sentHolder.fanyiTv.setVisibility(View.GONE);
            }

           // Selected rows get the choose background, bold accent text and the active mask image,
           // and others get a white background, plain text and the inactive mask. Both branches
           // set all of these, so a rebind clears an earlier selection.
           if(getData().get(i).isSelectOne()){
                sentHolder.originalAll.setBackgroundResource(R.drawable.orginal_choose);//显示选中
               sentHolder.originalTv1.setTextColor(Color.parseColor("#1966ff"));
               sentHolder.originalTv1.getPaint().setFakeBoldText(true);
               sentHolder.ivDisplayMessage.setImageResource(R.drawable.bg_display_message);

               sentHolder.originalTv1.setText(getData().get(i).getOriginal());

            }else {

               sentHolder.originalTv1.setText(getData().get(i).getOriginal());


                sentHolder.originalAll.setBackgroundColor(Color.parseColor("#ffffff"));//显示未选中
               sentHolder.originalTv1.getPaint().setFakeBoldText(false);

               sentHolder.originalTv1.setTextColor(Color.parseColor("#333333"));

               sentHolder.ivDisplayMessage.setImageResource(R.drawable.bg_display_message_unclick);
           }

            // A collected item (value 1) overrides the text colour set above. The collection
            // colour therefore wins over the selected colour, while the selected background and
            // bold stay.
            int notes = getItem(i).getIsCollection();
            if (notes == 1) {
                sentHolder.originalTv1.setTextColor(Color.parseColor("#f27318"));
            }

            //设置mask
            sentHolder.originalTv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Only once the text has a real height and the item has no cached height is
                    // the height computed, as lineCount times DensityUtil.dip2px(getContext(),
                    // 24). For example, 3 lines give three times that 24dp value in pixels.
                    if(sentHolder.originalTv1.getHeight()>0){
                        //计算高度
                        if(getItem(position).getTvheight() == 0){
                            int lineCount = sentHolder.originalTv1.getLineCount();//获取行数
                            if(lineCount>0){
                                getItem(position).setTvheight(lineCount * DensityUtil.dip2px(getContext(), 24));
                            }
                            // Rebinding the row lets the mask branch read the new height. It also
                            // runs when lineCount was 0, which leaves the cached height at 0.
                            notifyItemChanged(position);
                        }
                    }
                    // The listener goes away on its first call whether or not a height was
                    // measured. Another measure only happens when the row is bound again.
                    sentHolder.originalTv1.getViewTreeObserver().removeOnGlobalLayoutListener(this);//只处理一次
                }

            });

            // allShowMessage shows the text and hides the mask for every row. Otherwise the item's
            // showMessage flag decides, and a hidden text gets a mask sized to the cached height,
            // which is 0 until the listener has measured it.
            if(allShowMessage){
                sentHolder.ivDisplayMessage.setVisibility(View.GONE);
                sentHolder.originalTv1.setVisibility(View.VISIBLE);
            }else{
                //如果单独设置了展开
                if(getItem(i).isShowMessage()){
                    sentHolder.ivDisplayMessage.setVisibility(View.GONE);
                    sentHolder.originalTv1.setVisibility(View.VISIBLE);
                }else{

                    // The cast requires ivDisplayMessage to sit in a RelativeLayout; any other
                    // parent throws ClassCastException.
                    RelativeLayout.LayoutParams ivParams = (RelativeLayout.LayoutParams)sentHolder.ivDisplayMessage.getLayoutParams();
                    ivParams.height =  getItem(i).getTvheight();
                    sentHolder.ivDisplayMessage.setLayoutParams(ivParams);

                    sentHolder.ivDisplayMessage.setVisibility(View.VISIBLE);
                    sentHolder.originalTv1.setVisibility(View.INVISIBLE);
                }
            }
            String nText = sentHolder.originalTv1.getText().toString().trim();
            String str = nText.replace("\u00a0\u00a0"," ");
            sentHolder.originalTv1.setText(str);
            //解析
            if(!TextUtils.isEmpty(getItem(i).getAnalysis())){
                sentHolder.originalTvAnalysis.setText(Html.fromHtml(getItem(i).getAnalysis()));
            }

            // This block sets the final visibility. Analysis mode hides the text and mask, while
            // normal mode shows the text in every case and shows the mask whenever the item's
            // showMessage flag is false, replacing the INVISIBLE text set in the block above.
            if(showAnalysis){
                sentHolder.originalTvAnalysis.setVisibility(View.VISIBLE);
                sentHolder.originalTv1.setVisibility(View.GONE);
                sentHolder.ivDisplayMessage.setVisibility(View.GONE);
            }else {
                sentHolder.originalTvAnalysis.setVisibility(View.GONE);
                sentHolder.originalTv1.setVisibility(View.VISIBLE);
                //如果单独设置了展开
                if(getItem(i).isShowMessage()){
                    sentHolder.ivDisplayMessage.setVisibility(View.GONE);
                }else{
                    sentHolder.ivDisplayMessage.setVisibility(View.VISIBLE);
                }
            }

        }else{
            // Any holder that is not a SentViewHolder is cast to the head holder.
            final HeadViewHolder headHolder = (HeadViewHolder) baseViewHolder;

            // Toggled by setShowSign, which rebinds only this row.
            if(showSign){
                headHolder.rlShowSign.setVisibility(View.VISIBLE);
            }else{
                headHolder.rlShowSign.setVisibility(View.GONE);
            }
            if(title !=null && !"".equals(title)){
                headHolder.tvOrigainTitle.setText(""+title);
            }
            // Paint.setFlags replaces every paint flag with the underline flag, so anti-aliasing
            // is switched back on right after.
            headHolder.tvCancelSign.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            headHolder.tvCancelSign.getPaint().setAntiAlias(true);

            final int position = i;

            // From here the head row repeats the sentence row's binding for data item 0:
            // translation, selection style, collection colour, height measurement, mask, analysis
            // and final visibility.
            String fanyi = getData().get(i).getTranslation();

            if(showTranslation){
                headHolder.fanyiTv.setText(fanyi);
                headHolder.fanyiTv.setVisibility(View.VISIBLE);
            }else {
                headHolder.fanyiTv.setVisibility(View.GONE);
            }

            if(getData().get(i).isSelectOne()){
                headHolder.originalAll.setBackgroundResource(R.drawable.orginal_choose);//显示选中
                headHolder.originalTv1.setTextColor(Color.parseColor("#1966ff"));
                headHolder.originalTv1.getPaint().setFakeBoldText(true);
                headHolder.ivDisplayMessage.setImageResource(R.drawable.bg_display_message);

                headHolder.originalTv1.setText(getData().get(i).getOriginal());

            }else {

                headHolder.originalTv1.setText(getData().get(i).getOriginal());


                headHolder.originalAll.setBackgroundColor(Color.parseColor("#ffffff"));//显示未选中
                headHolder.originalTv1.getPaint().setFakeBoldText(false);

                headHolder.originalTv1.setTextColor(Color.parseColor("#333333"));

                headHolder.ivDisplayMessage.setImageResource(R.drawable.bg_display_message_unclick);
            }

            int notes = getItem(i).getIsCollection();
            if (notes == 1) {
                headHolder.originalTv1.setTextColor(Color.parseColor("#f27318"));
            }

            //设置mask
            headHolder.originalTv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if(headHolder.originalTv1.getHeight()>0){
                        //计算高度
                        if(getItem(position).getTvheight() == 0){
                            int lineCount = headHolder.originalTv1.getLineCount();//获取行数
                            if(lineCount>0){
                                getItem(position).setTvheight(lineCount * DensityUtil.dip2px(getContext(), 24));
                            }
                            notifyItemChanged(position);
                        }
                    }
                    headHolder.originalTv1.getViewTreeObserver().removeOnGlobalLayoutListener(this);//只处理一次
                }

            });


            //解析
            if(!TextUtils.isEmpty(getItem(i).getAnalysis())){
                // Here the analysis text is set before the mask block. The order does not change
                // the result, because the two touch different views.
                headHolder.originalTvAnalysis.setText(Html.fromHtml(getItem(i).getAnalysis()));
            }

            if(allShowMessage){
                headHolder.ivDisplayMessage.setVisibility(View.GONE);
                headHolder.originalTv1.setVisibility(View.VISIBLE);
            }else{
                //如果单独设置了展开
                if(getItem(i).isShowMessage()){
                    headHolder.ivDisplayMessage.setVisibility(View.GONE);
                    headHolder.originalTv1.setVisibility(View.VISIBLE);
                }else{

                    RelativeLayout.LayoutParams ivParams = (RelativeLayout.LayoutParams)headHolder.ivDisplayMessage.getLayoutParams();
                    ivParams.height =  getItem(i).getTvheight();
                    headHolder.ivDisplayMessage.setLayoutParams(ivParams);

                    headHolder.ivDisplayMessage.setVisibility(View.VISIBLE);
                    headHolder.originalTv1.setVisibility(View.INVISIBLE);
                }
            }
            String nText = headHolder.originalTv1.getText().toString().trim();
            String str = nText.replace("\u00a0\u00a0"," ");
            headHolder.originalTv1.setText(str);
            if(showAnalysis){
                headHolder.originalTvAnalysis.setVisibility(View.VISIBLE);
                headHolder.originalTv1.setVisibility(View.GONE);
                headHolder.ivDisplayMessage.setVisibility(View.GONE);
            }else {
                headHolder.originalTvAnalysis.setVisibility(View.GONE);
                headHolder.originalTv1.setVisibility(View.VISIBLE);
                //如果单独设置了展开
                if(getItem(i).isShowMessage()){
                    headHolder.ivDisplayMessage.setVisibility(View.GONE);
                }else{
                    headHolder.ivDisplayMessage.setVisibility(View.VISIBLE);
                }
            }

        }


    }

    /**
     * Only row 0 displays the title, so only it is refreshed.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyItemChanged(0);
    }
    //设置全文翻译
    public void setShowTranslation(boolean show){
        // Besides setting the flag, this sends message 1753 through mf.handler when a fragment is set
        // and mf.handler is non-null.
        this.showTranslation = show;
        // Every row has a translation view, so all rows are rebound.
        notifyDataSetChanged();
        if(fragment!=null){
            // The cast requires the fragment to be an MvpBaseFragment; any other BaseFragment
            // throws ClassCastException here.
            MvpBaseFragment mf = (MvpBaseFragment)fragment;
            if(mf.handler!=null){
                Message.obtain(mf.handler, 1753).sendToTarget();
            }
        }
    }
    //设置全文显示
    public void setAllShowMessage(boolean show){
        this.allShowMessage = show;
        // Copying the flag into every item keeps each item's showMessage in step, so a later
        // per-item toggle starts from this value. With an empty list, only the flag changes.
        for(int i=0;i<getData().size();i++){
            getItem(i).setShowMessage(show);
        }
        notifyDataSetChanged();
        // Posts the same message 1753 as setShowTranslation, under the same null checks.
        if(fragment!=null){
            MvpBaseFragment mf = (MvpBaseFragment)fragment;
            if(mf.handler!=null){
                Message.obtain(mf.handler, 1753).sendToTarget();
            }
        }
    }
    //设置是否显示标记的内容
    public void setShowSign(boolean showSign){
        // Only the head row has the sign panel, so only row 0 is rebound.
        this.showSign = showSign;
        notifyItemChanged(0);
    }
    //设置全文解析
    public void setShowAnalysis(boolean showAnalysis) {
        // Rebinds all rows. Unlike the translation and whole-text setters, it posts no handler
        // message.
        this.showAnalysis = showAnalysis;
        notifyDataSetChanged();
    }

    /**
     * Holds a sentence row's views. ButterKnife.bind must run before the listeners are attached,
     * since both listeners go on bound fields.
     */
    public static class SentViewHolder extends BaseViewHolder {
        public TextView originalTv1;
        public ImageView ivDisplayMessage;
        public TextView originalTvAnalysis;
        public RelativeLayout rlText;
        public TextView fanyiTv;
        public LinearLayout originalAll;

        public SentViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            ButterKnife.bind(this, itemView);
            // The holder itself receives clicks on the whole row and on the mask.
            originalAll.setOnClickListener(this);
            ivDisplayMessage.setOnClickListener(this);
        }
    }

    /**
     * Adds the title, the cancel-sign text and the sign panel to the sentence row's views.
     */
    public static class HeadViewHolder extends BaseViewHolder {
        public TextView tvOrigainTitle;
        public TextView tvCancelSign;
        public LinearLayout rlShowSign;
        public TextView originalTv1;
        public ImageView ivDisplayMessage;
        public TextView originalTvAnalysis;
        public RelativeLayout rlText;
        public TextView fanyiTv;
        public LinearLayout originalAll;

        public HeadViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            ButterKnife.bind(this, itemView);
            // Clicks on the cancel-sign text, the row and the mask all go to the holder itself.
            tvCancelSign.setOnClickListener(this);
            originalAll.setOnClickListener(this);
            ivDisplayMessage.setOnClickListener(this);
        }


    }

    /**
     * Assigns every view field of HeadViewHolder from the item view. A field added to the holder needs
     * a line here and a matching reset in unbind().
     */
    public static class HeadViewHolder_ViewBinding implements Unbinder {
        /**
         * Set by the constructor and cleared by unbind. Null marks a binding that is already
         * cleared.
         */
        public AllMessageListAdapter.HeadViewHolder target;

        @UiThread
        public HeadViewHolder_ViewBinding(AllMessageListAdapter.HeadViewHolder target,
                View source) {
            this.target = target;

            // findRequiredViewAsType throws when an id is missing or has another view type, so the
            // head layout must contain all nine views.
            target.tvOrigainTitle = Utils.findRequiredViewAsType(source, R.id.tv_origain_title, "field 'tvOrigainTitle'", TextView.class);
            target.tvCancelSign = Utils.findRequiredViewAsType(source, R.id.tv_cancel_sign, "field 'tvCancelSign'", TextView.class);
            target.rlShowSign = Utils.findRequiredViewAsType(source, R.id.rl_show_sign, "field 'rlShowSign'", LinearLayout.class);
            target.originalTv1 = Utils.findRequiredViewAsType(source, R.id.original_tv1, "field 'originalTv1'", TextView.class);
            target.ivDisplayMessage = Utils.findRequiredViewAsType(source, R.id.iv_display_message, "field 'ivDisplayMessage'", ImageView.class);
            target.originalTvAnalysis = Utils.findRequiredViewAsType(source, R.id.original_tv_analysis, "field 'originalTvAnalysis'", TextView.class);
            target.rlText = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
            target.fanyiTv = Utils.findRequiredViewAsType(source, R.id.fanyi_tv, "field 'fanyiTv'", TextView.class);
            target.originalAll = Utils.findRequiredViewAsType(source, R.id.original_all, "field 'originalAll'", LinearLayout.class);
        }

        @Override
        @CallSuper
        public void unbind() {
            AllMessageListAdapter.HeadViewHolder target = this.target;
            // unbind() may run only once. A second call throws IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            // Dropping these references leaves the holder without its views even while the holder
            // object lives on.
            target.tvOrigainTitle = null;
            target.tvCancelSign = null;
            target.rlShowSign = null;
            target.originalTv1 = null;
            target.ivDisplayMessage = null;
            target.originalTvAnalysis = null;
            target.rlText = null;
            target.fanyiTv = null;
            target.originalAll = null;
        }
    }

    /**
     * Same as the head binding without the title and sign views. Every SentViewHolder field must be
     * assigned here and reset in unbind().
     */
    public static class SentViewHolder_ViewBinding implements Unbinder {
        /**
         * Set by the constructor and cleared by unbind, where null marks a cleared binding.
         */
        public AllMessageListAdapter.SentViewHolder target;

        @UiThread
        public SentViewHolder_ViewBinding(AllMessageListAdapter.SentViewHolder target,
                View source) {
            this.target = target;

            // The sentence layout must contain all six of these ids with matching view types, or
            // the lookup throws.
            target.originalTv1 = Utils.findRequiredViewAsType(source, R.id.original_tv1, "field 'originalTv1'", TextView.class);
            target.ivDisplayMessage = Utils.findRequiredViewAsType(source, R.id.iv_display_message, "field 'ivDisplayMessage'", ImageView.class);
            target.originalTvAnalysis = Utils.findRequiredViewAsType(source, R.id.original_tv_analysis, "field 'originalTvAnalysis'", TextView.class);
            target.rlText = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rlText'", RelativeLayout.class);
            target.fanyiTv = Utils.findRequiredViewAsType(source, R.id.fanyi_tv, "field 'fanyiTv'", TextView.class);
            target.originalAll = Utils.findRequiredViewAsType(source, R.id.original_all, "field 'originalAll'", LinearLayout.class);
        }

        @Override
        @CallSuper
        public void unbind() {
            AllMessageListAdapter.SentViewHolder target = this.target;
            // Calling unbind() twice throws IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.originalTv1 = null;
            target.ivDisplayMessage = null;
            target.originalTvAnalysis = null;
            target.rlText = null;
            target.fanyiTv = null;
            target.originalAll = null;
        }
    }
}

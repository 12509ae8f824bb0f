/*
 * Drives a RecyclerView of practice items in two forms: tappable answer options and a handwriting
 * pad that traces a word. getItemViewType picks the form from the mode field,
 * createCustomViewHolder inflates the matching holder, and bindView fills it. For option rows, the
 * selectedPosition field, changed through setSelectedPosition, decides whether rows look neutral
 * or show right and wrong answers. For the pad, the item's encoded path is parsed into
 * WordPathData and handed to SignatureView1. Both forms report the outcome by posting a
 * NextQuestionEvent on the default EventBus.
 */
package com.dorvazo.client.ui.fiftytones.FortyPractice;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvazo.client.R;
import com.dorvazo.client.event.NextQuestionEvent;
import com.dorvazo.client.module.fifty.FiftyWordPracticeBean;
import com.dorvazo.client.ui.fiftytones.WordPathData;
import com.dorvazo.client.widgets.SignatureView1;
import com.client.ytkorean.library_base.utils.DensityUtil;
import com.client.ytkorean.library_base.utils.GsonUtil;
import com.dreamliner.rvhelper.adapter.BaseMixtureAdapter;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class FiftyPracticeAdapter extends BaseMixtureAdapter<FiftyWordPracticeBean.DataBean.OptionsBean> {
    /**
     * Index of the option the user picked, or -1 while nothing is picked; bindView reads it for
     * every row, so when it is not -1 it must be a valid index into getData().
     */
    public int selectedPosition = -1;
    /**
     * Starts at 0, so rows are option rows until setMode changes it; getItemViewType reads it on
     * every call, so a change only affects rows bound afterwards.
     */
    public int mode = 0;

    public FiftyPracticeAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // A null or empty option falls to the else branch and shows a single space, keeping
            // the text visible and the play icon hidden.
            if (!TextUtils.isEmpty(getItem(position).getOption())) {
                // Options of type 2 show only the play icon; every other type shows the option
                // text.
                if (getItem(position).getType() == 2) {
                    viewHolder.tvOptions.setVisibility(View.GONE);
                    viewHolder.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvOptions.setVisibility(View.VISIBLE);
                    viewHolder.ivPlay.setVisibility(View.GONE);
                    viewHolder.tvOptions.setText(getData().get(position).getOption() + "");
                }
            } else {
                viewHolder.tvOptions.setVisibility(View.VISIBLE);
                viewHolder.ivPlay.setVisibility(View.GONE);
                viewHolder.tvOptions.setText(" ");
            }

            // Once a choice exists, every row is restyled: the chosen row shows its own verdict,
            // and any other row lights up only if it is correct, so the right answer appears
            // beside a wrong pick. Example: with options 0 to 3, option 2 correct and
            // selectedPosition 1, row 1 gets the error style and row 2 the right style.
            if (selectedPosition != -1) {
                if (selectedPosition == position) {
                    if (getData().get(selectedPosition).isIsCorrect()) {
                        // The event carries the verdict plus the option type and is posted during
                        // binding, so it goes out each time the chosen row is bound.
                        EventBus.getDefault().post(new NextQuestionEvent(true, getData().get(position).getType()));
                        viewHolder.rlOptionsAll.setBackgroundResource(R.drawable.bg_practice_right);
                        // Only options whose text contains ".mp3" have the play icon swapped for
                        // its white variant; for text options ivPlay stays hidden anyway.
                        if (!TextUtils.isEmpty(getData().get(position).getOption()) && getData().get(position).getOption().indexOf(".mp3") != -1) {
                            viewHolder.ivPlay.setImageResource(R.drawable.ic_lianxi_fanyi_bai_0310);
                        }
                        viewHolder.tvOptions.setTextColor(Color.parseColor("#ffffff"));
                        viewHolder.ivIsright.setVisibility(View.VISIBLE);
                        viewHolder.ivIsright.setImageResource(R.drawable.ic_true_0310);
                    } else {
                        EventBus.getDefault().post(new NextQuestionEvent(false, getData().get(position).getType()));
                        viewHolder.rlOptionsAll.setBackgroundResource(R.drawable.bg_practice_error);
                        if (!TextUtils.isEmpty(getData().get(position).getOption()) && getData().get(position).getOption().indexOf(".mp3") != -1) {
                            viewHolder.ivPlay.setImageResource(R.drawable.ic_lianxi_fanyi_bai_0310);
                        }
                        viewHolder.tvOptions.setTextColor(Color.parseColor("#ffffff"));
                        viewHolder.ivIsright.setVisibility(View.VISIBLE);
                        viewHolder.ivIsright.setImageResource(R.drawable.ic_error_0310);
                    }
                } else {
                    if (getData().get(position).isIsCorrect()) {
                        viewHolder.rlOptionsAll.setBackgroundResource(R.drawable.bg_practice_right);
                        if (!TextUtils.isEmpty(getData().get(position).getOption()) && getData().get(position).getOption().indexOf(".mp3") != -1) {
                            viewHolder.ivPlay.setImageResource(R.drawable.ic_lianxi_fanyi_bai_0310);
                        }
                        viewHolder.ivIsright.setVisibility(View.VISIBLE);
                        viewHolder.tvOptions.setTextColor(Color.parseColor("#ffffff"));

                        viewHolder.ivIsright.setImageResource(R.drawable.ic_true_0310);
                    }
                }
            } else {
                // With no choice made, each row is reset to dark text, the normal background, no
                // verdict icon and the default play icon, which also clears styling a recycled
                // holder still carries.
                viewHolder.tvOptions.setTextColor(Color.parseColor("#333333"));
                viewHolder.rlOptionsAll.setBackgroundResource(R.drawable.bg_practice_normal);
                viewHolder.ivIsright.setVisibility(View.GONE);
                viewHolder.ivPlay.setImageResource(R.drawable.ic_lainxi_fayin1_0310);

            }
        } else if(holder instanceof WriteViewHolder){
            WriteViewHolder writeViewHolder = (WriteViewHolder) holder;
            // Clears strokes left from a previous bind before the pad is resized.
            writeViewHolder.signWrite.clearAll();
            // Height is the screen width minus 66 dp. For example, a 1080 px wide screen at
            // density 3 gives 1080 - 198 = 882 px.
            writeViewHolder.signWrite.getLayoutParams().height = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 66.0F);
            String worPath = getItem(position).getEncodedData();
            // The encoded value must be a JSON array, so it is wrapped as {"data":...} to match
            // WordPathData's single data field; "[{...},{...}]" becomes {"data":[{...},{...}]}
            // with two entries. The result is final so the delayed task and the callback below can
            // capture it.
            final WordPathData wordPathData = GsonUtil.fromJson("{\"data\":"+worPath+"}", WordPathData.class);
            // The path is applied 100 ms later on the pad's message queue, after another clearAll;
            // a null parse result or an empty list leaves the pad blank.
            writeViewHolder.signWrite.postDelayed(new Runnable() {
                @Override
                public void run() {
                    writeViewHolder.signWrite.clearAll();
                    if (wordPathData != null && wordPathData.getData() != null) {
                        if (wordPathData.getData().size() > 0) {
                            //设置描重数据
                            writeViewHolder.signWrite.setWordPathData(wordPathData);
                            writeViewHolder.signWrite.setMode(8);

                        }
                    }
                }
            }, 100L);
            writeViewHolder.signWrite.setCallback(new SignatureView1.CommitCallback() {
                @Override
                public void doRight(int index) {
                    // Success is posted only when the last entry of the path list is reported
                    // right. With 3 entries, index 2 posts true and indexes 0 and 1 post nothing.
                    if (index == wordPathData.getData().size() - 1) {
                        EventBus.getDefault().post(new NextQuestionEvent(true));
                    }

                }

                @Override
                public void doEroor(int index) {
                    // Any error posts false at once, whatever its index.
                    EventBus.getDefault().post(new NextQuestionEvent(false));

                }
            });

        }

    }

    /**
     * Holder for an option row; ButterKnife fills its four view fields through
     * ViewHolder_ViewBinding below.
     */
    public class ViewHolder extends BaseViewHolder {
        public TextView tvOptions;
        public ImageView ivIsright;
        public ImageView ivPlay;
        public ShadowRelativeLayout rlOptionsAll;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            ButterKnife.bind(this, itemView);
            // Clicks anywhere on the option card go to the holder's own click handling, which was
            // built with the adapter's ItemClickListener.
            rlOptionsAll.setOnClickListener(this);
        }
    }

    /**
     * Holder for the writing pad; it sets no click listener, so pad input reaches the adapter only
     * through the SignatureView1 callback.
     */
    public class WriteViewHolder extends BaseViewHolder {
        public SignatureView1 signWrite;

        public WriteViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override

    public int getItemViewType(int i) {
        // mode 5 shows the writing item, lower modes show option items
        if (mode == 5){
            return 1;
        }else if (mode<5){
            return 0;
        }
        return super.getItemViewType(i);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Storing the pick and refreshing every row is what triggers the right and wrong styling and
     * the NextQuestionEvent in bindView.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup viewGroup, int i) {
        // View type 0 inflates the option row and type 1 the writing pad; any other type returns
        // null.
        switch (i){
            case 0:
                return new ViewHolder(getView(R.layout.item_fifty_practice_rv, viewGroup), getItemClickListener());
            case 1:
                return new WriteViewHolder((getView(R.layout.item_fifty_practice_write, viewGroup)),getItemClickListener());
            default:
                    return null;
        }

    }

    /**
     * 清除选中状态
     */
    public void clearSelection() {
        // Only resets the field; rows keep their current look until the adapter is refreshed by
        // another call.
        selectedPosition = -1;
    }

    /**
     * ButterKnife.bind in ViewHolder finds this class from the holder's class name plus the
     * _ViewBinding suffix. Each lookup throws if the id is missing or the view has a different
     * type.
     */
    public static class ViewHolder_ViewBinding implements Unbinder {
        public FiftyPracticeAdapter.ViewHolder target;

        @UiThread
        public ViewHolder_ViewBinding(FiftyPracticeAdapter.ViewHolder target, View source) {
            this.target = target;

            target.tvOptions = Utils.findRequiredViewAsType(source, R.id.tv_options, "field 'tvOptions'", TextView.class);
            target.ivIsright = Utils.findRequiredViewAsType(source, R.id.iv_isright, "field 'ivIsright'", ImageView.class);
            target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
            target.rlOptionsAll = Utils.findRequiredViewAsType(source, R.id.rl_options_all, "field 'rlOptionsAll'", ShadowRelativeLayout.class);
        }

        @Override
        @CallSuper
        public void unbind() {
            FiftyPracticeAdapter.ViewHolder target = this.target;
            // Because target is nulled on the first call, a second unbind throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.tvOptions = null;
            target.ivIsright = null;
            target.ivPlay = null;
            target.rlOptionsAll = null;
        }
    }

    public static class WriteViewHolder_ViewBinding implements Unbinder {
        public FiftyPracticeAdapter.WriteViewHolder target;

        @UiThread
        public WriteViewHolder_ViewBinding(FiftyPracticeAdapter.WriteViewHolder target, View source) {
            this.target = target;

            target.signWrite = Utils.findRequiredViewAsType(source, R.id.sign_write, "field 'signWrite'", SignatureView1.class);
        }

        @Override
        @CallSuper
        public void unbind() {
            FiftyPracticeAdapter.WriteViewHolder target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.signWrite = null;
        }
    }
}

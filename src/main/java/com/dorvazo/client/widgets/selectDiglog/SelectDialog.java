/*
 * A bottom-anchored list dialog with an optional title and a cancel button. onCreate inflates the
 * content, stretches the window to full width at the bottom, then setupViews binds the item
 * adapter and buttons. Choosing an item calls SelectDialogListener with the row's position and
 * then dismisses. Cancel calls the optional SelectDialogCancelListener and then dismisses. Row
 * text colors come from setColors, or black when it was never called.
 */
package com.dorvazo.client.widgets.selectDiglog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvazo.client.R;

import java.util.List;

/**
 * 自定义Dialog
 */
public class SelectDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    public Activity activity;
    public SelectDialogListener itemListener;
    public SelectDialogCancelListener cancelListener;
    public List<String> items;
    public Button cancelButton;
    public TextView titleView;
    public String title;
    public int topColor;
    public int bottomColor;
    /**
     * When false, the adapter replaces both colors with black each time a row is drawn.
     */
    public boolean colorsSet = false;

    /**
     * Call this before the rows are drawn. The top color is used for the first row or a single
     * row, and the bottom color for every other row.
     */
    public void setColors(int topColor, int bottomColor) {
        this.topColor = topColor;
        this.bottomColor = bottomColor;
        colorsSet = true;
    }

    /**
     * With no title the title view is hidden. cancelListener has no setter here, so it is set
     * through its public field.
     */
    public SelectDialog(Activity context, int theme, SelectDialogListener listener, List<String> items) {
        super(context, theme);
        this.activity = context;
        this.itemListener = listener;
        this.items = items;
        setCanceledOnTouchOutside(true);
    }

    public SelectDialog(Activity context, int theme, SelectDialogListener listener, List<String> items, String title) {
        super(context, theme);
        this.activity = context;
        this.itemListener = listener;
        this.items = items;
        this.title = title;
        setCanceledOnTouchOutside(true);
    }

    public SelectDialog(Activity context, int theme, SelectDialogListener listener, List<String> items, String title, int allColors) {
        super(context, theme);
        this.activity = context;
        this.itemListener = listener;
        this.items = items;
        this.title = title;
        setColors(allColors,allColors);// 两种颜色都设置为一样的。
        setCanceledOnTouchOutside(true);
    }


    @Override
    public void onClick(View v) {
        this.dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the full-width, wrap-content params are passed in
        // explicitly.
        setContentView(getLayoutInflater().inflate(R.layout.view_dialog_select, null), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // Setting y to the display height pushes the window toward the bottom edge, and
        // MATCH_PARENT width spans the screen. onWindowAttributesChanged then applies the edited
        // params.
        lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(lp);

        // Must follow setContentView, because setupViews looks its views up in that content.
        setupViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        itemListener.onItemClick(parent, view, position, id);
        this.dismiss();
    }

    public static class Viewholder {
        public TextView text;
    }

    /**
     * A non-static inner class, so it reads the dialog's activity, colorsSet and color fields
     * directly.
     */
    public class DialogAdapter extends BaseAdapter {

        public LayoutInflater inflater;
        public Viewholder holder;
        public List<String> items;

        public DialogAdapter(List<String> items) {
            this.items = items;
            inflater = activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A recycled row reuses the Viewholder stored in its tag, which avoids another
            // findViewById.
            if (convertView == null) {
                holder = new Viewholder();
                convertView = inflater.inflate(R.layout.view_dialog_item, null);
                holder.text = convertView.findViewById(R.id.dialog_item_bt);
                convertView.setTag(holder);
            } else {
                holder = (Viewholder) convertView.getTag();
            }


            holder.text.setText(items.get(position));
            if(!colorsSet) {
                topColor = activity.getResources().getColor(R.color.black);
                bottomColor = activity.getResources().getColor(R.color.black);
            }
            // Background and color depend on the row's place in the list. One item gets the
            // single-row background. With three items, row 0 is top with topColor, row 1 is center
            // and row 2 is bottom, both with bottomColor.
            if(1 == items.size()){
                // 只有一条时的选项
                holder.text.setTextColor(topColor);
                holder.text.setBackgroundResource(R.drawable.dialog_item_bg_only);
            }else if(position == 0){
                // 顶部时的颜色
                holder.text.setTextColor(topColor);
                holder.text.setBackgroundResource(R.drawable.select_dialog_item_bg_top);
            }else if(position == items.size() - 1){
                // 底部时的颜色
                holder.text.setTextColor(bottomColor);
                holder.text.setBackgroundResource(R.drawable.select_dialog_item_bg_buttom);
            }else {
                // 中间时的颜色
                holder.text.setTextColor(bottomColor);
                holder.text.setBackgroundResource(R.drawable.select_dialog_item_bg_center);
            }
            return convertView;
        }
    }

    /**
     * Runs from onCreate. The adapter gets the items list passed to the constructor, and this
     * dialog handles item clicks.
     */
    public final void setupViews() {

        DialogAdapter adapter = new DialogAdapter(items);

        ListView listView = findViewById(R.id.dialog_list);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        cancelButton = findViewById(R.id.mBtn_Cancel);
        titleView = findViewById(R.id.mTv_Title);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel listener is optional; the dialog is dismissed whether or not one is
                // set.
                if(cancelListener != null){
                    cancelListener.onCancel(view);
                }
                dismiss();
            }
        });

        // A null or empty title hides the title view; otherwise the title is shown.
        if (TextUtils.isEmpty(title) || titleView == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
    }

    public interface SelectDialogCancelListener {
        void onCancel(View view);
    }
}

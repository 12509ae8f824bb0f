/*
 * Shows a list of strings as a full-width dialog window with an optional title and a cancel
 * button. The constructors only store the activity, items, listener and title; the views exist
 * only after onCreate inflates the layout, sizes the window and calls initViews. Item taps go to
 * SelectDialogListener and then dismiss the dialog; the cancel button calls the optional
 * SelectDialogCancelListener and then dismisses. DialogAdapter reads the same list the dialog
 * holds and styles each row by its position.
 */
package com.client.ytkorean.library_base.widgets;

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

import com.client.ytkorean.library_base.R;

import java.util.List;

public class SelectDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    public Activity activity;
    public List<String> items;
    public Button cancelButton;
    public String title;
    public int topTextColor;
    public int bottomTextColor;
    public TextView titleView;
    public SelectDialogListener itemListener;
    public SelectDialogCancelListener cancelListener;
    /**
     * Only read in getView; while it is false, each getView call resets both text colors to black.
     */
    public boolean colorInitialized = false;

    /**
     * Leaves title null, so initViews hides the title view. Both constructors let a touch outside
     * the window cancel the dialog.
     */
    public SelectDialog(Activity activity, int theme,
                        SelectDialogListener listener, List<String> list) {
        super(activity, theme);
        this.activity = activity;
        itemListener = listener;
        items = list;
        setCanceledOnTouchOutside(true);
    }



    public SelectDialog(Activity activity, int theme,
                        SelectDialogListener listener, List<String> list, String title) {
        super(activity, theme);
        this.activity = activity;
        itemListener = listener;
        items = list;
        this.title = title;
        setCanceledOnTouchOutside(true);
    }

    /**
     * Row holder stored as the view tag so recycled rows skip findViewById.
     */
    public static class Viewholder {
        public TextView itemText;
    }

    public class DialogAdapter extends BaseAdapter {
        public LayoutInflater inflater;
        public List<String> items;

        /**
         * Takes the list by reference, so getCount and getView see the dialog's list; the inflater
         * comes from the owning activity.
         */
        public DialogAdapter(List<String> list) {
            items = list;
            inflater = SelectDialog.this.activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row id.
            return i;
        }

        /**
         * Shared by all getView calls and overwritten by each; it only holds the row being bound
         * at that moment.
         */
        public Viewholder holder;

        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            if (view == null) {
                holder = new Viewholder();
                view = inflater.inflate(R.layout.view_dialog_item, null);
                holder.itemText = view.findViewById(R.id.dialog_item_bt);
                view.setTag(holder);
            } else {
                holder = (Viewholder) view.getTag();
            }
            holder.itemText.setText(items.get(i));

            if (!colorInitialized) {
                topTextColor = activity.getResources().getColor(R.color.black);
                bottomTextColor = activity.getResources().getColor(R.color.black);
            }

            // The single-item case is checked first so a lone row gets its own background rather
            // than the top one. With three items, row 0 takes the top background and top color,
            // row 1 the center background and row 2 the bottom background, both with the bottom
            // color.
            if (1 == items.size()) {
                holder.itemText.setTextColor(topTextColor);
                holder.itemText.setBackgroundResource(R.drawable.dialog_item_bg_only);
            } else if (i == 0) {
                holder.itemText.setTextColor(topTextColor);
                holder.itemText.setBackgroundResource(R.drawable.select_dialog_item_bg_top);
            } else if (i == items.size() - 1) {
                holder.itemText.setTextColor(bottomTextColor);
                holder.itemText.setBackgroundResource(R.drawable.select_dialog_item_bg_buttom);
            } else {
                holder.itemText.setTextColor(bottomTextColor);
                holder.itemText.setBackgroundResource(R.drawable.select_dialog_item_bg_center);
            }
            return view;
        }

    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        // Content is inflated with match-parent width and wrap-content height, and initViews must
        // come after this so findViewById finds the list, button and title.
        setContentView(inflater.inflate(R.layout.view_dialog_select, null), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window win = getWindow();
        win.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = win.getAttributes();
        // x and y are offsets whose effect depends on the window gravity; y is the full pixel
        // height of the activity's default display. The attributes take effect through
        // onWindowAttributesChanged.
        lp.x = 0;
        lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(lp);
        initViews();

    }

    @SuppressWarnings("deprecation")
    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // The listener runs before dismiss, so it is called while the dialog is still showing.
        itemListener.onItemClick(adapterview, view, i, l);
        dismiss();
    }

    public final void initViews() {
        DialogAdapter adapter = new DialogAdapter(items);
        ListView listView = findViewById(R.id.dialog_list);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);

        cancelButton = findViewById(R.id.mBtn_Cancel);
        titleView = findViewById(R.id.mTv_Title);
        cancelButton.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // cancelListener is optional and has no setter in this class; it is assigned
                // through the public field.
                if (cancelListener != null) {
                    cancelListener.onCancel(arg0);
                }
                SelectDialog.this.dismiss();
            }
        });
        // The title is shown only for a non-empty title string.
        if (TextUtils.isEmpty(title) || titleView == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> adapterview, View view, int i, long l);
    }

    public interface SelectDialogCancelListener {
        void onCancel(View v);
    }

}

/*
 * Turns a list of banners into pages for a ViewPager. Pages are built only when the pager asks for
 * them. Each page loads the banner image. A tap on the image posts a custom event, logs analytics
 * events, and then opens either an in-app web page or a mini program. The pager position is mapped
 * back onto the list by modulo, so a list with several banners can keep scrolling forward through
 * the same items.
 */
package com.dorvazo.client.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dorvazo.client.R;
import com.dorvazo.client.module.knowledgecircle.BannerBean;
import com.dorvazo.client.ui.web.WebViewActivity;
import com.dorvazo.client.widgets.AutoViewPager;
import com.client.ytkorean.library_base.event.UserCustomEvent;
import com.client.ytkorean.library_base.manager.ImageLoader;
import com.client.ytkorean.library_base.utils.DoubleClickUtils;
import com.client.ytkorean.library_base.utils.WxShareUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class ADBannerViewPagerAdapter extends PagerAdapter {

    /**
     * This is the caller's own list, not a copy, so later changes to it are seen the next time a
     * page is created.
     */
    public List<BannerBean> bannerList;

    public ADBannerViewPagerAdapter(List<BannerBean> bannerList, AutoViewPager autoViewPager) {
        this.bannerList = bannerList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NotNull Object object) {
        // The object removed here is the page view that instantiateItem returned as its key.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // With exactly one banner there is a single page. With any other size the count is
        // Integer.MAX_VALUE, which lets the pager keep advancing while instantiateItem wraps each
        // position onto the list.
        return bannerList.size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        // The modulo maps a large pager position onto a real banner. For example, with 3 banners,
        // position 31 gives 31 % 3 = 1, which is the second banner.
        BannerBean bannerBean = bannerList.get(position % bannerList.size());
        // The page is inflated without attaching it, because addView below attaches it and
        // instantiateItem must return that same view.
        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.item_recommed_small_ad_detail, container, false);
        String imagePath = bannerBean.getImagePath();
        ImageLoader.getInstance().loadImage((ImageView) inflate.findViewById(R.id.iv_ad), imagePath);
        inflate.findViewById(R.id.iv_ad).setOnClickListener(view -> {
            String dynamicData = bannerBean.getDynamicData();
            String btnText = bannerBean.getBtnText();
            // These two events are logged on every tap, before the branch below picks what to
            // open.
            MobclickAgent.onEvent(context, "home_clockin", dynamicData);//打点
            MobclickAgent.onEvent(context, "shouye_tb_banner", dynamicData);
            EventBus.getDefault().post(new UserCustomEvent("banner", bannerBean.getExtendString()));
            // Dynamic data takes priority. The mini program path is used only when dynamic data is
            // empty, and when both are empty only a bare event is logged.
            if(!TextUtils.isEmpty(dynamicData)){
                MobclickAgent.onEvent(context, "home_clockin", dynamicData);//打点
                // The web page opens only when DoubleClickUtils.isFastClick() returns true. The
                // analytics above are logged either way.
                if (DoubleClickUtils.isFastClick()) {
                    WebViewActivity.start(context, dynamicData, context.getResources().getString(R.string.app_name), true, true, null, null, btnText,bannerBean.getWx(),bannerBean.getMiniprogramPath(),bannerBean.getExtendString());
                }
            }else if(!TextUtils.isEmpty(bannerBean.getMiniprogramPath())){
                MobclickAgent.onEvent(context, "home_clockin",bannerBean.getMiniprogramPath());//打点
                WxShareUtil.openMiniProgram(bannerBean.getMiniprogramPath(),bannerBean.getExtendString());
            }else {
                MobclickAgent.onEvent(context, "home_clockin");//打点
            }
        });
        // The tag holds the raw pager position, not the wrapped list index.
        inflate.setTag(position);
        container.addView(inflate);
        return inflate;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page matches its key only when they are the same view instance, since instantiateItem
        // returns the view itself as the key.
        return view == object;
    }
}

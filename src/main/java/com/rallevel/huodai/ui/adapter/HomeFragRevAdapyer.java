/*
 * Drives a multi-type list. getItemViewType maps each row model's runtime class to an int,
 * onCreateViewHolder maps that int to a layout and a holder, and onBindViewHolder passes the model
 * to the holder's own bind. The holders are inner classes that read shared adapter state: context,
 * pageType, bannerListener and advertManagers. Nested lists get a new inner adapter on every bind.
 * Advert slots keep their ExpressAdManager between binds until release() frees them all.
 */
package com.rallevel.huodai.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.loader.ExpressAdManager;

import app.common.ErrorReporter;
import app.ui.click.ListItem;
import app.ui.click.ShareClickListener;

import com.bumptech.glide.Glide;
import com.rallevel.baselib.base.BaseActivity;
import com.rallevel.huodai.R;
import com.rallevel.huodai.SpecialActivity;
import com.rallevel.huodai.StoryActivity;
import com.rallevel.huodai.mvp.model.DDHomeFRBodyHolder;
import com.rallevel.huodai.mvp.model.DDHomeFRMenuHolder;
import com.rallevel.huodai.mvp.model.HomeFRAdvertHolder;
import com.rallevel.huodai.mvp.model.HomeFRBannerHolder;
import com.rallevel.huodai.mvp.model.HomeFRBigBackHoder;
import com.rallevel.huodai.mvp.model.HomeFRBodyHolder;
import com.rallevel.huodai.mvp.model.HomeOtherAdvertHolder;
import com.rallevel.huodai.ui.adapter.base.BaseMulViewHolder;
import com.rallevel.model.bean.StoryTable;
import com.rallevel.model.bean.SubjectTable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The multi-type list of the home tab and of the tag, subject and special pages. Each row model's
 * class picks the view type: banner 0, subject menu 1, stories 2, anything else 3 (an empty row),
 * advert slot 4, big picture 5, express ad 6, loan products 7.
 */
public class HomeFragRevAdapyer extends RecyclerView.Adapter<BaseMulViewHolder> {

    /**
     * The home tab's page type; its story rows carry a section title.
     */
    public static final int PAGE_HOME = 0;

    /**
     * Holders use it for inner layout managers, inner adapters, Glide and startActivity; inflation
     * uses the parent's context instead.
     */
    public Context context;
    /**
     * Read by getItemViewType, onBindViewHolder and getItemCount on each call, so a replacement
     * takes effect only after a notify.
     */
    public List<ListItem> modelList;
    /**
     * The page the list is on; the advert slots of the page show the express ad of this number.
     */
    public int pageType = PAGE_HOME;
    /**
     * Taps on the banner's entries, handled by the page that shows the banner.
     */
    public HomeBannerRevAdapter.OnBannerItemClickListener bannerListener;
    /**
     * One express ad per advert slot, kept across binds and released with the list.
     */
    public Map<HomeFRAdvertHolder, ExpressAdManager> advertManagers = new HashMap<>();

    /**
     * The list is kept as passed, with no copy.
     */
    public HomeFragRevAdapyer(Context context, List<ListItem> modelList) {
        this.context = context;
        this.modelList = modelList;
    }

    /**
     * Lets code that holds only the adapter reach its context.
     */
    public static Context getContext(HomeFragRevAdapyer adapter) {
        return adapter.context;
    }

    /**
     * Holders read pageType when they bind, so a change shows only on rows bound afterwards.
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Swaps the list; the caller notifies.
     */
    public void setData(List<ListItem> modelList) {
        this.modelList = modelList;
    }

    public void setBannerListener(HomeBannerRevAdapter.OnBannerItemClickListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    /**
     * Releases the advert slots' express ads.
     */
    public void release() {
        // After release the map is empty, so the next bind of an advert slot creates a new
        // manager.
        for (ExpressAdManager manager : advertManagers.values()) {
            manager.release();
        }
        advertManagers.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first match wins, so a model whose class passes two
        // checks takes the earlier code. A null item fails every check.
        ListItem item = modelList.get(position);
        if (item instanceof HomeFRBannerHolder) {
            return 0;
        } else if (item instanceof DDHomeFRMenuHolder) {
            return 1;
        } else if (item instanceof DDHomeFRBodyHolder) {
            return 2;
        } else if (item instanceof HomeFRAdvertHolder) {
            return 4;
        } else if (item instanceof HomeFRBigBackHoder) {
            return 5;
        } else if (item instanceof HomeOtherAdvertHolder) {
            return 6;
        } else if (item instanceof HomeFRBodyHolder) {
            return 7;
        }
        // Any unmatched class or a null item falls through to 3.
        return 3;
    }

    @NonNull
    @Override
    public BaseMulViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each code must pair with a holder whose bind takes the model class tested for that code.
        // Types 1, 2 and 7 share the section layout, and types 4 and 6 share the advert layout.
        switch (viewType) {
            case 0:
                return new HomeFragHolder(inflater.inflate(R.layout.rev_item_home_head, parent, false));
            case 1:
                return new MenuHolder(inflater.inflate(R.layout.rev_item_home_section, parent, false));
            case 2:
                return new BodyHolder(inflater.inflate(R.layout.rev_item_home_section, parent, false));
            case 4:
                return new AdvertHolder(inflater.inflate(R.layout.rev_item_home_advert, parent, false));
            case 5:
                return new BigBackHolder(inflater.inflate(R.layout.rev_item_home_bigback, parent, false));
            case 6:
                return new OtherAdvertHolder(inflater.inflate(R.layout.rev_item_home_advert, parent, false));
            case 7:
                return new LoanBodyHolder(inflater.inflate(R.layout.rev_item_home_section, parent, false));
            default:
                // Type 3, or any other code, gets a bare, empty view.
                return new EmptyHolder(new View(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseMulViewHolder holder, int position) {
        // The raw-typed holder receives the model unchecked, so a class/type mismatch would
        // surface here as a ClassCastException.
        holder.bind(modelList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * A vertical list inside a row; the outer list does the scrolling.
     */
    public RecyclerView.LayoutManager innerLayoutManager() {
        // Each call returns a new manager, because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * The home head: the app's title with the share button, and the banner's entries.
     */
    public class HomeFragHolder extends BaseMulViewHolder<HomeFRBannerHolder> {
        /**
         * The outer adapter, passed to the share listener.
         */
        public HomeFragRevAdapyer adapter;
        public TextView title;
        public View share;
        public RecyclerView banner;

        public HomeFragHolder(View view) {
            super(view);
            adapter = HomeFragRevAdapyer.this;
            title = view.findViewById(R.id.vv_title);
            share = view.findViewById(R.id.vv_share);
            banner = view.findViewById(R.id.banner_recyclerview);
            banner.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The share listener is set once, when the holder is created, with the holder, the
            // adapter and the row view.
            share.setOnClickListener(new ShareClickListener(this, adapter, view));
        }

        @Override
        public void bind(HomeFRBannerHolder item, int position) {
            // The model's content is not read; the banner is built entirely from resources. Index
            // 0 is the all-stories icon and index 1 is the video icon.
            String[] titles = context.getResources().getStringArray(R.array.home_banner_titles);
            int[] iconIds = {R.drawable.home_banner_all, R.drawable.home_banner_video};
            HomeBannerRevAdapter bannerAdapter = new HomeBannerRevAdapter(context, titles, iconIds);
            // bannerListener is read here, so it must be set before the head row binds; otherwise
            // the banner keeps whatever value was set at its last bind.
            bannerAdapter.setListener(bannerListener);
            banner.setAdapter(bannerAdapter);
        }
    }

    /**
     * A row of subject cards; a card opens the subject's special page.
     */
    public class MenuHolder extends BaseMulViewHolder<DDHomeFRMenuHolder> {
        public TextView title;
        public RecyclerView list;

        public MenuHolder(View view) {
            super(view);
            title = view.findViewById(R.id.home_section_title);
            list = view.findViewById(R.id.home_section_list);
            list.setLayoutManager(innerLayoutManager());
            list.setNestedScrollingEnabled(false);
            // Hidden once, at creation, because a menu row never shows a title.
            title.setVisibility(View.GONE);
        }

        @Override
        public void bind(DDHomeFRMenuHolder item, int position) {
            // Final so the card listener can capture it; pos indexes into this list.
            final List<SubjectTable> subjects = item.getSubjects();
            HomeMenuRevAdapter menuAdapter = new HomeMenuRevAdapter(context, subjects);
            menuAdapter.setListener((v, pos) -> {
                Intent intent = new Intent(context, SpecialActivity.class);
                intent.putExtra("id", subjects.get(pos).getId());
                intent.putExtra("title", subjects.get(pos).getTitle());
                context.startActivity(intent);
            });
            list.setAdapter(menuAdapter);
        }
    }

    /**
     * A list of stories; a story opens the story page, its tags open their tag page. On the home
     * tab the row has a section title.
     */
    public class BodyHolder extends BaseMulViewHolder<DDHomeFRBodyHolder> {
        public TextView title;
        public RecyclerView list;

        public BodyHolder(View view) {
            super(view);
            title = view.findViewById(R.id.home_section_title);
            list = view.findViewById(R.id.home_section_list);
            list.setLayoutManager(innerLayoutManager());
            list.setNestedScrollingEnabled(false);
        }

        @Override
        public void bind(DDHomeFRBodyHolder item, int position) {
            // Both states are set on every bind, so a pageType change followed by a notify also
            // corrects recycled rows.
            title.setVisibility(pageType == PAGE_HOME ? View.VISIBLE : View.GONE);
            title.setText(R.string.home_story_title);
            final List<StoryTable> stories = item.getHomeBodyBeanList();
            HomeBodyRevAdapter bodyAdapter = new HomeBodyRevAdapter(context, stories);
            bodyAdapter.setListener((v, pos) -> {
                Intent intent = new Intent(context, StoryActivity.class);
                intent.putExtra("id", stories.get(pos).getId());
                intent.putExtra("title", stories.get(pos).getTitle());
                context.startActivity(intent);
            });
            list.setAdapter(bodyAdapter);
        }
    }

    /**
     * A list of loan products.
     */
    public class LoanBodyHolder extends BaseMulViewHolder<HomeFRBodyHolder> {
        public RecyclerView list;

        public LoanBodyHolder(View view) {
            super(view);
            list = view.findViewById(R.id.home_section_list);
            list.setLayoutManager(innerLayoutManager());
            list.setNestedScrollingEnabled(false);
            // The section title is hidden once, at creation, because loan rows have none.
            view.findViewById(R.id.home_section_title).setVisibility(View.GONE);
        }

        @Override
        public void bind(HomeFRBodyHolder item, int position) {
            // A new inner adapter on every bind.
            list.setAdapter(new HomeBodyHFRevAdapter(context, item.getHomeBodyBeanList()));
        }
    }

    /**
     * An advert slot: it loads the page's express ad (pageType) once and shows it when rendered.
     */
    public class AdvertHolder extends BaseMulViewHolder<HomeFRAdvertHolder> {
        public FrameLayout container;

        public AdvertHolder(View view) {
            super(view);
            container = view.findViewById(R.id.home_ad_container);
        }

        @Override
        public void bind(HomeFRAdvertHolder item, int position) {
            // The manager is looked up by row model. The same model bound again, even into a
            // different recycled holder, reuses its ad instead of loading a new one.
            ExpressAdManager manager = advertManagers.get(item);
            if (manager == null) {
                // The model's context must be an Activity that is also a BaseActivity, or these
                // casts throw.
                Activity activity = (Activity) item.getContext();
                // The ad id is pageType as text, for example PAGE_HOME gives "0". The width is the
                // screen width in pixels.
                manager = new ExpressAdManager(container, activity, ((BaseActivity) activity).getAdNative(),
                        String.valueOf(pageType), activity.getResources().getDisplayMetrics().widthPixels, 0, false, null);
                advertManagers.put(item, manager);
            }
            // Called on every bind with this holder's container, because a reused manager may
            // first have been built with another holder's container.
            manager.showInto(container);
        }
    }

    /**
     * An express ad the home tab inserted; the bottom indicator can be hidden.
     */
    public class OtherAdvertHolder extends BaseMulViewHolder<HomeOtherAdvertHolder> {
        public FrameLayout container;
        public View bottomIndicator;

        public OtherAdvertHolder(View view) {
            super(view);
            container = view.findViewById(R.id.home_ad_container);
            bottomIndicator = view.findViewById(R.id.home_ad_bottom);
        }

        @Override
        public void bind(HomeOtherAdvertHolder item, int position) {
            // A view can have only one parent. If the ad sits in another container, for example a
            // recycled holder, it is detached first, and this container is emptied of any earlier
            // ad. If it is already here, nothing is moved.
            View adView = item.getAdView();
            if (adView.getParent() != container) {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                container.removeAllViews();
                container.addView(adView);
            }
            // Set both ways on every bind so a recycled holder does not keep the previous row's
            // state.
            bottomIndicator.setVisibility(item.isHideBottomIndicator() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The subject's picture at the top of the subject and special pages.
     */
    public class BigBackHolder extends BaseMulViewHolder<HomeFRBigBackHoder> {
        public ImageView image;

        public BigBackHolder(View view) {
            super(view);
            image = view.findViewById(R.id.home_big_back);
        }

        @Override
        public void bind(HomeFRBigBackHoder item, int position) {
            // Loads the model's picture with the adapter's context; a new load into a recycled
            // image replaces the old one.
            Glide.with(context).load(item.getUrl()).into(image);
        }
    }

    public class EmptyHolder extends BaseMulViewHolder<ListItem> {
        public EmptyHolder(View view) {
            super(view);
        }

        /**
         * Binds nothing.
         */
        @Override
        public void bind(ListItem item, int position) {
            // Reports every bind of an empty row with its position. Such rows come from null items
            // or model classes getItemViewType does not match.
            ErrorReporter.report("HomeFragRevAdapyer empty row: " + position);
        }
    }
}

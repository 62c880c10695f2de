/*
 * Shows a three-column grid of home menu entries and keeps it in step with the view model's UI
 * state. A multi-type adapter is built lazily and maps each item class to its own delegate. Item
 * clicks go to the view model twice: once with the host activity, then with the adapter and
 * position. initObservers adds a header child fragment, sizes two views to a fixed height, and
 * observes the UI state. Each state change rebuilds the whole list: menu items, then business
 * items, then jump items, and a trailing Integer count.
 */
package com.vellafen.module.wifi.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drakeet.multitype.MultiTypeAdapter;

import app.module.common.util.FragmentUtil;
import app.module.common.util.StatusBarUtil;
import app.module.core.ui.ItemDelegate;
import app.module.core.ui.fragment.BaseFragment;
import app.module.core.util.DensityUtil;
import app.module.feature.wifi.R;
import com.example.support.core.state.HomeUiState;
import app.module.feature.wifi.databinding.FragmentHomeBinding;
import app.module.feature.wifi.ui.home.HomeViewModel;
import app.module.feature.wifi.ui.home.HomeViewModelFactory;
import com.example.support.core.debug.log.AppLog;
import com.example.menus.entity.BusinessMenuItem;
import com.example.menus.entity.HomeMenuItem;
import com.example.menus.entity.JumpMenuItem;
import app.module.menu.ui.delegate.BusinessItemDelegate;
import app.module.menu.ui.delegate.HeaderItemDelegate;
import app.module.menu.ui.delegate.HomeMenuItemDelegate;
import app.module.menu.ui.delegate.JumpItemDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

@Route(path = "/wifi/fragment/home")
public class HomeFragment
        extends
        BaseFragment<FragmentHomeBinding, HomeViewModel> {

    /**
     * The adapter is built on the first getValue call and then kept for the fragment's lifetime,
     * so it outlives any single view. Each of the three click listeners first passes the item and
     * the host activity to handleItemClick. It then passes the adapter and the clicked position to
     * onItemClick, which lets the view model act on the adapter itself.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new Function0<MultiTypeAdapter>() {
        @Override
        public final MultiTypeAdapter invoke() {
            final MultiTypeAdapter adapter = new MultiTypeAdapter();
            final ItemDelegate menuDelegate = new HomeMenuItemDelegate();
            menuDelegate.setOnItemClickListener(new ItemDelegate.OnItemClickListener<HomeMenuItem>() {
                @Override
                public void onItemClick(View view, int position,
                        HomeMenuItem item) {
                    HomeViewModel.handleItemClick$default(getViewModel(),
                            HomeFragment.this.requireActivity(), item, null, 4, null);
                    getViewModel().onItemClick(adapter, position,
                            item);
                }
            });
            adapter.register(HomeMenuItem.class, menuDelegate);
            final ItemDelegate businessDelegate = new BusinessItemDelegate();
            businessDelegate.setOnItemClickListener(new ItemDelegate.OnItemClickListener<BusinessMenuItem>() {
                @Override
                public void onItemClick(View view, int position,
                        BusinessMenuItem item) {
                    HomeViewModel.handleItemClick$default(getViewModel(),
                            HomeFragment.this.requireActivity(), item, null, 4, null);
                    getViewModel().onItemClick(adapter, position,
                            item);
                }
            });
            adapter.register(BusinessMenuItem.class, businessDelegate);
            final ItemDelegate jumpDelegate = new JumpItemDelegate();
            jumpDelegate.setOnItemClickListener(new ItemDelegate.OnItemClickListener<JumpMenuItem>() {
                @Override
                public void onItemClick(View view, int position,
                        JumpMenuItem item) {
                    HomeViewModel.handleItemClick$default(getViewModel(),
                            HomeFragment.this.requireActivity(), item, null, 4, null);
                    getViewModel().onItemClick(adapter, position,
                            item);
                }
            });
            adapter.register(JumpMenuItem.class, jumpDelegate);
            // The Integer appended last by updateItems is drawn by this delegate, so the count row
            // uses a layout separate from the menu entries.
            adapter.register(Integer.class, new HeaderItemDelegate());
            return adapter;
        }
    });
    /**
     * This class never assigns the field, and clearViewCache only clears it when it is not null.
     */
    public HashMap viewCache;

    /**
     * The first call builds and registers the adapter through adapterLazy, and later calls return
     * that same instance.
     */
    public final MultiTypeAdapter getItemAdapter() {
        return (MultiTypeAdapter) this.adapterLazy.getValue();
    }

    /**
     * onDestroyView sets the adapter to null, so a recreated view gets the same adapter back here
     * on its first state. Lists that are null are skipped. For example, 4 menu items, 1 business
     * item and no jump items give 6 entries, with the count at position 5.
     */
    public final void updateItems(HomeUiState uiState) {
        RecyclerView recyclerView = getMBinding().homeRecycler;
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(getItemAdapter());
        }
        List items = new ArrayList();
        Collection collection = uiState.getMenuItems();
        if (collection != null) {
            items.addAll(collection);
        }
        collection = uiState.getBusinessItems();
        if (collection != null) {
            items.addAll(collection);
        }
        collection = uiState.getJumpItems();
        if (collection != null) {
            items.addAll(collection);
        }
        // The count is appended even when all three lists are null, so the list always has at
        // least one row.
        items.add(Integer.valueOf(uiState.getCount()));
        getItemAdapter().setItems(items);
        // No diffing is done, so every row is rebound on each state change.
        getItemAdapter().notifyDataSetChanged();
    }

    @Override
    public void initRecyclerView() {
        final Context context = getContext();
        // A plain menu item takes 1 of the 3 spans, so menu items sit three to a row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Business items, jump items and the trailing count take the full row.
            @Override
            public int getSpanSize(int position) {
                // The lookup reads the adapter's current list, so spans follow whatever
                // updateItems last set. With 4 menu items and then the count, positions 0 to 2
                // fill one row, position 3 starts the next row, and position 4 takes a full row.
                final Object item = getItemAdapter().getItems().get(position);
                return (item instanceof BusinessMenuItem || item instanceof JumpMenuItem || item instanceof Integer) ? 3 : 1;
            }
        });
        this.getMBinding().homeRecycler.setLayoutManager(gridLayoutManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wifi_fragment_home;
    }

    @Override
    public void initObservers() {
        super.initObservers();
        // The header is added first. The block then runs at once with a fixed 361dp in pixels, not
        // a measured header height.
        addHeaderFragment(R.id.content_layout, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer height) {
                this.setHeight(height);
                return Unit.INSTANCE;
            }

            public final void setHeight(int height) {
                View emptyView = getMBinding().emptyView;
                ViewGroup.LayoutParams layoutParams = emptyView.getLayoutParams();
                layoutParams.height = height;
                emptyView.setLayoutParams(layoutParams);
                // The empty view can never be shorter than 52dp plus the status bar height,
                // whatever height was passed in.
                emptyView.setMinimumHeight(DensityUtil.INSTANCE.dpToPx(52f) + StatusBarUtil.INSTANCE.getStatusBarHeight(HomeFragment.this.requireContext()));
                FrameLayout frameLayout = getMBinding().contentLayout;
                layoutParams = frameLayout.getLayoutParams();
                layoutParams.height = height;
                frameLayout.setLayoutParams(layoutParams);
            }
        });
        // Because the observer is tied to the view lifecycle, it stops at onDestroyView and is
        // added again with the next view.
        getViewModel().getUiState().observe(getViewLifecycleOwner(), new Observer<HomeUiState>() {
            @Override
            public final void onChanged(HomeUiState it) {
                updateItems(it);
            }
        });
    }

    @Override
    public HomeViewModel createViewModel() {
        // The model is keyed to the activity, so it survives view recreation and holds the same
        // state for other fragments of that activity that ask for HomeViewModel.
        return new ViewModelProvider(requireActivity(),
                new HomeViewModelFactory()).get(HomeViewModel.class);
    }

    public void addHeaderFragment(int id,
            Function1<? super Integer, Unit> block) {
        FragmentUtil.INSTANCE.addFragment(getChildFragmentManager(), new HomeHeaderFragment(), id);
        // The header's container gets exactly this height, since setHeight applies it to
        // contentLayout as well.
        block.invoke(DensityUtil.INSTANCE.dpToPx(361f));
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter outlives the view, so the list lets go of it here and the old views can go.
        getMBinding().homeRecycler.setAdapter(null);
        super.onDestroyView();
        // The cache is cleared after the superclass has finished tearing down the view.
        clearViewCache();
    }

    @Override
    public void onEmptyInit() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Appending this logs the instance's identity, which tells apart fragment instances that
        // resume one after another.
        AppLog.log("HomeFragment", "onResume: this" + this);
    }
}

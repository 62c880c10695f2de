package app.module.feature.wifi.ui.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drakeet.multitype.MultiTypeAdapter;
import com.example.menus.entity.BusinessMenuItem;
import com.example.menus.entity.HomeMenuItem;
import com.example.menus.entity.JumpMenuItem;
import com.example.speed.data.HomeRepository;
import com.example.support.core.debug.log.AppLog;
import com.example.support.core.state.HomeUiState;

import home.viewmodel.HomeVestViewModel;
import j.s.e.e.Coin;

/**
 * The WiFi home's state, shared by the pages of one activity: the home's menus loaded through the
 * repository, and the latest collected coin.
 */
public class HomeViewModel extends HomeVestViewModel {
    private final MutableLiveData<Coin> coinData = new MutableLiveData<>();

    public HomeViewModel(HomeRepository repository) {
        super(repository);
    }

    public final MutableLiveData<HomeUiState> getUiState() {
        return getHomeDataLiveData();
    }

    public final MutableLiveData<Coin> getCoinData() {
        return coinData;
    }

    /**
     * Opens the page routed at {@code path}: an activity is started, a fragment replaces the activity's
     * content and can be gone back from. A path that nothing routes opens nothing.
     */
    public final void handleItemClick(FragmentActivity activity, Object item, String path) {
        Object page = ARouter.getInstance().build(path).navigation(activity);
        if (page instanceof Fragment) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, (Fragment) page).addToBackStack(path).commit();
        }
    }

    /** handleItemClick with the bits of {@code mask} set for the arguments left out: 4 opens the menu's page. */
    public static void handleItemClick$default(HomeViewModel model, FragmentActivity activity, Object item,
                                               String path, int mask, Object marker) {
        if ((mask & 4) != 0) {
            path = "/menu/" + menuId(item);
        }
        model.handleItemClick(activity, item, path);
    }

    public final void onItemClick(MultiTypeAdapter adapter, int position, Object item) {
        AppLog.log("HomeViewModel", "onItemClick: position " + position + ", menu " + menuId(item));
    }

    /** The id of a menu item: its menu's type. */
    private static int menuId(Object item) {
        if (item instanceof HomeMenuItem) {
            return ((HomeMenuItem) item).getId();
        }
        if (item instanceof BusinessMenuItem) {
            return ((BusinessMenuItem) item).getId();
        }
        return ((JumpMenuItem) item).getId();
    }
}

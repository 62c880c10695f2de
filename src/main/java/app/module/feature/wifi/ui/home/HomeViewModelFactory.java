package app.module.feature.wifi.ui.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.speed.data.HomeRepository;

/** Makes the WiFi home's view model over the home repository. */
public class HomeViewModelFactory implements ViewModelProvider.Factory {

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new HomeViewModel(new HomeRepository());
    }
}

/*
 * Holds the home screen state: on construction it asks the repository for home data inside launch
 * and publishes the result to homeDataLiveData for observers.
 */
package home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.common.ui.base.BaseViewModel
import com.example.common.utils.launch
import com.example.speed.data.HomeRepository
import com.example.support.core.state.HomeUiState

open class HomeVestViewModel(
    private val repository: HomeRepository,
) : BaseViewModel() {
    val homeDataLiveData = MutableLiveData<HomeUiState?>()

    init {
        loadHomeData()
    }


    /**
     * Calling this again starts a new launch; whichever call finishes last sets the value.
     */
    fun loadHomeData() {
        launch {
            val uiState = repository.getHomeData()
            homeDataLiveData.value = uiState
        }

    }
}

package com.example.speed.data

import com.example.speed.data.model.HomeMenuDataSource
import com.example.support.core.state.HomeUiState
import home.data.impl.HomeDataImpl

/** The home's data: the three menu lists of [dataSource] as one state. */
class HomeRepository(private val dataSource: HomeMenuDataSource = HomeDataImpl()) {

    suspend fun getHomeData(): HomeUiState = HomeUiState(
        dataSource.getHomeMenuList(),
        dataSource.getBusinessMenuList(),
        dataSource.getJumpMenuList(),
    )
}

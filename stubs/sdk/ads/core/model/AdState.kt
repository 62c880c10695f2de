/* Stand-in for the ad SDK's model (not served; ads are not shown here): the states of a shown ad. */
package sdk.ads.core.model

enum class AdState { LOADING, SHOW_SUCCESS, CLICK }

/* Stand-in for the ad SDK's model (not served; ads are not shown here): what a shown ad reports. */
package sdk.ads.core.model

class AdResult(val state: AdState)

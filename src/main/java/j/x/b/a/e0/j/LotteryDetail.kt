package j.x.b.a.e0.j

import com.google.gson.annotations.SerializedName

/** The lottery entry's settings. */
data class LotteryDetail(@SerializedName("enabled") val isEnabled: Boolean)

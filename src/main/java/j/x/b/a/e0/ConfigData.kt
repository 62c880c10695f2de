package j.x.b.a.e0

import j.x.b.a.e0.j.LotteryDetail

/** The settings of the compat WiFi homes (the "compat" section of the shipped config). */
data class ConfigData(val lotteryDetail: LotteryDetail?)

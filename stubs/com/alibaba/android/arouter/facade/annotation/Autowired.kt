// Stand-in for ARouter's @Autowired: names the extra that a `<Target>$$ARouter$$Autowired` class injects.
package com.alibaba.android.arouter.facade.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.BINARY)
annotation class Autowired(val name: String = "")

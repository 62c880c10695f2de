// Stand-in for ARouter's @Route (com.alibaba:arouter-annotation): marks a page with its path.
package com.alibaba.android.arouter.facade.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Route(val path: String)

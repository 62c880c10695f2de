// Stand-in for ARouter's ISyringe: the face of the `<Target>$$ARouter$$Autowired` classes.
package com.alibaba.android.arouter.facade.template

interface ISyringe {
    fun inject(target: Any?)
}

// Stand-in for ARouter's SerializationService: a service a routed class may provide (none does here).
package com.alibaba.android.arouter.facade.service

interface SerializationService

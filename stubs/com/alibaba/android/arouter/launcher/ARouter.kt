// Stand-in for ARouter (com.alibaba:arouter-api), whose route discovery reads the APK's dex files.
// This one finds the routes from the @Route annotations of the program's own classes on the class path.
package com.alibaba.android.arouter.launcher

import android.app.Application
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.ISyringe
import java.io.File

class ARouter private constructor() {

    fun build(path: String): Postcard = Postcard(path, routes[path])

    /** A routed class that provides the service, or null. */
    fun <T> navigation(service: Class<out T>): T? =
        routes.values.firstOrNull { service.isAssignableFrom(it) }?.let { service.cast(it.getDeclaredConstructor().newInstance()) }

    /** Runs the `<Target>$$ARouter$$Autowired` class of the target, when the program has one. */
    fun inject(target: Any) {
        val syringe = try {
            Class.forName(target.javaClass.name + "\$\$ARouter\$\$Autowired", true, target.javaClass.classLoader)
        } catch (e: ClassNotFoundException) {
            return
        }
        (syringe.getDeclaredConstructor().newInstance() as ISyringe).inject(target)
    }

    companion object {
        private val instance = ARouter()
        private var routes: Map<String, Class<*>> = emptyMap()
        lateinit var application: Application
            private set

        @JvmStatic
        fun getInstance(): ARouter = instance

        @JvmStatic
        fun init(app: Application) {
            application = app
            if (routes.isEmpty()) routes = findRoutes(app.javaClass)
        }

        /** The @Route classes in the class-path folder that holds the application's class. */
        private fun findRoutes(appClass: Class<*>): Map<String, Class<*>> {
            val loader = appClass.classLoader
            val own = appClass.name.replace('.', '/') + ".class"
            val url = loader.getResource(own)?.takeIf { it.protocol == "file" } ?: return emptyMap()
            val root = File(url.toURI()).path.removeSuffix(own.replace('/', File.separatorChar))
            val marker = "L" + Route::class.java.name.replace('.', '/') + ";"
            return File(root).walk()
                .filter { it.name.endsWith(".class") && String(it.readBytes(), Charsets.ISO_8859_1).contains(marker) }
                .map { Class.forName(it.path.removePrefix(root).removeSuffix(".class").replace(File.separatorChar, '.'), false, loader) }
                .mapNotNull { type -> type.getAnnotation(Route::class.java)?.let { it.path to type } }
                .toMap()
        }
    }
}

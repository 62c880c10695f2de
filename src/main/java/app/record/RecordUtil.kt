package app.record

import java.security.MessageDigest

object RecordUtil {

    /** The key that a url's record is stored under: the url's MD5 in hex. */
    @JvmStatic
    fun key(url: String): String =
        MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
}

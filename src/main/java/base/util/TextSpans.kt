/*
 * Sizes every occurrence of the given words in dp within a plain string.
 */
package base.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

object TextSpans {
    /** [text] with every occurrence of each of [words] set in [sizeDp]. */
    fun highlight(text: String, words: Array<String>, sizeDp: Int): CharSequence {
        val spannable = SpannableString(text)
        for (word in words) {
            // Skipped because indexOf("") matches at start forever and the loop would never end.
            if (word.isEmpty()) continue
            var start = text.indexOf(word)
            while (start >= 0) {
                spannable.setSpan(AbsoluteSizeSpan(sizeDp, true), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Resumes after the match, so occurrences do not overlap: "aa" in "aaa" gets one
                // span, at 0 to 2.
                start = text.indexOf(word, start + word.length)
            }
        }
        return spannable
    }
}

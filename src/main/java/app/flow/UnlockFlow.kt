package app.flow

import feature.core.config.model.FlowPath
import java.io.Serializable

/**
 * The flow path of the unlock red-packet page: its numbered steps, each with its url.
 */
class UnlockFlow(type: String, source: String, steps: List<Step>) : FlowPath(type, source, steps, emptyMap()) {

    data class Step(val index: Int, val url: String) : Serializable

    fun params(): Map<String, String> = getParams()

    fun hasStep(index: Int): Boolean = step(index) != null

    /** The url of step [index], empty when the flow has no such step. */
    fun stepUrl(index: Int): String = step(index)?.url ?: ""

    private fun step(index: Int): Step? = steps.filterIsInstance<Step>().firstOrNull { it.index == index }
}

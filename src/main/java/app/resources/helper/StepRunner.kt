package app.resources.helper

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs its steps one after another while each gives true; the first other result stops the run.
 * The init step's action runs when a step stops the run, the finish action whenever the run ends.
 */
class StepRunner private constructor() {

    abstract class Step {
        /** The step's result; true lets the next step run. */
        open suspend fun execute(): Any? = awaitResult()

        open suspend fun awaitResult(): Any? = true
    }

    /** Resumes the wrapped continuation once; later calls are ignored. */
    class StepContinuation<T>(private val continuation: Continuation<T>) : Continuation<T> {
        private val resumed = AtomicBoolean(false)

        override val context: CoroutineContext
            get() = continuation.context

        override fun resumeWith(result: Result<T>) {
            if (resumed.compareAndSet(false, true)) {
                continuation.resumeWith(result)
            }
        }
    }

    /** Marks one run: a run stops before its next step once another token is set. */
    class Token

    private val steps = mutableListOf<Step>()
    private var initAction: Runnable? = null
    private var finishAction: (() -> Unit)? = null
    private var token = Token()

    fun add(step: Step): StepRunner = apply { steps.add(step) }

    fun addStep(step: Step): StepRunner = add(step)

    fun registerStep(step: Step): StepRunner = add(step)

    fun bindInitStep(action: Runnable) {
        initAction = action
    }

    fun onFinish(action: () -> Unit) {
        finishAction = action
    }

    fun createToken(): Token = Token()

    fun setToken(token: Token) {
        this.token = token
    }

    suspend fun start(): Boolean = runSteps()

    /** Runs the steps; true when every step passed. */
    suspend fun runSteps(): Boolean {
        val runToken = token
        try {
            for (step in steps.toList()) {
                if (runToken !== token) return false
                if (step.execute() != true) {
                    initAction?.run()
                    return false
                }
            }
            return true
        } finally {
            finishAction?.invoke()
        }
    }

    companion object {
        @JvmStatic
        fun create(): StepRunner = StepRunner()
    }
}

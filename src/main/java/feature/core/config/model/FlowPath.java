/*
 * Carries a popup flow's type, source, steps and extra params; getParams flattens them into the
 * map that analytics events carry.
 */
package feature.core.config.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The path a popup flow runs: its type, where it came from and its steps; its params go with each tracked event. */
public class FlowPath implements Serializable {
    private final String type;
    private final String source;
    protected final List<?> steps;
    private final Map<String, String> extra;

    public FlowPath(String type, String source, List<?> steps, Map<String, String> extra) {
        this.type = type;
        this.source = source;
        this.steps = steps;
        this.extra = extra;
    }

    public FlowPath(String type, String source, List<?> steps, Map<String, String> extra, int mask, DefaultConstructorMarker marker) {
        // Follows Kotlin's default-argument convention: bit 8 of mask marks extra as defaulted, so
        // it becomes an empty map whatever was passed, for example null.
        this(type, source, steps, (mask & 8) != 0 ? Collections.<String, String>emptyMap() : extra);
    }

    public final Map<String, String> getParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        params.put("source", source);
        // Builds a fresh ordered map on each call: type, then source, then extra's entries, so an
        // extra of {step=3} gives {type=unlock, source=home, step=3}.
        params.putAll(extra);
        return params;
    }
}

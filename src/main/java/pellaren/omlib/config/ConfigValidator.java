/*
 * Validates config values without throwing: numbers outside a range are clamped to it, and list
 * entries that fail a check are dropped, with each correction logged as a warning. Every
 * correction sets one shared flag, which callers read through changed() after running their
 * checks.
 */
package pellaren.omlib.config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;

import pellaren.omlib.OMLib;

/**
 * Lenient config validation: out-of-range or malformed values are clamped or dropped and logged
 * rather than thrown.
 */
public final class ConfigValidator {

    /**
     * Set by any clamp or dropped entry. Nothing in this class clears it, so once set it stays
     * true for the instance.
     */
    private boolean changed;

    public boolean changed() {
        return changed;
    }

    public int range(String name, int value, int min, int max) {
        if (value < min || value > max) {
            // Clamp example: a value of 15 in [0, 10] gives min(10, 15) = 10, then max(0, 10) =
            // 10.
            int fixed = Math.max(min, Math.min(max, value));
            warn(name, value, fixed, "[" + min + ", " + max + "]");
            return fixed;
        }
        return value;
    }

    public double range(String name, double value, double min, double max) {
        // NaN fails both comparisons, so it is tested explicitly and replaced with min.
        if (Double.isNaN(value) || value < min || value > max) {
            double fixed = Double.isNaN(value) ? min : Math.max(min, Math.min(max, value));
            warn(name, value, fixed, "[" + min + ", " + max + "]");
            return fixed;
        }
        return value;
    }

    public List<String> ids(String name, List<String> ids) {
        return filter(name, ids, id -> ResourceLocation.tryParse(id) != null);
    }

    public List<String> filter(String name, List<String> entries, Predicate<String> valid) {
        List<String> result = new ArrayList<>();
        // A null list counts as a change and yields an empty list.
        if (entries == null) {
            changed = true;
            return result;
        }

        for (String entry : entries) {
            // Null entries are dropped and logged just like entries that fail the predicate.
            if (entry != null && valid.test(entry)) {
                result.add(entry);
            } else {
                changed = true;
                OMLib.LOGGER.warn("Config: removed invalid entry '{}' from {}", entry, name);
            }
        }

        return result;
    }

    private void warn(String name, Object value, Object fixed, String range) {
        changed = true;
        OMLib.LOGGER.warn("Config: {} = {} is outside {}, using {}", name, value, range, fixed);
    }

}

package com.syroto.commons.core.extpoint;

/**
 * Interface for ordering equivalent singles, such as extension points.
 *
 */
public interface IPrioritized {
    /**
     * Gets extension priority, to set in advance extensions use.
     * Lowest values gets highest priority.
     * 
     * @return Extension priority.
     */
    default int getPriority() {
        // Implementations that do not override this get the largest value, so they sort after any
        // that set a priority.
        return Integer.MAX_VALUE;
    }
}

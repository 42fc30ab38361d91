/*
 * Shared EMF update helpers: EmfValue pairs a feature with a value for IEmfModelUpdater.set, and
 * three ready updaters differ only in how each change is run, through the main scheduler with a
 * true or false flag, or inline.
 */
package com.syroto.commons.core.emf;

import com.syroto.commons.core.collections.Pair;
import com.syroto.commons.core.scheduler.IScheduler;
import com.syroto.commons.core.scheduler.MainScheduler;

import org.eclipse.emf.ecore.EStructuralFeature;

public class EmfModelUtils {

    private static final IScheduler MAIN_SCHEDULER = MainScheduler.getInstance();

    public static class EmfValue extends Pair<EStructuralFeature, Object> {

        public EmfValue(EStructuralFeature k, Object v) {
            super(k, v);
        }
    }

    /**
     * Shorthand for building an EmfValue inside set calls.
     */
    public static EmfValue value(EStructuralFeature f, Object v) {
        return new EmfValue(f, v);
    }

    /**
     * Synchronously through the main scheduler
     */
    public static final IEmfModelUpdater SYNC = new EmfModelUpdater(r -> MAIN_SCHEDULER.exec(true, r));

    /**
     * Asynchronously through the main scheduler
     */
    public static final IEmfModelUpdater ASYNC = new EmfModelUpdater(r -> MAIN_SCHEDULER.exec(false, r));

    /**
     * always in the current thread
     */
    public static final IEmfModelUpdater CURRENT_THREAD = new EmfModelUpdater(r -> r.run());

}

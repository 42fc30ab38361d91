package com.syroto.commons.core.monitoredprocess.interfaces;

/**
 * A process run on this machine.
 */
public interface ILocalMonitoredProcess extends IMonitoredProcess {
}

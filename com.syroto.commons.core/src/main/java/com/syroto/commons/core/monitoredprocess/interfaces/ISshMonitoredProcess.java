package com.syroto.commons.core.monitoredprocess.interfaces;

/**
 * A command run through an SSH session.
 */
public interface ISshMonitoredProcess extends IMonitoredProcess {
}

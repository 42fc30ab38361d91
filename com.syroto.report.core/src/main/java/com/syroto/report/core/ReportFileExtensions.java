package com.syroto.report.core;

/**
 ** File extensions used to describe a report within a folder
 */
public interface ReportFileExtensions {

    /** Report description file extension */
    public static final String DESCRIPTION = "reportDescription"; //$NON-NLS-1$

    /** Report data file extension */
    public static final String DATA = "zip"; //$NON-NLS-1$
}

/*
 * Contract for contributors of a list of string entries.
 */
package com.syroto.report.ui.extension;

import java.util.List;

public interface IReportLogFileExtensions {
  List<String> contribute();
}

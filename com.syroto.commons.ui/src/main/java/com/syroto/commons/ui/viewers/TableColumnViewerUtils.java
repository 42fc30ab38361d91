/*
 * Builds a table viewer column in one call by setting its header text, pixel width and label
 * provider, then returns it so the caller can add editing support or sorting.
 */
package com.syroto.commons.ui.viewers;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;

public class TableColumnViewerUtils {

    public static TableViewerColumn newColumn(TableViewer tableViewer, int style, String title, int width,
            ColumnLabelProvider labelProvider) {
        TableViewerColumn out = new TableViewerColumn(tableViewer, style);
        out.getColumn().setText(title);
        out.getColumn().setWidth(width);
        out.setLabelProvider(labelProvider);
        return out;
    }
}

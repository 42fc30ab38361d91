package com.syroto.commons.ui.widgets;

import com.syroto.commons.ui.CommonsUiActivator;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Widget;

/**
 * Column layout that keeps the columns filling the table's width. Users can resize weighted
 * columns, and their weights persist in the preference store, keyed by column header text.
 */
public class CommonTableColumnLayout extends TableColumnLayout {

    // The initial layoutdata of the cells
    private Map<String, ColumnLayoutData> initialLayouts = new HashMap<String, ColumnLayoutData>();
    private Table table;

    public CommonTableColumnLayout(Table table) {
        this.table = table;
        this.fixLayoutBug();
    }

    /**
     * Lays out again whenever the rows switch between not filling and filling the client area, so
     * column widths are recomputed when that state changes.
     */
    private void fixLayoutBug() {
        table.addPaintListener(new PaintListener() {
            private boolean oldVisible = false;

            @Override
            public void paintControl(PaintEvent e) {
                Rectangle rect = table.getClientArea();
                int itemHeight = table.getItemHeight();
                int headerHeight = table.getHeaderHeight();
                int visibleCount;
                // An item height of 0 is skipped, which also avoids dividing by zero.
                if (itemHeight != 0) {
                    // Rounds up to count a partly visible last row. Client height 100, header 20
                    // and item height 18 give (100 - 20 + 17) / 18 = 5.
                    visibleCount = (rect.height - headerHeight + itemHeight - 1) / itemHeight;
                    boolean newVisible = table.getItemCount() >= visibleCount;
                    if (oldVisible != newVisible) {
                        layout(table.getParent(), true);
                        oldVisible = newVisible;
                    }
                }
            }
        });
    }

    /**
     * Method overrided to maintain the table precisely fit its parent
     */
    protected void updateColumnData(Widget column) {
        // delta is how far the summed column widths overshoot (positive) or undershoot (negative)
        // the table width. Only the first weighted column to the right of the resized one absorbs
        // it.
        TableColumn currentColumn = (TableColumn) column;

        int totalWidthOfAllCols = 0;
        for (int i = 0; i < table.getColumnCount(); i++) {
            totalWidthOfAllCols += table.getColumn(i).getWidth();
        }

        int delta = totalWidthOfAllCols - table.getSize().x;
        if (delta != 0) {
            int currentColumnIndex = table.indexOf(currentColumn);
            for (int nextColumnIndex = currentColumnIndex + 1; nextColumnIndex < table.getColumnCount(); nextColumnIndex++) {
                TableColumn nextColumn = table.getColumn(nextColumnIndex);
                // Pixel columns are skipped. If no weighted column follows, the widths stay as
                // they are.
                ColumnLayoutData nextColumnLayoutData = initialLayouts.get(nextColumn.getText());
                if (nextColumnLayoutData instanceof ColumnWeightData) {
                    int nextColumnWidth = nextColumn.getWidth();
                    // The next column never gets a negative width: when it is narrower than delta,
                    // it drops to zero.
                    if (nextColumnWidth < delta) {
                        currentColumn.setWidth(currentColumn.getWidth() - (delta - nextColumnWidth));
                        delta = nextColumnWidth;
                    }
                    nextColumn.setWidth(nextColumn.getWidth() - delta);
                    // Both columns' weights are recomputed from their new widths and saved, then
                    // the layout reruns with them.
                    updateWeightFromWidth(currentColumn, nextColumn);
                    layout(table.getParent(), true);
                    break;
                }
            }
        }
    }

    /**
     * Sets the layout datum for the column specified by the given widget to the
     * given layout datum. The widget should be the one used by this layout's
     * associated table.
     * 
     * @param column
     *            the column to modify
     * @param newLayoutData
     *            the new layout datum for the specified column
     */
    public void setColumnData(Widget column, ColumnLayoutData newLayoutData) {
        // The superclass stores the data on the column under the LAYOUT_DATA key, which the
        // resizability loop below reads.
        super.setColumnData(column, newLayoutData);

        TableColumn tc = (TableColumn) column;

        // Check for saved preferences of weight:
        if (newLayoutData instanceof ColumnWeightData) {
            ColumnWeightData newColWeightData = (ColumnWeightData) newLayoutData;

            // Set only once the initial weight
            if (this.initialLayouts.get(tc.getText()) == null) {
                int weight = CommonsUiActivator.HELPER.getDefault().getPreferenceStore()
                        .getInt(getPreferenceWeightKey(tc.getText()));

                // If no weight found, scale up the initial weight
                if (weight == 0) {
                    // A stored 0 counts as no preference. Scaling by 100 gives room for integer
                    // redistribution, so a weight of 3 becomes 300.
                    newColWeightData.weight *= 100;
                }
                // If a weight is found load preferences
                else {
                    newColWeightData.weight = weight;
                }
            }
        }

        // Retain initial layouts
        if (newLayoutData instanceof ColumnWeightData || ((ColumnPixelData) newLayoutData).width > 0) {
            this.initialLayouts.put(tc.getText(), newLayoutData);
        }

        // Update columns' resizability - safeguards any SWT control changes
        // outside Eclipse APIs
        TableColumn lastTc = null;
        ColumnLayoutData lastLayout = null;
        // Every weighted column becomes resizable except the last one, and pixel columns never
        // are. Resizing looks only rightward for a weighted column to absorb the change.
        for (TableColumn oneTc : table.getColumns()) {
            ColumnLayoutData layout = (ColumnLayoutData) oneTc.getData(LAYOUT_DATA);
            if (layout instanceof ColumnWeightData) {
                lastTc = oneTc;
                lastLayout = layout;
                lastTc.setResizable(true);
                lastLayout.resizable = true;
            } else {
                oneTc.setResizable(false);
                // A column whose data is not set yet has no layout
                if (layout != null) {
                    layout.resizable = false;
                }
            }
        }

        if (lastTc != null) {
            lastTc.setResizable(false);
            lastLayout.resizable = false;
        }
    }

    private void updateWeightFromWidth(TableColumn currentCol, TableColumn nextCol) {
        ColumnWeightData currentData = (ColumnWeightData) this.initialLayouts.get(currentCol.getText());
        ColumnWeightData nextData = (ColumnWeightData) this.initialLayouts.get(nextCol.getText());

        int totalWidth = currentCol.getWidth() + nextCol.getWidth();
        int totalWeight = currentData.weight + nextData.weight;
        if (totalWidth != 0) {
            // Splits the pair's combined weight in proportion to their widths, keeping the sum
            // unchanged. Widths 150 and 50 with weights 200 and 200 give 300 and 100.
            currentData.weight = ((currentCol.getWidth() * totalWeight) / (totalWidth));
        }
        nextData.weight = totalWeight - currentData.weight;

        CommonsUiActivator.HELPER.getDefault().getPreferenceStore().setValue(getPreferenceWeightKey(currentCol.getText()), currentData.weight);
        CommonsUiActivator.HELPER.getDefault().getPreferenceStore().setValue(getPreferenceWeightKey(nextCol.getText()), nextData.weight);
    }

    protected String getPreferenceWeightKey(String colName) {
        // A column "Name" is stored under "COLUMNWEIGHT_Name".
        return new StringBuilder("COLUMNWEIGHT_").append(colName).toString();
    }

    /**
     * Hidden columns get zero-width, non-resizable pixel data. Showing them restores the layout
     * recorded for their header text, if any.
     */
    public void setColumnVisible(boolean visible, String... columnNames) {
        for (TableColumn column : table.getColumns()) {
            if (ArrayUtils.contains(columnNames, column.getText())) {
                ColumnLayoutData data = null;
                if (visible) {
                    data = this.initialLayouts.get(column.getText());
                } else {
                    data = new ColumnPixelData(0, false);
                }
                // A column with no recorded layout keeps the one it has
                if (data != null) {
                    this.setColumnData(column, data);
                }
            }
        }
        table.getParent().layout(true);
    }

}

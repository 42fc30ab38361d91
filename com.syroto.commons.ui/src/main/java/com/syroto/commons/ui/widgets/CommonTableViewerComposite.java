/*
 * Composite that wraps a JFace TableViewer sized by CommonTableColumnLayout, with typed columns,
 * comparator sorting, column hiding and selection forwarding. Construction runs init unless a
 * subclass defers it, and init creates the viewer, the column layout and an array content
 * provider. addColumn records the column name, builds the SWT and viewer columns, and gives them
 * weight or pixel layout data plus an optional sorter. Input, refresh and selection calls go to
 * the viewer, and the composite acts as an ISelectionProvider by forwarding listeners to it.
 */
package com.syroto.commons.ui.widgets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DragSourceListener;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class CommonTableViewerComposite<T> extends Composite implements ISelectionProvider {

    /**
     * Created in init; addColumn and setColumnVisible use it directly, so init must have run
     * before either is called.
     */
    private CommonTableColumnLayout tableColumnLayout = null;
    private TableViewer tableViewer = null;

    /**
     * Sorters keyed by column name; only columns added with a comparator get an entry, and sort
     * looks them up here.
     */
    private Map<String, ColumnViewerSorter> sorters = new HashMap<String, ColumnViewerSorter>();
    /**
     * Copied into a label provider when its column is added, so changing it later affects only
     * columns added afterwards.
     */
    private boolean toolTipsEnable = true;
    private boolean isTableVirtual;

    /**
     * Header names in the order they were added; also pushed to the viewer as its column
     * properties on each addColumn.
     */
    private List<String> columnNames = new ArrayList<String>();

    public CommonTableViewerComposite(final Composite parent) {
        this(parent, SWT.NONE);
    }

    public CommonTableViewerComposite(Composite parent, int style) {
        this(parent, style, false);
    }

    public CommonTableViewerComposite(Composite parent, int style, boolean isTableVirtual) {
        this(parent, style, isTableVirtual, true);
    }

    /**
     * With init false, the subclass must call init itself before adding columns or using the
     * viewer, since the viewer and layout fields stay null until then.
     */
    protected CommonTableViewerComposite(Composite parent, int style, boolean isTableVirtual, boolean init) {
        super(parent, style);
        this.isTableVirtual = isTableVirtual;
        if (init) {
            init();
        }
    }

    protected void init() {

        // The viewer is built first because the column layout is created for its table.
        tableViewer = createTableViewer(this.isTableVirtual);

        Table table = tableViewer.getTable();
        GridLayoutFactory.swtDefaults().applyTo(table);
        GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(table);

        tableColumnLayout = createLayout(table);
        // The column layout becomes this composite's layout, so it sizes the columns of the table
        // inside it.
        this.setLayout(tableColumnLayout);
        // Grid data that grabs space in both directions with a width hint of 1 and a height hint
        // of 100, so the parent's grid layout rather than the columns' widths sets the final size.
        GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).hint(1, 100).applyTo(this);

        tableViewer.setContentProvider(new ArrayContentProvider());
        table.setHeaderVisible(true);
        table.setLinesVisible(true);

        // Enables the per-cell tooltips supplied by the label providers; NO_RECREATE keeps a shown
        // tooltip while the pointer stays in the same area.
        ColumnViewerToolTipSupport.enableFor(tableViewer, ToolTip.NO_RECREATE);
    }

    protected CommonTableColumnLayout createLayout(Table table) {
        return new CommonTableColumnLayout(table);
    }

    /**
     * Only the inner table is enabled or disabled; the composite's own enabled state is not
     * changed.
     */
    @Override
    public void setEnabled(boolean enabled) {
        tableViewer.getTable().setEnabled(enabled);
    }

    /**
     * Variant that creates the table through a forms toolkit; init calls the boolean-only
     * overload, so a subclass must route to this one itself.
     */
    protected TableViewer createTableViewer(FormToolkit toolkit, boolean isTableVirtual) {
        int style = createTableViewerStyle();
        if (isTableVirtual) {
            style |= SWT.VIRTUAL;
        }

        Table table = toolkit.createTable(this, style);
        return new TableViewer(table);
    }

    /**
     * Multi-select, full-row selection with only a vertical scroll bar; the virtual flag is OR-ed
     * on top when requested.
     */
    protected int createTableViewerStyle() {
        return SWT.MULTI | SWT.NO_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION;
    }

    protected TableViewer createTableViewer(boolean isTableVirtual) {
        int style = createTableViewerStyle();
        if (isTableVirtual) {
            style |= SWT.VIRTUAL;
        }

        Table table = new Table(this, style);
        return new TableViewer(table);
    }

    /**
     * Adds a resizable weighted column with no sorter and default style.
     */
    public TableViewerColumn addColumn(final String name, CommonTypedCellLabelProvider<T> labelProvider, int initialWeight) {
        return this.addColumn(name, labelProvider, initialWeight, null);
    }

    public TableViewerColumn addColumn(final String name, CommonTypedCellLabelProvider<T> labelProvider, int initialWeight, final Comparator<T> sorter) {
        return this.addColumn(name, labelProvider, initialWeight, sorter, SWT.NONE);
    }

    public TableViewerColumn addColumn(final String name, CommonTypedCellLabelProvider<T> labelProvider, int initialWeight, final Comparator<T> sorter, int style) {
        return this.addColumn(name, labelProvider, initialWeight, sorter, style, false);
    }

    /**
     * initialWeight is a pixel width when isFixed is true, and a relative weight otherwise.
     */
    public TableViewerColumn addColumn(final String name, CommonTypedCellLabelProvider<T> labelProvider, int initialWeight, final Comparator<T> sorter, int style, boolean isFixed) {
        this.columnNames.add(name);
        // The full name list is set again each time, so the property order follows the column
        // order.
        this.getTableViewer().setColumnProperties(this.columnNames.toArray(new String[0]));

        TableColumn tableColumn = new TableColumn(tableViewer.getTable(), style);
        TableViewerColumn tableViewerColumn = new TableViewerColumn(tableViewer, tableColumn);

        // The tooltip flag is copied now, so this provider keeps the value current at the time the
        // column is added.
        if (labelProvider != null) {
            labelProvider.setToolTipEnable(toolTipsEnable);
            tableViewerColumn.setLabelProvider(labelProvider);
        }
        // The header text must be set before the layout data, because CommonTableColumnLayout keys
        // stored weights and initial layouts by that text.
        tableColumn.setText(name);
        tableColumn.setToolTipText(name);

        // In CommonTableColumnLayout, pixel columns become non-resizable; a weight is replaced by
        // a saved preference or, when none is saved, multiplied by 100, so a weight of 3 becomes
        // 300.
        if (isFixed) {
            ColumnPixelData data = new ColumnPixelData(initialWeight);
            tableColumnLayout.setColumnData(tableColumn, data);
        } else {
            ColumnWeightData data = new ColumnWeightData(initialWeight);
            tableColumnLayout.setColumnData(tableColumn, data);
        }

        if (sorter != null) {
            // Viewer elements are cast to T unchecked before being passed to the comparator.
            ColumnViewerSorter columnViewerSorter = new ColumnViewerSorter(tableViewer, tableColumn) {
                @SuppressWarnings("unchecked")
                @Override
                protected int doCompare(Viewer viewer, Object e1, Object e2) {
                    return sorter.compare((T) e1, (T) e2);
                }
            };
            // A second column with the same name replaces the earlier sorter in the map.
            sorters.put(name, columnViewerSorter);
        }
        return tableViewerColumn;
    }

    public void sort(String columnName, boolean asc) {
        // The column must have been added with a comparator; otherwise the lookup yields null and
        // the call throws NullPointerException.
        ColumnViewerSorter columnViewerSorter = this.sorters.get(columnName);
        columnViewerSorter.setSorter(columnViewerSorter, asc ? ColumnViewerSorter.ASC : ColumnViewerSorter.DESC);
    }

    public boolean setFocus() {
        // Returns false rather than touching a disposed or not yet created table.
        if (tableViewer != null && !tableViewer.getTable().isDisposed()) {
            return tableViewer.getTable().setFocus();
        }
        return false;
    }

    public void setColumnVisible(boolean visible, String... columnNames) {
        this.tableColumnLayout.setColumnVisible(visible, columnNames);
    }

    public void setContentProvider(IContentProvider provider) {
        this.tableViewer.setContentProvider(provider);
    }

    /**
     * Kept final so input set this way is a Collection<T>, which getInput casts back without
     * checking.
     */
    public final void setInput(Collection<T> input) {
        this.tableViewer.setInput(input);
    }

    @SuppressWarnings("unchecked")
    public final Collection<T> getInput() {
        return (Collection<T>) this.tableViewer.getInput();
    }

    public Table getTable() {
        return tableViewer.getTable();
    }

    public void addDragSupport(int operations, Transfer[] transferTypes, DragSourceListener listener) {
        tableViewer.addDragSupport(operations, transferTypes, listener);
    }

    /**
     * Casts the viewer's selection to StructuredSelection and returns its elements as a list typed
     * without checking.
     */
    @SuppressWarnings("unchecked")
    public List<T> getSelectionList() {
        return ((StructuredSelection) tableViewer.getSelection()).toList();
    }

    @Override
    public ISelection getSelection() {
        return tableViewer.getSelection();
    }

    public void setSelection(ISelection selection) {
        tableViewer.setSelection(selection);
    }

    public void refresh() {
        if (!getTable().isDisposed()) {
            tableViewer.refresh();
        }
    }

    public void refresh(boolean scrollLock, T lastItemAdded) {
        Table table = getTable();
        if (!table.isDisposed()) {
            // The top row's element is captured before refresh, because refresh can reorder or
            // remove rows.
            Object oldTopItem = tableViewer.getElementAt(table.getTopIndex());
            refresh();
            if (scrollLock) {
                if (oldTopItem != null) {
                    // The old top element is looked up again after refresh; if it is gone, the
                    // scroll position stays where refresh left it.
                    TableItem item = (TableItem) tableViewer.testFindItem(oldTopItem);
                    if (item != null) {
                        int oldTopIndex = tableViewer.getTable().indexOf(item);
                        table.setTopIndex(oldTopIndex);
                    }
                }
            } else {
                // Without scroll lock, the given element is scrolled into view; a null element
                // skips this.
                if (lastItemAdded != null) {
                    tableViewer.reveal(lastItemAdded);
                }
            }
        }
    }

    public void refresh(Object o) {
        if (!getTable().isDisposed()) {
            tableViewer.refresh(o);
        }
    }

    /**
     * Each setSelection overload wraps the list or element in a StructuredSelection, and the
     * reveal variants scroll it into view when reveal is true.
     */
    public void setSelection(List<T> sel) {
        tableViewer.setSelection(new StructuredSelection(sel));
    }

    public void setSelection(T sel) {
        tableViewer.setSelection(new StructuredSelection(sel));
    }

    public void setSelection(List<T> sel, boolean reveal) {
        tableViewer.setSelection(new StructuredSelection(sel), reveal);
    }

    public void setSelection(T sel, boolean reveal) {
        tableViewer.setSelection(new StructuredSelection(sel), reveal);
    }

    public ISelectionProvider getSelectionProvider() {
        return tableViewer;
    }

    @Override
    public void addSelectionChangedListener(ISelectionChangedListener listener) {
        tableViewer.addSelectionChangedListener(listener);
    }

    @Override
    public void removeSelectionChangedListener(ISelectionChangedListener listener) {
        tableViewer.removeSelectionChangedListener(listener);
    }

    public TableViewer getTableViewer() {
        return tableViewer;
    }

    public void setToolTipEnable(boolean enableToolTips) {
        this.toolTipsEnable = enableToolTips;
    }

    /**
     * Returns the live list, so changes made through it are not passed on to the viewer's column
     * properties.
     */
    public List<String> getColumnNames() {
        return columnNames;
    }

}

package com.syroto.commons.ui.widgets;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Sorts a table viewer by one column. A click on the column header sorts ascending, and each
 * further click on the same header reverses the direction.
 */
public abstract class ColumnViewerSorter extends ViewerComparator {

	public static final int ASC = 1;
	public static final int DESC = -1;

	private final TableViewer viewer;
	private final TableColumn column;
	private int direction = ASC;

	public ColumnViewerSorter(final TableViewer viewer, final TableColumn column) {
		this.viewer = viewer;
		this.column = column;
		column.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Another column's sorter, or none, is replaced by this one in ascending order.
				if (viewer.getComparator() == ColumnViewerSorter.this) {
					setSorter(ColumnViewerSorter.this, -direction);
				} else {
					setSorter(ColumnViewerSorter.this, ASC);
				}
			}
		});
	}

	/**
	 * Installs sorter on the viewer with the given direction, ASC (1) or DESC (-1), and shows it
	 * on the column header.
	 */
	public void setSorter(final ColumnViewerSorter sorter, final int direction) {
		sorter.direction = direction;
		final TableColumn sortColumn = sorter.column;
		sortColumn.getParent().setSortColumn(sortColumn);
		sortColumn.getParent().setSortDirection(direction == ASC ? SWT.UP : SWT.DOWN);
		if (viewer.getComparator() == sorter) {
			viewer.refresh();
		} else {
			viewer.setComparator(sorter);
		}
	}

	@Override
	public int compare(final Viewer viewer, final Object e1, final Object e2) {
		return direction * doCompare(viewer, e1, e2);
	}

	/**
	 * Compares in ascending order; the direction is applied by compare.
	 */
	protected abstract int doCompare(Viewer viewer, Object e1, Object e2);

}

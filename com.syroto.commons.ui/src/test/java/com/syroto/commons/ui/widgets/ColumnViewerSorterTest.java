/*
 * Drives ColumnViewerSorter through simulated header clicks on a table viewer inside a throwaway
 * shell, then checks the row order and the table's sort indicator after each click. The sorter
 * registers itself as a listener on the column, so the test keeps no reference to it.
 */
package com.syroto.commons.ui.widgets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;
import org.junit.After;
import org.junit.Test;

public class ColumnViewerSorterTest {

	private final Shell shell = new Shell(Display.getDefault());

	@After
	public void dispose() {
		// Disposing the shell also disposes the table and its column.
		shell.dispose();
	}

	@Test
	public void headerClickSortsAscendingThenToggles() {
		TableViewer viewer = new TableViewer(shell);
		TableColumn column = new TableColumn(viewer.getTable(), SWT.NONE);
		new ColumnViewerSorter(viewer, column) {
			@Override
			protected int doCompare(Viewer v, Object e1, Object e2) {
				return ((String) e1).compareTo((String) e2);
			}
		};
		viewer.setContentProvider(new ArrayContentProvider());
		viewer.setLabelProvider(new LabelProvider());
		viewer.setInput(new String[] {"b", "c", "a"});

		// First click: the viewer has no comparator yet, so the sorter installs itself in
		// ascending order; b, c, a becomes a, b, c, and the header shows SWT.UP.
		column.notifyListeners(SWT.Selection, new Event());
		assertArrayEquals(new Object[] {"a", "b", "c"}, rows(viewer));
		assertEquals(column, viewer.getTable().getSortColumn());
		assertEquals(SWT.UP, viewer.getTable().getSortDirection());

		// Second click: the viewer's comparator is already this sorter, so the direction flips to
		// -1 and every compare result is negated, giving c, b, a.
		column.notifyListeners(SWT.Selection, new Event());
		assertArrayEquals(new Object[] {"c", "b", "a"}, rows(viewer));
		assertEquals(SWT.DOWN, viewer.getTable().getSortDirection());
	}

	/**
	 * Reads the elements in their displayed, sorted order.
	 */
	private static Object[] rows(TableViewer viewer) {
		Object[] rows = new Object[viewer.getTable().getItemCount()];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = viewer.getElementAt(i);
		}
		return rows;
	}
}

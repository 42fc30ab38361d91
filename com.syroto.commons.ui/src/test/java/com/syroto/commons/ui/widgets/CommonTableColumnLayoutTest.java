package com.syroto.commons.ui.widgets;

import static org.junit.Assert.assertEquals;

import com.syroto.commons.core.activator.ActivatorHelper;
import com.syroto.commons.ui.CommonsUiActivator;

import java.lang.reflect.Field;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CommonTableColumnLayoutTest {

	private final Shell shell = new Shell(Display.getDefault());

	/** The layout saves column weights in the plug-in's preference store: an in-memory one here. */
	@Before
	public void setUpPlugin() throws Exception {
		final IPreferenceStore store = new PreferenceStore();
		setPluginInstance(new CommonsUiActivator() {
			@Override
			public IPreferenceStore getPreferenceStore() {
				return store;
			}
		});
	}

	@After
	public void tearDown() throws Exception {
		setPluginInstance(null);
		shell.dispose();
	}

	/** Set directly: HELPER.setInstance also registers a debug options service, which needs a started bundle. */
	private static void setPluginInstance(CommonsUiActivator plugin) throws Exception {
		Field instance = ActivatorHelper.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(CommonsUiActivator.HELPER, plugin);
	}

	private final Composite composite = new Composite(shell, SWT.NONE);
	private final Table table = new Table(composite, SWT.NONE);
	private final CommonTableColumnLayout layout = new CommonTableColumnLayout(table);

	/** A column of the table with that header text. */
	private TableColumn column(String text) {
		TableColumn column = new TableColumn(table, SWT.NONE);
		column.setText(text);
		return column;
	}

	@Test
	public void widenedColumnGivesBackWhatTheNextColumnCannotAbsorb() {
		composite.setLayout(layout);
		TableColumn first = column("first");
		layout.setColumnData(first, new ColumnWeightData(1));
		TableColumn second = column("second");
		layout.setColumnData(second, new ColumnWeightData(1));
		composite.setSize(400, 200);
		composite.layout(true);

		int tableWidth = table.getSize().x;
		// Dragged wider than the whole table: the second column gives all its width and the first
		// one gives back the rest, so once the weights are laid out again the second column keeps
		// only its minimum and the first takes the remainder.
		first.setWidth(tableWidth + 50);

		assertEquals(ColumnWeightData.MINIMUM_WIDTH, second.getWidth());
		assertEquals(tableWidth - ColumnWeightData.MINIMUM_WIDTH, first.getWidth());
	}

	@Test
	public void columnsGetTheirDataOneByOneAfterAllAreCreated() {
		composite.setLayout(layout);
		TableColumn first = column("first");
		TableColumn second = column("second");
		TableColumn hidden = column("hidden");
		layout.setColumnData(first, new ColumnPixelData(50));
		layout.setColumnData(second, new ColumnWeightData(1));
		layout.setColumnData(hidden, new ColumnPixelData(0));
		composite.setSize(400, 200);

		// Never shown: no layout was recorded to show it with, so it stays hidden
		layout.setColumnVisible(true, "hidden");
		assertEquals(0, hidden.getWidth());
	}
}

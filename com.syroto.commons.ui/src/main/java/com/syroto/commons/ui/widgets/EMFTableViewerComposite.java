package com.syroto.commons.ui.widgets;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.widgets.Composite;

/**
 * A specific table for displaying EObjects, with columns bound to EAttributes.
 * 
 * @param <T>
 *            The input type of this viewer
 */

public class EMFTableViewerComposite<T extends EObject> extends
		CommonTableViewerComposite<T> {

	/**
	 * Constructor.
	 * 
	 * @param style
	 *            The style of the table to create (usual SWT table creation
	 *            syntax {@link org.eclipse.swt.SWT}).
	 */
	protected EMFTableViewerComposite(Composite parent, int style,
			boolean isTableVirtual, boolean init) {
		super(parent, style, isTableVirtual, init);
	}

	/**
	 * Constructor.
	 * 
	 * @param style
	 *            The style of the table to create (usual SWT table creation
	 *            syntax {@link org.eclipse.swt.SWT}).
	 */
	public EMFTableViewerComposite(Composite parent, int style,
			boolean isTableVirtual) {
		super(parent, style, isTableVirtual);
	}

	/**
	 * Constructor.
	 * 
	 * @param style
	 *            The style of the table to create (usual SWT table creation
	 *            syntax {@link org.eclipse.swt.SWT}).
	 */
	public EMFTableViewerComposite(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * Constructor.
	 */
	public EMFTableViewerComposite(Composite parent) {
		super(parent);
	}

	/**
	 * Non-fixed column with no format string.
	 */
	public TableViewerColumn addColumn(String name, int initialWeight,
			final EAttribute attribute, int style) {
		return this.addColumn(name, initialWeight, attribute, style, false);
	}

	/**
	 * No format string, so the label provider renders the value by its Ecore type.
	 */
	public TableViewerColumn addColumn(String name, int initialWeight,
			EAttribute attribute, int style, boolean isFixed) {
		return this.addColumn(name, initialWeight, attribute, style, isFixed,
				null);
	}

	/**
	 * The label provider and the comparator are built from the same attribute, so the column sorts
	 * on the value it displays.
	 */
	public TableViewerColumn addColumn(String name, int initialWeight,
			final EAttribute attribute, int style, boolean isFixed,
			String messageFormat) {
		return addColumn(name,
				createLabelProvider(attribute, messageFormat),
				initialWeight, new EMFComparator<T>(attribute), style, isFixed);
	}

	/**
	 * Creates the typed cell label provider for the given attribute; may be
	 * overridden by sub-classes to create a specific one.
	 */
	protected CommonTypedCellLabelProvider<T> createLabelProvider(
			EAttribute attribute, String messageFormat) {
		return new EMFTypedCellLabelProvider<T>(attribute, messageFormat);
	}
}

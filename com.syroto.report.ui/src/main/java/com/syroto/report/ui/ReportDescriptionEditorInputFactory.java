/*
 * Element factory that rebuilds ReportDescriptionEditorInput objects from saved mementos.
 */
package com.syroto.report.ui;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.IElementFactory;
import org.eclipse.ui.IMemento;

public class ReportDescriptionEditorInputFactory implements IElementFactory {
/**
 * Returned by ReportDescriptionEditorInput.getFactoryId, so a saved input names this id as its
 * factory.
 */
public static final String ID = "com.syroto.ebstb.report.ui.ReportDescriptionEditorInputFactory"; //$NON-NLS-1$

	public ReportDescriptionEditorInputFactory() {
		super();
	}

	/*
	 * @see IElementFactory#createElement(IMemento)
	 */
	@Override
	public IAdaptable createElement(IMemento memento) {
		// Delegates to the memento constructor, which reads the saved path or falls back to an
		// untitled input.
		return new ReportDescriptionEditorInput(memento);
	}
}

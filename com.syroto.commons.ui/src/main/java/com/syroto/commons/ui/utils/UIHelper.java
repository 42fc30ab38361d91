package com.syroto.commons.ui.utils;

import com.syroto.commons.ui.CommonsUiActivator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.WorkbenchException;

public final class UIHelper {

	/**
	 * Sets the flag denoting whether or not this widget is enabled, including its children
	 * @param control parent widget
	 * @param enable a boolean specifying a state
	 */
	public static void setEnabled(Control control, boolean enable) {
		// Null or disposed controls end the recursion here instead of throwing.
		if (control==null || control.isDisposed())
			return;
		
		control.setEnabled(enable);
		
		// Recurses through every nested composite, so all descendants take the same state whatever
		// each had before.
		if (control instanceof Composite) {
			for (Control element : ((Composite) control).getChildren()) {
				setEnabled(element, enable);
			}			
		}
		
	}

	/**
	 * @param selection 
	 * @return the first selected element of the <b>selection</b> or null
	 */
	public static Object getFirstElement(ISelection selection) {
		// Null and any non-structured selection both give null.
		if (selection instanceof IStructuredSelection)
			return ((IStructuredSelection)selection).getFirstElement();
		
		return null;		
	}

	/**
	 * Gets the first selected element of a selectionProvider
	 * 
	 * @param selectionProvider
	 *            the selectionProvider to get the element
	 * @return the first selected element of the <b>selectionProvider</b> or null
	 */
	public static Object getFirstElement(ISelectionProvider selectionProvider) {
		// selectionProvider must not be null; an empty selection gives null.
		return getFirstElement(selectionProvider.getSelection());
	}

	/**
	 * Gets the first selected element of a selectionProvider and casts it if
	 * <b>clazz</b> is a super class of the object's class
	 * 
	 * @param selectionProvider
	 *            the selection provider to get the selected elements
	 * @param clazz
	 *            the class to cast
	 * @return the first element of selectionProvider or null if it does not
	 *         belongs to <b>clazz</b>
	 */
	public static <T> T getFirstElement(ISelectionProvider selectionProvider,
			Class<T> clazz) {
		Object out = getFirstElement(selectionProvider.getSelection());
		// isInstance is false for null and true for subclasses of clazz, so an empty selection or
		// an element of another type gives null.
		if (clazz.isInstance(out))
			return (T) out;

		return null;

	}

	/**
	 * Gets the first selected element of a SelectionCHangedEvent
	 * 
	 * @param event
	 *            the event
	 * @param clazz
	 *            the class of element
	 * @return the first selected element
	 */
	public static <T> T getFirstElement(SelectionChangedEvent event,
			Class<T> clazz) {
		Object out = getFirstElement(event.getSelection());
		if (out != null && clazz.isInstance(out))
			return (T) out;

		return null;
	}

	/**
	 * Gets the first selected element of a selection if <b>clazz</b> is a super class of the object's class
	 * 
	 * @param selection
	 *            the selection
	 * @param clazz
	 *            the class of element
	 * @return the first selected element of the selection if the class is allright or null
	 */
	public static <T> T getFirstElement(ISelection selection,
			Class<T> clazz) {
		Object out = getFirstElement(selection);
		if (out != null && clazz.isInstance(out))
			return (T) out;

		return null;
		
	}
	
	/**
	 * Converts one list element into the text that listToString joins.
	 */
	public static interface IToString<T> {
		public String toString(T obj);
	}
	
	/**
	 * @param list 
	 * @param toStringBuilder is a interface instance to make the bridge between the concrete object which used in <b>list</b> and its String value
	 * @return a list to a String separated with ', '
	 * @see UIHelper#listToString(List, IToString, String)
	 */
	public static <T> String listToString(List<T> list, IToString<T> toStringBuilder) {
		return listToString(list, toStringBuilder, ", ");
	}	
	
	/**
	 * Translates a list to a String using a separator string
	 * @param list 
	 * @param toStringBuilder is a interface instance to make the bridge between the concrete object which used in <b>list</b> and its String value
	 * @param separator the separator string to use in the String
	 * @return a list to a String separated with <b>separator</b>
	 */
	public static <T> String listToString(List<T> list, IToString<T> toStringBuilder, String separator) {
		// Every element, including null ones, is passed to toStringBuilder. An empty list gives
		// "", and ["a", "b"] with the default separator gives "a, b".
		List<String> stringList = new ArrayList<String>(list.size());
		for (T t : list) {
			stringList.add(toStringBuilder.toString(t));
		}
		
		return StringUtils.join(stringList, separator);
	}
	
	
	/**
	 * Opens the perspective in workbenchWindow.
	 */
	public static void switchToPerspective(String perspectiveId, IWorkbenchWindow workbenchWindow) {
		try {
			// Any WorkbenchException is only logged, so the caller gets no sign of failure.
			PlatformUI.getWorkbench().showPerspective(perspectiveId, workbenchWindow);
		} catch (WorkbenchException e) {
			CommonsUiActivator.HELPER.zlogger().logException(e);
		}		
	}

}
